// Stand-in for the 6.0 plan model: the virtual standby failover script.
package com.ca.arcflash.jobscript.failover;

import java.util.ArrayList;
import java.util.List;

public class FailoverJobScript {
	private boolean autoFailover;
	private boolean configuredSameDatastore;
	private boolean configuredSameNetwork;
	private boolean ipSettingsFromVCM;
	private boolean backupToRPS;
	private boolean isPlanPaused;
	private boolean vSphereBackup;
	private boolean vmJobScript;
	private List<DNSUpdaterParameters> dnsParameters;
	private List<Virtualization> failoverMechanism = new ArrayList<>();
	private List<IPSetting> ipSettings;

	public void setAutoFailover(boolean autoFailover) { this.autoFailover = autoFailover; }
	public void setConfiguredSameDatastore(boolean configuredSameDatastore) { this.configuredSameDatastore = configuredSameDatastore; }
	public void setConfiguredSameNetwork(boolean configuredSameNetwork) { this.configuredSameNetwork = configuredSameNetwork; }
	public void setIPSettingsFromVCM(boolean ipSettingsFromVCM) { this.ipSettingsFromVCM = ipSettingsFromVCM; }
	public void setBackupToRPS(boolean backupToRPS) { this.backupToRPS = backupToRPS; }
	public void setIsPlanPaused(boolean isPlanPaused) { this.isPlanPaused = isPlanPaused; }
	public void setVSphereBackup(boolean vSphereBackup) { this.vSphereBackup = vSphereBackup; }
	public void setVMJobScript(boolean vmJobScript) { this.vmJobScript = vmJobScript; }
	public void setDnsParameters(List<DNSUpdaterParameters> dnsParameters) { this.dnsParameters = dnsParameters; }
	public List<Virtualization> getFailoverMechanism() { return failoverMechanism; }
	public List<IPSetting> getIpSettings() { return ipSettings; }
	public void setIpSettings(List<IPSetting> ipSettings) { this.ipSettings = ipSettings; }
}

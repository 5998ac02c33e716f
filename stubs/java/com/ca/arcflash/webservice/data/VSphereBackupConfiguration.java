// Stand-in for the 6.0 plan model: the vSphere backup task settings.
package com.ca.arcflash.webservice.data;

import java.util.List;

import com.ca.arcflash.webservice.data.vsphere.BackupVM;

public class VSphereBackupConfiguration {
	private AdvanceSchedule advanceSchedule;
	private boolean softwareOrHardwareSnapshotType;
	private List<String> vmwareTransports;
	private List<BackupVM> backupVMs;

	public AdvanceSchedule getAdvanceSchedule() { return advanceSchedule; }
	public void setSoftwareOrHardwareSnapshotType(boolean softwareOrHardwareSnapshotType) { this.softwareOrHardwareSnapshotType = softwareOrHardwareSnapshotType; }
	public void setVmwareTransports(List<String> vmwareTransports) { this.vmwareTransports = vmwareTransports; }
}

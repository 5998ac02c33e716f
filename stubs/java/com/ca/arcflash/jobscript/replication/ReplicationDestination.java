// Stand-in for the 6.0 plan model: where a virtual standby is replicated.
package com.ca.arcflash.jobscript.replication;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlSeeAlso;

import com.ca.arcflash.jobscript.failover.NetworkAdapter;

@XmlSeeAlso({SharedFolder.class, VMwareESXStorage.class, VMwareVirtualCenterStorage.class, ARCFlashStorage.class})
public class ReplicationDestination {
	private boolean proxyEnabled;
	private boolean configuredSameNetwork;
	private List<DiskDestination> diskDestinations = new ArrayList<>();
	private List<NetworkAdapter> networkAdapters = new ArrayList<>();

	public void setProxyEnabled(boolean proxyEnabled) { this.proxyEnabled = proxyEnabled; }
	public void setConfiguredSameNetwork(boolean configuredSameNetwork) { this.configuredSameNetwork = configuredSameNetwork; }
	public List<DiskDestination> getDiskDestinations() { return diskDestinations; }
	public List<NetworkAdapter> getNetworkAdapters() { return networkAdapters; }
}

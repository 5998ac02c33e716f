// Stand-in for the 6.0 plan model: the hypervisor a virtual standby runs on.
package com.ca.arcflash.jobscript.failover;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlSeeAlso;

import com.ca.arcflash.jobscript.replication.DiskDestination;

@XmlSeeAlso({HyperV.class, VMwareESX.class, VMwareVirtualCenter.class})
public class Virtualization {
	private List<DiskDestination> diskDestinations = new ArrayList<>();
	private List<NetworkAdapter> networkAdapters = new ArrayList<>();

	public List<DiskDestination> getDiskDestinations() { return diskDestinations; }
	public List<NetworkAdapter> getNetworkAdapters() { return networkAdapters; }
}

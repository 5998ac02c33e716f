// Stand-in for the 6.0 plan model: a virtual standby network adapter.
package com.ca.arcflash.jobscript.failover;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlSeeAlso;

@XmlSeeAlso({HyperVNetworkAdapter.class, VMwareNetworkAdapter.class})
public class NetworkAdapter {
	private List<String> ip = new ArrayList<>();
	private List<IPSetting> ipSettings;

	public List<String> getIP() { return ip; }
	public List<IPSetting> getIpSettings() { return ipSettings; }
	public void setIpSettings(List<IPSetting> ipSettings) { this.ipSettings = ipSettings; }
}

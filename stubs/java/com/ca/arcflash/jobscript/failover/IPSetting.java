// Stand-in for the 6.0 plan model: the IP settings of an adapter.
package com.ca.arcflash.jobscript.failover;

import java.util.List;

public class IPSetting {
	private boolean autoDNS;
	private boolean autoWins;
	private boolean dhcp;
	private List<IPAddressInfo> ipAddresses;
	private List<Gateway> gateways;

	public void setAutoDNS(boolean autoDNS) { this.autoDNS = autoDNS; }
	public void setAutoWins(boolean autoWins) { this.autoWins = autoWins; }
	public void setDhcp(boolean dhcp) { this.dhcp = dhcp; }
}

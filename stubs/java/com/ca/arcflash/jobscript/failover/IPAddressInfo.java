// Stand-in for the 6.0 plan model: one IP address of an IP setting.
package com.ca.arcflash.jobscript.failover;

public class IPAddressInfo {
	private String ip;
}

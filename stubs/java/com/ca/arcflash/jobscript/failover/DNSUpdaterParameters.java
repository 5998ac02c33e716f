// Stand-in for the 6.0 plan model: one DNS update after failover.
package com.ca.arcflash.jobscript.failover;

public class DNSUpdaterParameters {
	private String dnsServerIP;
}

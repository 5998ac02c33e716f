// Stand-in for the 6.0 plan model: one gateway of an IP setting.
package com.ca.arcflash.jobscript.failover;

public class Gateway {
	private String address;
}

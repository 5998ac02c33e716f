// Stand-in for the 6.0 plan model: one bandwidth limit.
package com.ca.arcflash.rps.webservice.data.policy;

public class BandWidthThrottlingItem {
	private int throttleValue;
}

// Stand-in for the 6.0 plan model: a recovery point server's bandwidth limits on one weekday.
package com.ca.arcflash.rps.webservice.data.policy;

import java.util.List;

public class RPSDailyBandWidthThrottlingSettings {
	private int dayofWeek;
	private List<BandWidthThrottlingItem> throttlingItems;
}

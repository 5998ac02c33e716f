// Stand-in for the 6.0 plan model: a recovery point server policy.
package com.ca.arcflash.rps.webservice.data.policy;

import java.util.List;

import com.ca.arcflash.webservice.data.AdvanceSchedule;

public class RPSPolicy {
	private AdvanceSchedule advanceSchedule;
	private List<RPSDailyBandWidthThrottlingSettings> throttlingSettings;

	public AdvanceSchedule getAdvanceSchedule() { return advanceSchedule; }
}

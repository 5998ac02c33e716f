// Stand-in for the 6.0 plan model: a task's schedule.
package com.ca.arcflash.webservice.data;

import java.util.List;

public class AdvanceSchedule {
	private PeriodSchedule periodSchedule;
	private boolean periodEnabled;
	private List<DailyScheduleDetailItem> dailyScheduleDetailItems;

	public PeriodSchedule getPeriodSchedule() { return periodSchedule; }
	public void setPeriodSchedule(PeriodSchedule periodSchedule) { this.periodSchedule = periodSchedule; }
	public void setPeriodEnabled(boolean periodEnabled) { this.periodEnabled = periodEnabled; }
}

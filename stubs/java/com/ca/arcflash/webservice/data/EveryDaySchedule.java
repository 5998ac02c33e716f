// Stand-in for the 6.0 plan model: a daily run on the enabled days of the week.
package com.ca.arcflash.webservice.data;

public class EveryDaySchedule {
	private Boolean[] dayEnabled;
	private int bkpType;
	private DayTime dayTime;
	private boolean enabled;

	public void setDayEnabled(Boolean[] dayEnabled) { this.dayEnabled = dayEnabled; }
	public void setBkpType(int bkpType) { this.bkpType = bkpType; }
	public void setDayTime(DayTime dayTime) { this.dayTime = dayTime; }
	public void setEnabled(boolean enabled) { this.enabled = enabled; }
}

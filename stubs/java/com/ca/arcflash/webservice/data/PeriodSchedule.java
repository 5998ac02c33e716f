// Stand-in for the 6.0 plan model: the periodic part of a schedule.
package com.ca.arcflash.webservice.data;

public class PeriodSchedule {
	private EveryDaySchedule daySchedule;

	public EveryDaySchedule getDaySchedule() { return daySchedule; }
	public void setDaySchedule(EveryDaySchedule daySchedule) { this.daySchedule = daySchedule; }
}

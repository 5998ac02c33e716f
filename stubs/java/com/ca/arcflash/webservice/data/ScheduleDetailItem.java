// Stand-in for the 6.0 plan model: one job of a weekday's schedule.
package com.ca.arcflash.webservice.data;

public class ScheduleDetailItem {
	private int jobType;
}

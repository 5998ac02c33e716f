// Stand-in for the 6.0 plan model: a time of day.
package com.ca.arcflash.webservice.data;

public class DayTime {
	private int hour;
	private int minute;

	public void setHour(int hour) { this.hour = hour; }
	public void setMinute(int minute) { this.minute = minute; }
}

// Stand-in for the 6.0 plan model: one throttle of a weekday's schedule.
package com.ca.arcflash.webservice.data;

public class ThrottleItem {
	private int throttleValue;
}

// Stand-in for the 6.0 plan model: one merge of a weekday's schedule.
package com.ca.arcflash.webservice.data;

public class MergeDetailItem {
	private int startHour;
}

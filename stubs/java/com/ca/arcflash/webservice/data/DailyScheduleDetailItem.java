// Stand-in for the 6.0 plan model: the schedule of one weekday.
package com.ca.arcflash.webservice.data;

import java.util.List;

public class DailyScheduleDetailItem {
	private int dayofWeek;
	private List<ScheduleDetailItem> scheduleDetailItems;
	private List<ThrottleItem> throttleItems;
	private List<MergeDetailItem> mergeDetailItems;
}

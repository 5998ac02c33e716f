// Stand-in for the console's contract helpers: a plan's contentflag holds one bit per task.
package com.ca.arcserve.edge.app.base.webservice.contract.common;

import com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;

public class Utils {
	public static int setBit(int flag, PlanTaskType task, boolean on) {
		return on ? flag | (1 << task.bit) : flag & ~(1 << task.bit);
	}
}

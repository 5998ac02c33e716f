// Stand-in for the console's plan task kinds, each with its bit in the plan's contentflag.
package com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified;

public enum PlanTaskType {
	FileCopy(7), FileArchive(8);

	public final int bit;

	PlanTaskType(int bit) { this.bit = bit; }
}

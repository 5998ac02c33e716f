// Stand-in for the 6.0 plan model: a plan's recovery point server policy.
package com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified;

import com.ca.arcflash.rps.webservice.data.policy.RPSPolicy;

public class RPSPolicyWrapper {
	private RPSPolicy rpsPolicy = new RPSPolicy();

	public RPSPolicy getRpsPolicy() { return rpsPolicy; }
}

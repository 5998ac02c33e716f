// Stand-in for the 6.0 plan model: when a node reboots after deployment.
package com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified;

public enum RebootType {
	RebootAtOnce, RebootManually, RebootAtTime
}

// Stand-in for the 6.0 plan model: how the agent is deployed to the plan's nodes.
package com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified;

public class DeployD2DSetting {
	private RebootType rebootType;
	private Long startDeploymentTime;
	private boolean installDriver;

	public void setInstallDriver(boolean installDriver) { this.installDriver = installDriver; }
}

// Stand-in for the 6.0 plan model: the version of the console that wrote a plan.
package com.ca.arcserve.edge.app.base.webservice.contract.common;

public class Version {
	private int majorVersion;
	private int minorVersion;
	private String buildNumber;
	private int privateNumber;
	private int updateNumber;
	private int updateBuildNumber;

	public void setMajorVersion(int majorVersion) { this.majorVersion = majorVersion; }
	public void setMinorVersion(int minorVersion) { this.minorVersion = minorVersion; }
	public void setBuildNumber(String buildNumber) { this.buildNumber = buildNumber; }
	public void setPrivateNumber(int privateNumber) { this.privateNumber = privateNumber; }
	public void setUpdateNumber(int updateNumber) { this.updateNumber = updateNumber; }
	public void setUpdateBuildNumber(int updateBuildNumber) { this.updateBuildNumber = updateBuildNumber; }

	// e.g. "5.0.0.1897 Update 4.1086"; the update part only when there is one
	@Override
	public String toString() {
		String s = majorVersion + "." + minorVersion + "." + privateNumber + "." + buildNumber;
		return updateNumber > 0 ? s + " Update " + updateNumber + "." + updateBuildNumber : s;
	}
}

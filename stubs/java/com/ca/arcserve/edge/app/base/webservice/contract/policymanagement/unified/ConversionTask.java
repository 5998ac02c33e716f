// Stand-in for the 6.0 plan model: the virtual standby task.
package com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified;

import com.ca.arcflash.ha.model.JobScriptCombo;

public class ConversionTask {
	private JobScriptCombo conversionJobScript = new JobScriptCombo();

	public JobScriptCombo getConversionJobScript() { return conversionJobScript; }
}

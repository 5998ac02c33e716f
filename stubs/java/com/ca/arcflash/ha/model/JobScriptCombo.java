// Stand-in for the 6.0 plan model: the virtual standby job scripts.
package com.ca.arcflash.ha.model;

import com.ca.arcflash.jobscript.alert.AlertJobScript;
import com.ca.arcflash.jobscript.failover.FailoverJobScript;
import com.ca.arcflash.jobscript.replication.ReplicationJobScript;

public class JobScriptCombo {
	private FailoverJobScript failoverJobScript;
	private ReplicationJobScript repJobScript;
	private AlertJobScript alertJobScript;

	public FailoverJobScript getFailoverJobScript() { return failoverJobScript; }
	public ReplicationJobScript getRepJobScript() { return repJobScript; }
	public AlertJobScript getAlertJobScript() { return alertJobScript; }
}

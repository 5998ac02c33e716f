// Stand-in for the 6.0 plan model: the virtual standby replication script.
package com.ca.arcflash.jobscript.replication;

import java.util.ArrayList;
import java.util.List;

public class ReplicationJobScript {
	private VSphereBackupType vSphereBackupType;
	private String rpsProtocol;
	private List<ReplicationDestination> replicationDestination = new ArrayList<>();

	public void setVSphereBackupType(VSphereBackupType vSphereBackupType) { this.vSphereBackupType = vSphereBackupType; }
	public void setRpsProtocol(String rpsProtocol) { this.rpsProtocol = rpsProtocol; }
	public List<ReplicationDestination> getReplicationDestination() { return replicationDestination; }
}

// Stand-in for the 6.0 plan model: the backup task settings.
package com.ca.arcflash.webservice.data;

import java.util.List;

import com.ca.arcflash.webservice.data.PM.StagingServerSettings;

public class BackupConfiguration {
	private AdvanceSchedule advanceSchedule;
	private boolean softwareOrHardwareSnapshotType;
	private List<StagingServerSettings> stagingServers;

	public AdvanceSchedule getAdvanceSchedule() { return advanceSchedule; }
	public void setSoftwareOrHardwareSnapshotType(boolean softwareOrHardwareSnapshotType) { this.softwareOrHardwareSnapshotType = softwareOrHardwareSnapshotType; }
}

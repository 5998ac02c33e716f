// Stand-in for the 6.0 plan model: the settings of a file copy or file archive task.
package com.ca.arcflash.webservice.data.archive;

import com.ca.arcflash.webservice.data.AdvanceSchedule;

public class ArchiveConfiguration {
	private String strScheduleMode;
	private String filesRetentionTime;
	private ArchiveSourceInfoConfiguration[] archiveSources;
	private int fileVersionRetentionCount;
	private AdvanceSchedule advanceSchedule;
	private boolean bArchiveToCloud;
	private ArchiveCloudDestInfo cloudConfig;
	private boolean bArchiveToDrive;
	private String strArchiveToDrivePath;
	private String strArchiveDestinationUserName;
	private String strArchiveDestinationPassword;

	public void setStrScheduleMode(String strScheduleMode) { this.strScheduleMode = strScheduleMode; }
	public void setFilesRetentionTime(String filesRetentionTime) { this.filesRetentionTime = filesRetentionTime; }
	public ArchiveSourceInfoConfiguration[] getArchiveSources() { return archiveSources; }
	public void setArchiveSources(ArchiveSourceInfoConfiguration[] archiveSources) { this.archiveSources = archiveSources; }
	public void setFileVersionRetentionCount(int fileVersionRetentionCount) { this.fileVersionRetentionCount = fileVersionRetentionCount; }
	public void setAdvanceSchedule(AdvanceSchedule advanceSchedule) { this.advanceSchedule = advanceSchedule; }
	public boolean isbArchiveToCloud() { return bArchiveToCloud; }
	public ArchiveCloudDestInfo getCloudConfig() { return cloudConfig; }
	public boolean isbArchiveToDrive() { return bArchiveToDrive; }
	public String getStrArchiveToDrivePath() { return strArchiveToDrivePath; }
	public void setStrArchiveToDrivePath(String strArchiveToDrivePath) { this.strArchiveToDrivePath = strArchiveToDrivePath; }
	public String getStrArchiveDestinationUserName() { return strArchiveDestinationUserName; }
	public String getStrArchiveDestinationPassword() { return strArchiveDestinationPassword; }
}

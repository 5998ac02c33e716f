// Stand-in for the 6.0 plan model: a plan's file copy task.
package com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified;

import com.ca.arcflash.webservice.data.archive.ArchiveConfiguration;

public class FileCopySettingWrapper {
	public enum FileCopySourceType { BackUp }

	private ArchiveConfiguration archiveConfiguration;
	private FileCopySourceType fileCopySourceType;

	public void setArchiveConfiguration(ArchiveConfiguration archiveConfiguration) { this.archiveConfiguration = archiveConfiguration; }
	public void setFileCopySourceType(FileCopySourceType fileCopySourceType) { this.fileCopySourceType = fileCopySourceType; }
}

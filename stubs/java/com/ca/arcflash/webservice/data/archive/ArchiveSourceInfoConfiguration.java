// Stand-in for the 6.0 plan model: one source folder of a file copy or file archive task.
package com.ca.arcflash.webservice.data.archive;

public class ArchiveSourceInfoConfiguration {
	private boolean bCopyFiles;
	private boolean bArchiveFiles;

	public boolean isbCopyFiles() { return bCopyFiles; }
	public boolean isbArchiveFiles() { return bArchiveFiles; }
}

// Stand-in for the 6.0 plan model: the tasks a plan runs.
package com.ca.arcserve.edge.app.base.webservice.contract.policymanagement.unified;

public enum TaskType {
	Backup, Conversion, FileCopy, FILE_ARCHIVE
}

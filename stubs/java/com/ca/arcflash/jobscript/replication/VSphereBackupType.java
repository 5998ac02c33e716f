// Stand-in for the 6.0 plan model: how a vSphere source is backed up.
package com.ca.arcflash.jobscript.replication;

public enum VSphereBackupType {
	FULL, INCREMENTAL
}

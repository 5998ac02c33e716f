// Stand-in for the 6.0 plan model: a virtual machine that a vSphere task backs up.
package com.ca.arcflash.webservice.data.vsphere;

import java.util.List;

public class BackupVM {
	private String vmName;
	private List<Disk> disks;
	private List<Volume> volumes;
}

// Stand-in for the 6.0 plan model: a disk and its volumes.
package com.ca.arcflash.jobscript.replication;

import java.util.ArrayList;
import java.util.List;

public class DiskModel {
	private List<DiskExtentModel> volumes = new ArrayList<>();

	public List<DiskExtentModel> getVolumes() { return volumes; }
}

// Stand-in for the 6.0 plan model: where one disk of a virtual standby goes.
package com.ca.arcflash.jobscript.replication;

public class DiskDestination {
	private DiskModel disk;

	public DiskModel getDisk() { return disk; }
}

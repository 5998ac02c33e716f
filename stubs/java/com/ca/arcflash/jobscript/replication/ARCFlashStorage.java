// Stand-in for the 6.0 plan model: a replication destination on the standby host's own storage.
package com.ca.arcflash.jobscript.replication;

import java.util.ArrayList;
import java.util.List;

public class ARCFlashStorage extends ReplicationDestination {
	private List<DiskDestination> cfgDiskDestinations = new ArrayList<>();

	public List<DiskDestination> getCFGDiskDestinations() { return cfgDiskDestinations; }
}

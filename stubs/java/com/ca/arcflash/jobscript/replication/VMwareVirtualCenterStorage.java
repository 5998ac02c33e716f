// Stand-in for the 6.0 plan model: a VMwareVirtualCenterStorage replication destination.
package com.ca.arcflash.jobscript.replication;

public class VMwareVirtualCenterStorage extends ReplicationDestination {
}

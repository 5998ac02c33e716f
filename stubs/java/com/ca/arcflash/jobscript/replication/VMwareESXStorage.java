// Stand-in for the 6.0 plan model: a VMwareESXStorage replication destination.
package com.ca.arcflash.jobscript.replication;

public class VMwareESXStorage extends ReplicationDestination {
}

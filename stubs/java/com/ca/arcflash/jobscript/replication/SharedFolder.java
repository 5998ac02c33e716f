// Stand-in for the 6.0 plan model: a SharedFolder replication destination.
package com.ca.arcflash.jobscript.replication;

public class SharedFolder extends ReplicationDestination {
}

// Stand-in for the 6.0 plan model: a VMwareNetworkAdapter.
package com.ca.arcflash.jobscript.failover;

public class VMwareNetworkAdapter extends NetworkAdapter {
}

// Stand-in for the 6.0 plan model: a HyperVNetworkAdapter.
package com.ca.arcflash.jobscript.failover;

public class HyperVNetworkAdapter extends NetworkAdapter {
}

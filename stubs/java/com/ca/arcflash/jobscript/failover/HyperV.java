// Stand-in for the 6.0 plan model: a HyperV hypervisor.
package com.ca.arcflash.jobscript.failover;

public class HyperV extends Virtualization {
}

// Stand-in for the 6.0 plan model: a VMwareVirtualCenter hypervisor.
package com.ca.arcflash.jobscript.failover;

public class VMwareVirtualCenter extends Virtualization {
}

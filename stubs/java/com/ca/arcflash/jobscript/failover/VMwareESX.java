// Stand-in for the 6.0 plan model: a VMwareESX hypervisor.
package com.ca.arcflash.jobscript.failover;

public class VMwareESX extends Virtualization {
}

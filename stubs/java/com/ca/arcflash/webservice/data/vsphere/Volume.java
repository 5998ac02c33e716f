// Stand-in for the 6.0 plan model: a volume of a backed-up virtual machine.
package com.ca.arcflash.webservice.data.vsphere;

public class Volume {
	private String volumeName;
}

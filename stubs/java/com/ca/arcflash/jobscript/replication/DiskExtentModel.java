// Stand-in for the 6.0 plan model: one volume of a disk.
package com.ca.arcflash.jobscript.replication;

public class DiskExtentModel {
	private String driveLetter;
	private String volumeID;

	public void setDriveLetter(String driveLetter) { this.driveLetter = driveLetter; }
	public void setVolumeID(String volumeID) { this.volumeID = volumeID; }
}

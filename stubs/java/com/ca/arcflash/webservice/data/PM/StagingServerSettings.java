// Stand-in for the 6.0 plan model: a staging server for updates.
package com.ca.arcflash.webservice.data.PM;

public class StagingServerSettings {
	private String serverName;
}

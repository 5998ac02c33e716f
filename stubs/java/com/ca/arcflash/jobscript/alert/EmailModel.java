// Stand-in for the 6.0 plan model: the alert e-mail settings.
package com.ca.arcflash.jobscript.alert;

public class EmailModel {
	private String[] recipients;

	public void setRecipients(String[] recipients) { this.recipients = recipients; }
}

// Stand-in for the 6.0 plan model: the virtual standby alert script.
package com.ca.arcflash.jobscript.alert;

public class AlertJobScript {
	private EmailModel emailModel;

	public EmailModel getEmailModel() { return emailModel; }
}

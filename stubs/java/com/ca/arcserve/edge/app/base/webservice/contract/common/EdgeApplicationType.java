// Stand-in for the console's application kinds.
package com.ca.arcserve.edge.app.base.webservice.contract.common;

public enum EdgeApplicationType {
	CentralManagement
}

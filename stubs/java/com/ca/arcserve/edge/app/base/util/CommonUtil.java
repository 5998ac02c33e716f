// Stand-in for the console's utilities: the configuration folder is the setting edge.config.folder (default stubs/conf).
package com.ca.arcserve.edge.app.base.util;

import java.io.File;

import com.ca.arcserve.edge.app.base.webservice.contract.common.EdgeApplicationType;

public class CommonUtil {
	public static String getConfigurationFolder(EdgeApplicationType type) {
		String folder = System.getProperty("edge.config.folder", "stubs/conf");
		return folder.endsWith(File.separator) ? folder : folder + File.separator;
	}
}

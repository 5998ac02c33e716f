// Stand-in for the console's database settings: reads db_configuration.xml (sample in stubs/conf).
package com.ca.arcserve.edge.app.base.db;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Configuration {
	private final Element root;

	private Configuration(Element root) { this.root = root; }

	public static Configuration getInstance(String file) throws Exception {
		return new Configuration(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file)).getDocumentElement());
	}

	private String get(String tag) {
		NodeList n = root.getElementsByTagName(tag);
		return n.getLength() == 0 ? null : n.item(0).getTextContent().trim();
	}

	public String getServerName() { return get("ServerName"); }
	public String getInstanceName() { return get("InstanceName"); }
	public int getPort() { String port = get("Port"); return port == null || port.isEmpty() ? 0 : Integer.parseInt(port); }
	public String getDbUser() { return get("DbUser"); }
	public String getDbPassword() { return get("DbPassword"); }
}

// Test helper: loads NativeFacade as main does, reads the sample 5.0 plan and reads the 6.0 XML with XPath.
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

class Plans {
	static {
		// Loaded in the static block, so the library is there before any test gets sample() and
		// calls Migrate.
		System.loadLibrary("NativeFacade");
	}

	static String sample() throws Exception {
		// Resolved next to Migrate, which is in the default package, so testplan.xml sits at the
		// classpath root.
		return new String(Migrate.class.getResourceAsStream("testplan.xml").readAllBytes(), StandardCharsets.UTF_8);
	}

	// the string value of an XPath expression
	static String x(String xml, String expr) throws Exception {
		// A string result: for a node set, the text of the first node, and the empty string if
		// nothing matches.
		return XPathFactory.newInstance().newXPath().evaluate(expr, new InputSource(new StringReader(xml)));
	}

	// the texts of all nodes that path selects, joined by spaces
	static String all(String xml, String path) throws Exception {
		NodeList n = (NodeList) XPathFactory.newInstance().newXPath().evaluate(path, new InputSource(new StringReader(xml)), XPathConstants.NODESET);
		StringJoiner j = new StringJoiner(" ");
		// Each text is trimmed; nodes that select nothing add nothing.
		for (int i = 0; i < n.getLength(); i++) j.add(n.item(i).getTextContent().trim());
		return j.toString();
	}
}

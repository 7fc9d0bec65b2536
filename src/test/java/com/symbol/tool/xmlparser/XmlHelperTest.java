/*
 * Covers XmlHelper's reads and edits on one provisioning doc. The doc holds a parm, a parm-query,
 * and a proxy-details inner characteristic whose value contains an escaped ampersand. The readers
 * look up names, values and the version by characteristic type. The error builders and editors
 * return a new doc or string, and the final DOC comparisons check that the shared doc itself is
 * left unchanged. Values are unescaped when read and escaped again when rendered.
 */
package com.symbol.tool.xmlparser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class XmlHelperTest {

	private static final String OPEN = "<wap-provisioningdoc><characteristic type=\"EthernetMgr\" version=\"6.2\">";
	private static final String PARMS = "<parm name=\"A\" value=\"1\"/><parm-query name=\"Q\"/>";
	private static final String INNER = "<characteristic type=\"proxy-details\"><parm name=\"B\" value=\"x&amp;y\"/></characteristic>";
	private static final String CLOSE = "</characteristic></wap-provisioningdoc>";
	private static final String DOC = OPEN + PARMS + INNER + CLOSE;

	/**
	 * JUnit creates a new instance for each test method, so every test starts from a freshly
	 * parsed DOC.
	 */
	private final XmlDoc doc = new XmlDoc(DOC);

	@Test
	public void readsTheCharacteristicsParmsAndInnerCharacteristics() {
		assertArrayEquals(new String[] {"EthernetMgr"}, XmlHelper.getCharacteristicTypes(doc));
		// Only the outer characteristic carries a version, so the inner one returns null.
		assertEquals("6.2", XmlHelper.getDSDVersion(doc, "EthernetMgr"));
		assertNull(XmlHelper.getDSDVersion(doc, "proxy-details"));
		// Normal parm names leave out both parm-query entries and parms of inner characteristics.
		assertArrayEquals(new String[] {"A"}, XmlHelper.getNormalParmNamesByCharacteristic(doc, "EthernetMgr"));
		assertArrayEquals(new String[] {"Q"}, XmlHelper.getParmQueryTypes(doc, "EthernetMgr"));
		assertArrayEquals(new String[] {"proxy-details"}, XmlHelper.getInnerCharTypesOneLvl(doc, "EthernetMgr"));
		// Each inner characteristic is returned wrapped in its own wap-provisioningdoc root.
		assertArrayEquals(new String[] {"<wap-provisioningdoc>" + INNER + "</wap-provisioningdoc>"},
				XmlHelper.getXmlStringForInnerCharacteristics(doc, "EthernetMgr"));
		assertEquals("x&y", XmlHelper.getParmValue(doc, "proxy-details", "B"));
		// Q exists only as a parm-query and has no value, so the lookup gives null.
		assertNull(XmlHelper.getParmValue(doc, "EthernetMgr", "Q"));
	}

	@Test
	public void charErrorKeepsChildrenAndFallsBackToTheFirstCharacteristic() {
		// The inner characteristic is renamed to characteristic-error and keeps its children. For
		// the unknown type "absent", the error falls back to the first characteristic,
		// EthernetMgr, and keeps its version.
		assertEquals(OPEN + PARMS + "<characteristic-error type=\"proxy-details\" desc=\"missing\">"
				+ "<parm name=\"B\" value=\"x&amp;y\"/></characteristic-error>" + CLOSE,
				XmlHelper.createCharErrorString(doc, "proxy-details", "missing"));
		assertEquals("<wap-provisioningdoc><characteristic-error type=\"EthernetMgr\" version=\"6.2\" desc=\"unsupported\">"
				+ PARMS + INNER + "</characteristic-error></wap-provisioningdoc>",
				XmlHelper.createCharErrorDoc(doc, "absent", "unsupported").toString());
		assertEquals(DOC, doc.toString());
	}

	@Test
	public void parmErrorReplacesTheParmOrQueryOrIsAdded() {
		// Names are matched regardless of case, so "a" finds parm A. The later call for A replaces
		// the earlier error and escapes "<" as &lt;. A parm-query becomes a parm-query-error, and
		// its value is dropped.
		XmlDoc errors = XmlHelper.createParmErrorDoc(doc, "EthernetMgr", "a", "1", "bad");
		errors = XmlHelper.createParmErrorDoc(errors, "EthernetMgr", "A", "1<2", "worse");
		errors = XmlHelper.createParmErrorDoc(errors, "EthernetMgr", "Q", "Q", "unknown");

		assertEquals(OPEN + "<parm-error name=\"A\" value=\"1&lt;2\" desc=\"worse\"/>"
				+ "<parm-query-error name=\"Q\" desc=\"unknown\"/>" + INNER + CLOSE, errors.toString());
		// A name with no matching parm or query is added as a new parm-error at the end of the
		// characteristic, after the inner one.
		assertEquals(OPEN + PARMS + INNER + "<parm-error name=\"Reason\" value=\"Not Bind\" desc=\"no bind\"/>" + CLOSE,
				XmlHelper.createParmErrorString(doc, "EthernetMgr", "Reason", "Not Bind", "no bind"));
	}

	@Test
	public void editsVersionValueAndMergeOnACopy() {
		// Changing the version or a parm value returns a new doc.
		assertEquals(OPEN.replace("6.2", "6.3") + PARMS + INNER + CLOSE,
				XmlHelper.addOrChangeDSDVersion(doc, "EthernetMgr", "6.3").toString());
		assertEquals(OPEN + "<parm name=\"A\" value=\"2\"/><parm-query name=\"Q\"/>" + INNER + CLOSE,
				XmlHelper.changeParmValue(doc, "EthernetMgr", "A", "2").toString());

		String innerError = "<characteristic-error type=\"proxy-details\" desc=\"missing\">"
				+ "<parm-error name=\"B\" value=\"\" desc=\"empty\"/></characteristic-error>";
		// The inner characteristic of that type is replaced by the characteristic taken from the
		// given doc.
		assertEquals(OPEN + PARMS + innerError + CLOSE, XmlHelper.mergeCharIntoDoc(doc, "proxy-details",
				new XmlDoc("<wap-provisioningdoc>" + innerError + "</wap-provisioningdoc>")).toString());
		assertEquals(DOC, doc.toString());
	}

	@Test
	public void convertsEachQueryOnceInOrder() {
		// Queries are paired with values by position, so the duplicate X is converted twice in
		// place. The null value becomes an empty string, and "&" is escaped when rendered.
		XmlDoc queries = new XmlDoc(OPEN + "<parm-query name=\"X\"/><parm-query name=\"Y\"/><parm-query name=\"X\"/>" + CLOSE);

		assertEquals(OPEN + "<parm name=\"X\" value=\"1\"/><parm name=\"Y\" value=\"\"/><parm name=\"X\" value=\"a&amp;b\"/>"
				+ CLOSE, XmlHelper.convertParmQueriesString(queries, new String[] {"X", "Y", "X"},
				new String[] {"1", null, "a&b"}));
	}
}

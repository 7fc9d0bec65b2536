/*
 * Covers XmlDoc's parsing, rendering and generation. A doc parsed from a string or from a file
 * renders compact, with no declaration, comments or whitespace between elements. getNewXmlDoc
 * returns null for malformed input, an empty root, or an absent file. genApplyXml and
 * genParmQueryXml build one characteristic nested in another. parseXml returns an int value or
 * throws XmlManagerException with "cannot parse". matchXml ignores layout and the case of names
 * but not values, and writeXmlFile writes one tag per line.
 */
package com.symbol.tool.xmlparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class XmlDocTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * BATTERY is exactly what SPACED should render to.
	 */
	private static final String BATTERY = "<wap-provisioningdoc><characteristic type=\"BATTERY\">"
			+ "<parm name=\"SystemPercentRemaining\" value=\"100\"/></characteristic></wap-provisioningdoc>";

	private static final String SPACED = "<?xml version=\"1.0\"?>\n<wap-provisioningdoc>\n"
			+ "  <!-- battery -->\n  <characteristic type=\"BATTERY\">\n"
			+ "    <parm name=\"SystemPercentRemaining\" value=\"100\"/>\n  </characteristic>\n</wap-provisioningdoc>\n";

	private static final String TWO = "<characteristic type=\"Two\"/>";

	@Test
	public void parsesFromStringOrFileAndRendersCompact() throws Exception {
		assertEquals(BATTERY, new XmlDoc(SPACED).toString());

		File file = folder.newFile("battery.xml");
		Files.write(file.toPath(), SPACED.getBytes(StandardCharsets.UTF_8));
		assertEquals(BATTERY, XmlDoc.getNewXmlDoc(file).toString());

		// An unclosed root, a root with no characteristic, and a missing file each give null
		// instead of an exception.
		assertNull(XmlDoc.getNewXmlDoc("<wap-provisioningdoc>"));
		assertNull(XmlDoc.getNewXmlDoc("<wap-provisioningdoc></wap-provisioningdoc>"));
		assertNull(XmlDoc.getNewXmlDoc(new File(folder.getRoot(), "absent.xml")));
	}

	@Test
	public void generatesApplyAndParmQueryXml() {
		assertEquals("<characteristic type=\"A\"><characteristic type=\"B\"><parm name=\"p\" value=\"1\"/>"
				+ "</characteristic></characteristic>", XmlDoc.genApplyXml("A", "B", "p", 1));
		assertEquals("<characteristic type=\"A\"><characteristic type=\"B\"><parm-query name=\"p\"/>"
				+ "</characteristic></characteristic>", XmlDoc.genParmQueryXml("A", "B", "p"));
	}

	@Test
	public void parseXmlFindsTheIntValueOrThrows() throws Exception {
		// The characteristic and parm names are matched regardless of case, so lowercase names
		// still find 100.
		assertEquals(100, XmlDoc.parseXml(BATTERY, "battery", "systempercentremaining"));
		// Each of these inputs must fail with the same message: malformed XML, a value that is not
		// a number, and a doc generated under other names.
		String[] unparsable = {"<wap-provisioningdoc>", BATTERY.replace("100", "full"),
				XmlDoc.formDocOpen() + XmlDoc.genApplyXml("BATTERY", "Other", 1) + XmlDoc.formDocClose()};
		for (String xml : unparsable) {
			try {
				XmlDoc.parseXml(xml, "BATTERY", "SystemPercentRemaining");
				fail(xml);
			} catch (XmlManagerException e) {
				assertEquals("cannot parse", e.getMessage());
			}
		}
	}

	@Test
	public void matchXmlIgnoresLayoutAndCaseButNotValues() {
		// A difference only in type case still matches. A changed value, a malformed doc, or an
		// extra characteristic on one side does not.
		assertTrue(XmlDoc.matchXml(SPACED, BATTERY.replace("BATTERY", "battery")));
		assertFalse(XmlDoc.matchXml(SPACED, BATTERY.replace("100", "99")));
		assertFalse(XmlDoc.matchXml(SPACED, "<wap-provisioningdoc>"));
		assertFalse(XmlDoc.matchXml(BATTERY.replace("</wap", TWO + "</wap"), BATTERY));
	}

	@Test
	public void writeXmlFileWritesOneElementALine() throws Exception {
		File file = new File(folder.getRoot(), "out.xml");

		// Every start and end tag goes on its own line.
		assertTrue(new XmlDoc(SPACED).writeXmlFile(file.getPath()));
		assertEquals("<wap-provisioningdoc>\n<characteristic type=\"BATTERY\">\n"
				+ "<parm name=\"SystemPercentRemaining\" value=\"100\"/>\n</characteristic>\n</wap-provisioningdoc>\n",
				new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		// A null path gives false rather than an exception.
		assertFalse(new XmlDoc(SPACED).writeXmlFile(null));

		// The empty Two element is written as separate open and close tags on two lines.
		assertTrue(new XmlDoc(BATTERY.replace("</wap", TWO + "</wap")).writeXmlFile(file.getPath()));
		assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
				.endsWith("</characteristic>\n<characteristic type=\"Two\">\n</characteristic>\n</wap-provisioningdoc>\n"));
	}
}

package com.symbol.tool.xmlparser;

/**
 * Thrown by XmlDoc.parseXml when a buffer cannot be parsed or holds no int value.
 */
public class XmlManagerException extends Exception {

	public XmlManagerException(String message) {
		super(message);
	}
}

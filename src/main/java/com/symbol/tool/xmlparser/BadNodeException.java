package com.symbol.tool.xmlparser;

/**
 * Thrown by XmlDoc's throwing walkers on an element that is neither a characteristic nor a parm.
 */
public class BadNodeException extends Exception {

	public BadNodeException() {
		super();
	}
}

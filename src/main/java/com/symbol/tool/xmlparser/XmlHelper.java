package com.symbol.tool.xmlparser;

import java.util.ArrayList;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Node;

public class XmlHelper {

	/*
	 * XmlHelper class (knows the wap-provisioningdoc layout)
	 *
	 * Reads and edits DM docs through XmlDoc. "The characteristic of a type" is the first
	 * characteristic or characteristic-error node, at any depth, whose type is that type.
	 *
	 * No method changes the doc it is given: each one parses a copy, marks the nodes to change
	 * with XmlDoc.replaceNode(), and returns the copy rendered, as a string or as a new doc.
	 */

	/*
	 * Reading
	 * =========================================================================
	 */

	/**
	 * Returns the types of the doc's top-level characteristics, in order.
	 */
	public static String[] getCharacteristicTypes(XmlDoc doc) {
		ArrayList<String> types = new ArrayList<String>();
		for (Node c = doc.getFirstCharacteristic(null); c != null; c = doc.getNextCharacteristic(c)) {
			types.add(doc.getCharacteristicType(c));
		}
		return types.toArray(new String[0]);
	}

	/**
	 * Returns the version of the characteristic of the given type, or null.
	 */
	public static String getDSDVersion(XmlDoc doc, String type) {
		return doc.getCharVersionValue(findCharacteristic(doc, type));
	}

	/**
	 * Returns the names of the characteristic's direct parms, in order.
	 */
	public static String[] getNormalParmNamesByCharacteristic(XmlDoc doc, String type) {
		return parmNames(doc, type, XmlDoc.TAG_PARM);
	}

	/**
	 * Returns the names of the characteristic's direct parm-queries, in order.
	 */
	public static String[] getParmQueryTypes(XmlDoc doc, String type) {
		return parmNames(doc, type, XmlDoc.TAG_PARM_QUERY);
	}

	/**
	 * Returns the types of the characteristic's direct inner characteristics, in order.
	 */
	public static String[] getInnerCharTypesOneLvl(XmlDoc doc, String type) {
		ArrayList<String> types = new ArrayList<String>();
		for (Node n : innerCharacteristics(doc, findCharacteristic(doc, type))) {
			types.add(doc.getCharacteristicType(n));
		}
		return types.toArray(new String[0]);
	}

	/**
	 * Returns each direct inner characteristic as a whole wap-provisioningdoc string, in the order of
	 * getInnerCharTypesOneLvl().
	 */
	public static String[] getXmlStringForInnerCharacteristics(XmlDoc doc, String type) {
		ArrayList<String> docs = new ArrayList<String>();
		for (Node n : innerCharacteristics(doc, findCharacteristic(doc, type))) {
			docs.add(XmlDoc.formDocOpen() + doc.toXml(n) + XmlDoc.formDocClose());
		}
		return docs.toArray(new String[0]);
	}

	/**
	 * Returns the value of the characteristic's direct parm of that name, as written in the doc, or
	 * null when there is no such parm or it has no value.
	 */
	public static String getParmValue(XmlDoc doc, String type, String name) {
		Node parm = findSubNode(doc, findCharacteristic(doc, type), name, XmlDoc.TAG_PARM);
		if (parm == null) {
			return null;
		}
		Node value = parm.getAttributes().getNamedItem(XmlDoc.TAG_VALUE);
		return (value == null) ? null : value.getNodeValue();
	}

	/*
	 * Editing: each returns a new doc or string
	 * =========================================================================
	 */

	/**
	 * Sets the version of the characteristic of the given type.
	 */
	public static XmlDoc addOrChangeDSDVersion(XmlDoc doc, String type, String version) {
		XmlDoc copy = copyOf(doc);
		Node c = findCharacteristic(copy, type);
		if (c != null) {
			XmlDoc.replaceNode(c, charXml(copy, c, version, errorDesc(c), ""));
		}
		return copyOf(copy);
	}

	/**
	 * Turns the characteristic of the given type into a characteristic-error with desc, children
	 * kept. Where the doc has none of that type, its first top-level characteristic is turned.
	 */
	public static XmlDoc createCharErrorDoc(XmlDoc doc, String type, String desc) {
		return new XmlDoc(createCharErrorString(doc, type, desc));
	}

	public static String createCharErrorString(XmlDoc doc, String type, String desc) {
		XmlDoc copy = copyOf(doc);
		Node c = findCharacteristic(copy, type);
		if (c == null) {
			c = copy.getFirstCharacteristic(null);
		}
		if (c != null) {
			XmlDoc.replaceNode(c, charXml(copy, c, copy.getCharVersionValue(c), desc, ""));
		}
		return copy.toString();
	}

	/**
	 * In the characteristic of the given type, the parm (or parm-error) of that name becomes a
	 * parm-error with value and desc, and a parm-query of that name becomes a parm-query-error.
	 * Where it has none of that name, a parm-error is added.
	 */
	public static XmlDoc createParmErrorDoc(XmlDoc doc, String type, String name, String value, String desc) {
		return new XmlDoc(createParmErrorString(doc, type, name, value, desc));
	}

	public static String createParmErrorString(XmlDoc doc, String type, String name, String value,
			String desc) {
		XmlDoc copy = copyOf(doc);
		Node c = findCharacteristic(copy, type);
		if (c == null) {
			return copy.toString();
		}
		String parmError = XmlDoc.formParmError(name, escape(value), desc);
		Node parm = findSubNode(copy, c, name, XmlDoc.TAG_PARM, XmlDoc.TAG_PARM_ERROR);
		Node query = findSubNode(copy, c, name, XmlDoc.TAG_PARM_QUERY, XmlDoc.TAG_PARM_QUERY_ERROR);
		if (parm != null) {
			XmlDoc.replaceNode(parm, parmError);
		}
		else if (query != null) {
			XmlDoc.replaceNode(query, XmlDoc.formParmQueryError(name, desc));
		}
		else {
			XmlDoc.replaceNode(c, charXml(copy, c, copy.getCharVersionValue(c), errorDesc(c), parmError));
		}
		return copy.toString();
	}

	/**
	 * Sets the value of the characteristic's parm of that name.
	 */
	public static XmlDoc changeParmValue(XmlDoc doc, String type, String name, String value) {
		XmlDoc copy = copyOf(doc);
		Node parm = findSubNode(copy, findCharacteristic(copy, type), name, XmlDoc.TAG_PARM);
		if (parm != null) {
			XmlDoc.replaceNode(parm, XmlDoc.formParm(copy.getParmName(parm), escape(value)));
		}
		return copyOf(copy);
	}

	/**
	 * Puts the first top-level characteristic of inner, error or not, in place of the
	 * characteristic of the given type.
	 */
	public static XmlDoc mergeCharIntoDoc(XmlDoc doc, String type, XmlDoc inner) {
		XmlDoc copy = copyOf(doc);
		Node c = findCharacteristic(copy, type);
		Node innerChar = inner.getFirstCharacteristic(null);
		if ((c != null) && (innerChar != null)) {
			XmlDoc.replaceNode(c, inner.toXml(innerChar));
		}
		return copyOf(copy);
	}

	/**
	 * Answers parm-queries: for each i, the first remaining parm-query named names[i] becomes a parm
	 * with the value values[i], a null value giving an empty one.
	 */
	public static String convertParmQueriesString(XmlDoc doc, String[] names, String[] values) {
		XmlDoc copy = copyOf(doc);
		ArrayList<Node> queries = new ArrayList<Node>();
		for (Node c = copy.getFirstCharacteristic(null); c != null; c = copy.getNextCharacteristic(c)) {
			collectParmQueries(copy, c, queries);
		}
		for (int i = 0; i < names.length; i++) {
			for (Node q : queries) {
				if (copy.getParmName(q).trim().equalsIgnoreCase(names[i].trim())) {
					String value = (values[i] == null) ? "" : values[i];
					XmlDoc.replaceNode(q, XmlDoc.formParm(copy.getParmName(q), escape(value)));
					queries.remove(q);
					break;
				}
			}
		}
		return copy.toString();
	}

	/*
	 * Internals
	 * =========================================================================
	 */

	private static XmlDoc copyOf(XmlDoc doc) {
		return new XmlDoc(doc.toString());
	}

	private static String escape(String value) {
		return (value == null) ? null : StringEscapeUtils.escapeXml(value);
	}

	/**
	 * Whether the node's element name is one of the given tags.
	 */
	private static boolean isNamed(Node node, String... tags) {
		String name = node.getLocalName();
		for (String tag : tags) {
			if (tag.equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The characteristic or parm sub-nodes of a characteristic, in order; none for null.
	 */
	private static ArrayList<Node> subNodes(XmlDoc doc, Node c) {
		ArrayList<Node> nodes = new ArrayList<Node>();
		for (Node n = doc.getFirstSubNode(c); n != null; n = doc.getNextSubNode(n)) {
			nodes.add(n);
		}
		return nodes;
	}

	/**
	 * The names of the characteristic's direct sub-nodes with that tag, in order.
	 */
	private static String[] parmNames(XmlDoc doc, String type, String tag) {
		ArrayList<String> names = new ArrayList<String>();
		for (Node n : subNodes(doc, findCharacteristic(doc, type))) {
			if (isNamed(n, tag)) {
				names.add(doc.getParmName(n));
			}
		}
		return names.toArray(new String[0]);
	}

	private static ArrayList<Node> innerCharacteristics(XmlDoc doc, Node c) {
		ArrayList<Node> chars = new ArrayList<Node>();
		for (Node n : subNodes(doc, c)) {
			if (isNamed(n, XmlDoc.TAG_CHAR, XmlDoc.TAG_CHAR_ERROR)) {
				chars.add(n);
			}
		}
		return chars;
	}

	/**
	 * The first characteristic or characteristic-error of the given type, depth first, or null.
	 */
	private static Node findCharacteristic(XmlDoc doc, String type) {
		for (Node c = doc.getFirstCharacteristic(null); c != null; c = doc.getNextCharacteristic(c)) {
			Node found = findCharacteristic(doc, c, type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static Node findCharacteristic(XmlDoc doc, Node c, String type) {
		if (isNamed(c, XmlDoc.TAG_CHAR, XmlDoc.TAG_CHAR_ERROR) && type.equalsIgnoreCase(doc.getCharacteristicType(c))) {
			return c;
		}
		for (Node n : subNodes(doc, c)) {
			if (doc.isCharacteristic(n)) {
				Node found = findCharacteristic(doc, n, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * The characteristic's first direct sub-node with one of the given tags and that parm name.
	 */
	private static Node findSubNode(XmlDoc doc, Node c, String name, String... tags) {
		for (Node n : subNodes(doc, c)) {
			if (isNamed(n, tags) && name.trim().equalsIgnoreCase(doc.getParmName(n).trim())) {
				return n;
			}
		}
		return null;
	}

	private static void collectParmQueries(XmlDoc doc, Node c, ArrayList<Node> queries) {
		for (Node n : subNodes(doc, c)) {
			if (isNamed(n, XmlDoc.TAG_PARM_QUERY)) {
				queries.add(n);
			}
			else if (doc.isCharacteristic(n)) {
				collectParmQueries(doc, n, queries);
			}
		}
	}

	/**
	 * The desc of a characteristic-error, or null for a characteristic.
	 */
	private static String errorDesc(Node c) {
		if (!isNamed(c, XmlDoc.TAG_CHAR_ERROR)) {
			return null;
		}
		return c.getAttributes().getNamedItem(XmlDoc.TAG_DESC).getNodeValue();
	}

	/**
	 * Renders a characteristic with the given version, as a characteristic-error when desc is not
	 * null, its sub-nodes as they render now, and extra after them.
	 */
	private static String charXml(XmlDoc doc, Node c, String version, String desc, String extra) {
		String type = doc.getCharacteristicType(c);
		StringBuilder xml = new StringBuilder();
		if (desc == null) {
			xml.append(XmlDoc.formCharOpen(type, version));
		}
		else {
			xml.append(XmlDoc.formCharErrorOpen(type, version, desc));
		}
		for (Node n : subNodes(doc, c)) {
			xml.append(doc.toXml(n));
		}
		xml.append(extra);
		xml.append((desc == null) ? XmlDoc.formCharClose() : XmlDoc.formCharErrorClose());
		return xml.toString();
	}
}

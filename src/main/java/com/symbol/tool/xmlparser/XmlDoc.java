package com.symbol.tool.xmlparser;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlDoc {
	
	/*
	 * XmlDoc class (knows only XML)
	 * 
	 * To use, construct a doc object from an XML string
	 * or a doc object from a file.
	 * 
	 * Use a doc's getFirstCharacteristic() and getNextCharacteristic() methods
	 * to walk through the characteritsics in a doc.
	 * 
	 * Get the characteristic type via getCharacteristicType()
	 * 
	 * Get the first sub-node with getFirstSubNode(), and walk through the
	 * other sub-nodes with getNextSubNode().
	 * 
	 * Use isCharacteristic() or isParm() to identify nodes.
	 * 
	 * If the node isCharacteristic(), use getCharacteristicType() to get
	 * the type of the node.
	 * 
	 * If the node isParm(), get the parm name and value with
	 * getParmName() and getParmValue(). 
	 * 
	 * Use toString() and toXml(Node) to represent a complete XML doc or an XML doc fragment as a string.
	 * 
	 */
	
	final static private String TAG = "XmlDoc";
	private static boolean mDebug = false;
	
	// DM Characteristic and Parm XML tags
	final static public String TAG_CHAR  = "characteristic";
	final static public String TAG_PARM = "parm";
	final static public String TAG_TYPE = "type";
	final static public String TAG_NAME = "name";
	final static public String TAG_VALUE = "value";
	final static public String TAG_VERSION = "version";
	final static public String TAG_DOC  = "wap-provisioningdoc";
	final static public String TAG_CHAR_QUERY  = "characteristic-query";
	final static public String TAG_PARM_QUERY = "parm-query";
	final static public String TAG_PARM_QUERY_ERROR = "parm-query-error";
	final static public String TAG_CHAR_QUERY_ERROR = "characteristic-query-error";
	final static public String TAG_CHAR_ERROR = "characteristic-error";
	final static public String TAG_PARM_ERROR = "parm-error";
	final static public String TAG_ERROR = "error";
	final static public String TAG_RECURSIVE = "recursive";
	final static public String TAG_DESC = "desc";

	// Error values
	final static public String ERR_XML = "XML";
	final static public String ERR_CHARACTERISTIC = "characteristic";
	final static public String ERR_INVALID = "invalid";
	final static public String ERR_MISSING = "missing";
	final static public String ERR_UNSUPPORTED = "unsupported";
	final static public String ERR_EXCEPTION = "exception";
	final static public String ERR_UNKNOWN = "unknown";
	
	private Document m_doc = null;
	private boolean m_isValid = false;

	/*
	 * XmlDoc Constructors
	 * =========================================================================
	 */
	/**
	 * Construct a doc from an xml string.
	 *
	 * @param inXml DM characteristic in xml string format.
	 *
	 */
	public XmlDoc(String inXml) {
		// getBytes() uses the platform default charset. A null string throws here, because this
		// constructor catches nothing.
		getDoc(new ByteArrayInputStream(inXml.getBytes()));
	}
	
	/**
	 * Construct a doc from file.
	 *
	 * @param file The name of the file containing the DM Characteristic(s) in XML format.
	 *
	 */
	public XmlDoc(File file) {
		try (FileInputStream is = new FileInputStream(file)) {
			// A missing or unreadable file is caught here, leaving m_doc null and isValid() false.
			getDoc(is);
	    } 
		catch (Exception e) {
			e.printStackTrace(); 
        } 		
	}

	static public XmlDoc getNewXmlDoc(File file) {	
		XmlDoc doc = new XmlDoc(file);
		// The m_isValid test must stay first. When parsing failed, m_doc can be null, and
		// toString() would throw on it. The short-circuit keeps toString() from running in that
		// case.
		if (!doc.m_isValid || doc.toString().contains("XmlParser Semantic Error") || doc.toString().contains("XmlParser Syntax Error")) {
			doc = null;
		}
		return doc;
	}
	
	static public XmlDoc getNewXmlDoc(String inXml) {
		XmlDoc doc = new XmlDoc(inXml);
		if (mDebug) Log.d(TAG, "getNewXmlDoc: after new XmlDoc");
		if (!doc.m_isValid || doc.toString().contains("XmlParser Semantic Error") || doc.toString().contains("XmlParser Syntax Error")) {
			doc = null;
		}
		return doc;
	}
	
	private void getDoc(InputStream is) { 
		try { 
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance(); 
			// Every is*() test below compares getLocalName(). Without namespace awareness the
			// parser builds nodes whose local name is null, and no node would be recognised as a
			// characteristic or parm.
			dbf.setNamespaceAware(true);
			// CDATA sections are merged into text nodes. The sub-node walkers skip only TEXT_NODE
			// siblings, so a separate CDATA node would be treated as a bad node by
			// getNextSubNodeThrows().
			dbf.setCoalescing(true);
			dbf.setIgnoringElementContentWhitespace(true);
		    // Comment nodes are dropped at parse time. Otherwise a comment between characteristics
		    // would be neither text nor characteristic/parm, and the throwing walkers used by
		    // toXml() would report "has a bad node".
		    dbf.setIgnoringComments (true);
			// Refuse external entities where the parser supports it
			try {
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			}
			catch (ParserConfigurationException e) {
			}
			DocumentBuilder db = dbf.newDocumentBuilder(); 
			m_doc = db.parse(is); 
			
			if (mDebug) {
				
				if (m_doc != null) { 
					Node root = m_doc.getFirstChild();
					NodeList nodelist = root.getChildNodes();
					Node nodeChild = root.getFirstChild();
					
					nodelist.getLength();
					if (mDebug) Log.d(TAG,"getDoc: m_doc.getChildNodes().getLength():"+m_doc.getChildNodes().getLength());
					if (mDebug) Log.d(TAG,"getDoc: nodelist.getLength():"+nodelist.getLength());
					
					do
					{
						if (mDebug) Log.d(TAG,"getDoc:"+nodeChild.getNodeName());
						nodeChild = nodeChild.getNextSibling();
					}while (nodeChild != null);
					
				}
			}
			
			// Replace a well-formed doc that only carries a document error by a parser error doc
			String err = formDocOpen() +
				formCharError("document", null, "has no characteristic") +
				formDocClose();
			String err2 = formDocOpen() +
				formCharError("document", null, "is empty") +
				formDocClose();
			String err3 = formDocOpen() +
				formCharError("document", null, "is malformed") +
				formDocClose();
			String err4 = formDocOpen() +
				formCharError("document", null, "has a bad node") +
				formDocClose();
			// toString() renders with no newlines, so a document with no usable content yields
			// exactly one of the four strings above. Each match is re-parsed as a document whose
			// type contains "XmlParser Semantic Error" or "XmlParser Syntax Error", which is the
			// text getNewXmlDoc() searches for before returning null.
			String s = toString();
			if (s.equals(err)) {
				err = formDocOpen() +
					formCharError("XmlParser Semantic Error", null, "has no characteristic") +
					formDocClose();
				m_doc = db.parse(new ByteArrayInputStream(err.getBytes()));
			}
			else if (s.equals(err2)) {
				err2 = formDocOpen() +
					formCharError("XmlParser Semantic Error", null, "is empty") +
					formDocClose();
				m_doc = db.parse(new ByteArrayInputStream(err2.getBytes()));
			}
			else if (s.equals(err3)) {
				err3 = formDocOpen() +
					formCharError("XmlParser Syntax Error", null, "is malformed") +
					formDocClose();
				m_doc = db.parse(new ByteArrayInputStream(err3.getBytes()));
			}
			else if (s.equals(err4)) {
				err4 = formDocOpen() +
					formCharError("XmlParser Syntax Error", null, "has a bad node") +
					formDocClose();
				m_doc = db.parse(new ByteArrayInputStream(err4.getBytes()));
			}
			
			// This is reached only when parsing and the error mapping above both succeed. Any
			// exception leaves m_isValid false, and m_doc stays null if the parse itself failed.
			m_isValid = true;
		}catch(Exception e) {
			if (mDebug) {
				Log.e(TAG,"getDoc: Exception e="+e.getMessage()+" m_isValid="+m_isValid);
			}			
			e.getMessage();
			}
	}
	
	public  String getStringFromDocument(Document doc)
	{
	    try
	    {  
	        DOMSource domSource = new DOMSource(doc);
	        StringWriter writer = new StringWriter();
	        StreamResult result = new StreamResult(writer);
	        TransformerFactory tf = TransformerFactory.newInstance();
	        Transformer transformer = tf.newTransformer();
	        transformer.transform(domSource, result);
	        return writer.toString();
	    }
	    catch(TransformerException ex)
	        {
	        ex.printStackTrace();
	        return null;
	    }
	} 
	
	@Override
	public String toString() {return(toXmlWholeDoc(false));}

	/*
	 * XmlDoc Create XML utilities
	 * =========================================================================
	 */

	public static String formError(String desc) {
		// This produces, for example, <error desc="x" ></error>. Note the space before '>'.
		String error = "<" + TAG_ERROR + " " + TAG_DESC + "=" + '\"' + desc + '\"' + " >" + "</" + TAG_ERROR + ">";
		return error;
	}
	
	public static String formDocOpen() {
		return('<' + TAG_DOC + '>');
	}
	
	public static String formDocClose() {
		return("</" + TAG_DOC + '>');
	}
	
	/**
	 * Arguments are inserted without escaping. A double quote, '<' or '&' in them produces text
	 * that will not parse back.
	 */
	public static String formCharOpen(String c) {
		return('<' + TAG_CHAR + ' ' +
				TAG_TYPE + '=' + '\"' + c + '\"' + '>');
	}
	
	@SuppressLint("DefaultLocale")
	public static String formCharOpen(String c, String version) {
		// A null or empty version omits the version attribute. Otherwise the version is lowercased
		// with the default locale. formCharError() keeps the version's case as given.
		if ((version == null) || (version.length() == 0)) {
			return('<' + TAG_CHAR + ' ' +
					TAG_TYPE + '=' + '\"' + c + '\"' + '>');
		}
		return('<' + TAG_CHAR + ' ' +
				TAG_TYPE + '=' + '\"' + c + '\"' + ' ' +
				TAG_VERSION + '=' + '\"' + version.toLowerCase() + '\"' + '>');
	}
	
	public static String formCharClose() {
		return("</" + TAG_CHAR + '>');
	}
	
	public static String formCharQuery(String c) {
		return('<' + TAG_CHAR_QUERY + ' ' +
				TAG_TYPE + '=' + '\"' + c + '\"' + '/' + '>');
	}
	
	public static String formCharQueryOpen(String c) {
		return('<' + TAG_CHAR_QUERY + ' ' +
				TAG_TYPE + '=' + '\"' + c + '\"' + '>');
	}
	
	public static String formCharQueryRecursiveOpen(String c, String recursive) {
		return('<' + TAG_CHAR_QUERY + ' ' +
				TAG_TYPE + '=' + '\"' + c + '\"' + ' ' +
				TAG_RECURSIVE + '=' + '\"' + recursive + '\"' + '>');
	}
	
	public static String formCharQueryClose() {
		return("</" + TAG_CHAR_QUERY + '>');
	}
	
	public static String formCharQueryRecursive(String c, String recursive) {
		return('<' + TAG_CHAR_QUERY + ' ' +
				TAG_TYPE + '=' + '\"' + c + '\"' + ' ' +
				TAG_RECURSIVE + '=' + '\"' + recursive + '\"' + '/' + '>');
	}
	
	public static String formCharQueryError(String c, String desc) {
		return('<' + TAG_CHAR_QUERY_ERROR + ' ' +
				TAG_TYPE + '=' + '\"' + c + '\"' + ' ' +
				TAG_DESC + '=' + '\"' + desc + '\"' + '/' + '>');
	}
	
	public static String formCharQueryErrorOpen(String c, String desc) {
		return('<' + TAG_CHAR_QUERY_ERROR + ' ' +
				TAG_TYPE + '=' + '\"' + c + '\"' + ' ' +
				TAG_DESC + '=' + '\"' + desc + '\"' + '>');
	}
	
	public static String formCharQueryErrorClose() {
		return("</" + TAG_CHAR_QUERY_ERROR + '>');
	}
	
	public static String formCharError(String c, String version, String desc) {
		if ((version == null) || (version.length() == 0)) {
			return('<' + TAG_CHAR_ERROR + ' ' +
					TAG_TYPE + '=' + '\"' + c + '\"' + ' ' +
					TAG_DESC + '=' + '\"' + desc + '\"' + '/' + '>');
		}
		return('<' + TAG_CHAR_ERROR + ' ' +
				TAG_TYPE + '=' + '\"' + c + '\"' + ' ' +
				TAG_VERSION + '=' + '\"' + version + '\"' + ' ' +
				TAG_DESC + '=' + '\"' + desc + '\"' + '/' + '>');
	}
	
	public static String formCharErrorOpen(String c, String version, String desc) {
		if ((version == null) || (version.length() == 0)) {
			return('<' + TAG_CHAR_ERROR + ' ' +
					TAG_TYPE + '=' + '\"' + c + '\"' + ' ' +
					TAG_DESC + '=' + '\"' + desc + '\"' + '>');
		}
		return('<' + TAG_CHAR_ERROR + ' ' +
				TAG_TYPE + '=' + '\"' + c + '\"' + ' ' +
				TAG_VERSION + '=' + '\"' + version + '\"' + ' ' +
				TAG_DESC + '=' + '\"' + desc + '\"' + '>');
	}
	
	public static String formCharErrorClose() {
		return("</" + TAG_CHAR_ERROR + '>');
	}
	
	public static String formParm(String n, String v) {
		return('<' + TAG_PARM + ' ' +
				TAG_NAME + '=' + '\"' + n + '\"' + ' ' +
				TAG_VALUE + '=' + '\"' + v + '\"' + '/' + '>');
	}
	
	public static String formParmQuery(String n) {
		return('<' + TAG_PARM_QUERY + ' ' +
				TAG_NAME + '=' + '\"' + n + '\"' + '/' + '>');
	}
	
	public static String formParmError(String n, String desc) {
		return('<' + TAG_PARM_ERROR + ' ' +
				TAG_NAME + '=' + '\"' + n + '\"' + ' ' +
				TAG_DESC + '=' + '\"' + desc + '\"' + '/' + '>');
	}
	
	public static String formParmQueryError(String n, String desc) {
		return('<' + TAG_PARM_QUERY_ERROR + ' ' +
				TAG_NAME + '=' + '\"' + n + '\"' + ' ' +
				TAG_DESC + '=' + '\"' + desc + '\"' + '/' + '>');
	}
	
	public static String formParmError(String n, String v, String desc) {
		return('<' + TAG_PARM_ERROR + ' ' +
				TAG_NAME + '=' + '\"' + n + '\"' + ' ' +
				TAG_VALUE + '=' + '\"' + v + '\"' + ' ' +
				TAG_DESC + '=' + '\"' + desc + '\"' + '/' + '>');
	} 


	public static String genApplyXml(String characteristic,
			String parmName, String parmValue) {
		String xml = formCharOpen(characteristic) +
			formParm(parmName, parmValue) +
			formCharClose();
		return xml;
	}

	public static String genApplyXml(String characteristic,
			String parmName, int parmValue) {
		String xml = genApplyXml(characteristic, 
				parmName, Integer.toString(parmValue));
		return xml;
	}

	
	static String genApplyXml(String characteristic1,
			String characteristic2, String parmName, String parmValue) {
		// For example, genApplyXml("A", "B", "p", "1") gives <characteristic
		// type="A"><characteristic type="B"><parm name="p"
		// value="1"/></characteristic></characteristic>.
		String xml = formCharOpen(characteristic1) +
			genApplyXml(characteristic2, parmName, parmValue) +
			formCharClose();
		return xml;
	}
	
	public static String genApplyXml(String characteristic1,
			String characteristic2, String parmName, int parmValue) {
		return genApplyXml(characteristic1, characteristic2,
				parmName, Integer.toString(parmValue));
	}
	
	public static String genParmQueryXml(String characteristic,
			String parmName) {
		String xml = formCharOpen(characteristic)
			+ formParmQuery(parmName) + formCharClose();
		return xml;
	}
	
	public static String genParmQueryXml(String characteristic1,
			String characteristic2, String parmName) {
		String xml = formCharOpen(characteristic1)
			+ formCharOpen(characteristic2)
			+ formParmQuery(parmName) 
			+ formCharClose() + formCharClose();
		return xml;
	}
	
	/*
	 * XmlDoc Node methods
	 * =====================================================
	 */
	
	public static void replaceNode(Node inNode, String inXml) {
		// The string is attached as DOM user data under "text". toXml() and logXml() output it
		// instead of the node's own attributes and children. No handler is given, so nothing is
		// notified if the node is cloned or imported.
		inNode.setUserData("text", inXml, null);
	}
	/**
	 * Get the type of a Node's Characteristic.
	 * @param node DOM Node. Can be null, a TAG_CHAR node, or a TAG_PARM node.
	 * @return characteristic type, or null.
	 */ 
	public String getCharacteristicType(Node node) {
		// Attributes are scanned with a case-insensitive name match. Any node with a "type"
		// attribute returns its value, and null means none was found.
		String ret = null;
			
		if (node != null) {
			NamedNodeMap m = node.getAttributes();
			if (m != null) {
				for (int i=0; i<m.getLength(); i++) {
					Node n = m.item(i);
					if ((n != null) && (n.getNodeName().equalsIgnoreCase(TAG_TYPE))) {
						ret = n.getNodeValue();
						return ret;	// Return the characteristic type.		
					}
				} // for		
			} // if
		} // if
			
		return ret;
	}
	
	/**
	 * Returns whether the node is a Characteristic node.
	 * Note - Characteristic Error nodes and Characteristic Query nodes qualify.
	 * @param node DOM Node. Can be null.
	 * @return true if node is a Characteristic.
	 */ 
	public boolean isCharacteristic(Node node) {
		
		if (node != null) {
			String name = node.getLocalName();
			if (name != null) {
				if (name.equalsIgnoreCase(TAG_CHAR)) {
					return true;
				}
				
				if (name.equalsIgnoreCase(TAG_CHAR_QUERY)) {
					return true;
				}
				
				if (name.equalsIgnoreCase(TAG_CHAR_ERROR)) {
					return true;
				}
				
				if (name.equalsIgnoreCase(TAG_CHAR_QUERY_ERROR)) {
					return true;
				}
			}
		}	
		return(false);
	}
	
	/**
	 * Returns whether the node is a Query Characteristic node.
	 * Note - Characteristic Query and Parm Query are Query nodes.
	 * @param node DOM Node. Can be null.
	 * @return true if node is a Query Node.
	 */
	public boolean isQuery(Node node) {
		if (node != null) {
			String name = node.getLocalName();
			if (name != null) {
				if (name.equalsIgnoreCase(TAG_CHAR_QUERY)) {
					return true;
				}
				if (name.equalsIgnoreCase(TAG_PARM_QUERY)) {
					return true;
				}
			}
		}
		return false;
	}
	
	public boolean isQueryError(Node node) {
		if (node != null) {
			String name = node.getLocalName();
			if (name != null) {
				if (name.equalsIgnoreCase(TAG_CHAR_QUERY_ERROR)) {
					return true;
				}
				if (name.equalsIgnoreCase(TAG_PARM_QUERY_ERROR)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Gets the Recursive attribute of a query.
	 * @param node DOM Node. Can be null.
	 * @return recursive (true or false), or null.
	 */
	public String getQueryRecursiveValue(Node node) {
		String ret = null;
		if (isQuery(node)) {
			// getNamedItem() matches the attribute name exactly, unlike the case-insensitive scan
			// in getCharacteristicType().
			Node rec = node.getAttributes().getNamedItem(TAG_RECURSIVE);
			if (rec != null)
				ret = rec.getNodeValue();
		}
		return ret;
	}
	
	/**
	 * Gets the version attribute of a characteristic.
	 * @param node DOM Node. Can be null.
	 * @return version, or null.
	 */
	public String getCharVersionValue(Node node) {
		String ret = null;
		if (isCharacteristic(node)) {
			Node rec = node.getAttributes().getNamedItem(TAG_VERSION);
			if (rec != null)
				ret = rec.getNodeValue();
		}
		return ret;
	}
	
	/**
	 * Returns whether a node represents a DM error.
	 * @param node Can be null.
	 * @return If the name of the node does not represent a DM error, returns false. 
	 *           Otherwise returns true.
	 */ 
	public boolean isError(Node node) {
		if (node != null) {
			String name = node.getLocalName();
			if (name != null) {
				if (name.equalsIgnoreCase(TAG_CHAR_ERROR)) {
					return true;
				}
				if (name.equalsIgnoreCase(TAG_PARM_ERROR)) {
					return true;
				}
			}
		}
		return(false);
	}

	/**
	 * Determines whether this doc is valid.
	 * 
	 * @return true if this doc is valid; false otherwise.
	 */
	public boolean isValid() {
		return(m_isValid);
	}
	
	/**
	 * Returns whether the node is a Doc node.
	 * @param node DOM Node. Can be null.
	 * @return true if node is a Doc, else false.
	 */ 
	public boolean isDoc(Node node) {
		if (node != null) {
			String name = node.getLocalName();
			if ((name != null) && (name.equalsIgnoreCase(TAG_DOC))) {
				return(true);
			}
		}
		return(false);
	}
	
	/**
	 * Get the first sub-node.
	 * 
	 * @param node The parent node.
	 * 
	 * @return The DOM Node of the first sub-node; returns null if there is none.
	 *
	 */
	private Node getFirstChild(Node node) {
  			
  		Node ret = null;

  		if (node == null)
  			return(ret);

  		NodeList c = node.getChildNodes();
  		if (c == null)
  			return(ret);

  		for (int i=0; i<c.getLength(); i++) {
  			Node n = c.item(i);
  			if( n.getNodeType() == Node.ELEMENT_NODE ) {
  				ret = n;
  				return(ret);
  			}
  		}

  		return(ret);
  	}

	/**
	 * Find the first Characteristic node.
	 * 
	 * @param node The node to start the search with; a null starts with the head node.
	 * 
	 * @return the Characteristic node, if found else null.
	 *
	 */
  	public Node getFirstCharacteristic(Node node) {
  		
  		Node ret = null;
  		
  		// The search goes at most three levels deep: the node itself (or the document), its first
  		// element child, one more level if that child is the wap-provisioningdoc element, and then
  		// that element's direct children.
  		if (isCharacteristic(node)) {
  			ret = node ;
  		}
  		else {
  			
  			if (node == null) {
  				node = m_doc;
  			}
  			
  			if (isCharacteristic(node)) {
  				ret = node;
  			}
  			else {
  				
  				node  = getFirstChild(node);
  				if (node == null) {
  					return(ret);
  				}
  								
  				if (isDoc(node)) {
  					node = getFirstChild(node);
  					if (node == null) {
  						return(ret);
  	  				}  					
  				}
  				
  				if (isCharacteristic(node)) {
  					ret = node;
  				}
  				else {
  				
					NodeList c = node.getChildNodes();
					if (c == null) {
						return(ret);
					}
			
					for(int i=0; i<c.getLength(); i++) {
						Node n = c.item(i);
						if (isCharacteristic(n)) {
							ret = n;
							return(ret);
		  				}
	  				}
  				}
  			}
  		}
  		return(ret);
  	}

  	/**
  	 * Find the next Characteristic node in the same node level.
  	 * 
  	 * @param inNode The starting node. Can be null i.e. return null.
  	 * 
  	 * @return the next sibling Characteristic node, if found else null.
  	 *
  	 */
	public Node getNextCharacteristic(Node inNode) {
		
		Node ret = null;
		if (inNode == null) {
			return(ret);
		}
		
		// Only a characteristic is a valid starting point. Non-characteristic siblings in between
		// are skipped.
		if (!isCharacteristic(inNode)) {
			
			return(ret);
		}
		
		ret = inNode.getNextSibling();
		if (ret == null) {
			
			return(ret);		
		}

		while (true) {
			
			if (isCharacteristic(ret)) {
				return(ret);
			}
			if (mDebug) Log.d(TAG, "getNextCharacteristic: Find a node but it is not Charateristic, so find next node ...");
			ret = ret.getNextSibling();
	 		if (ret == null)
	 			return(ret);

		} // while
  	}
	
  	/**
  	 * Get the parm name.
  	 * 
  	 * @param node The starting node. Can be null i.e. returns a null string.
  	 * 
  	 * @return the parm name.
  	 *
  	 */
	public String getParmName(Node node) {
			
	   	String ret = null;

	   	if (node != null) {	// Parameter Node.
	  		NamedNodeMap m = node.getAttributes();
			if (m != null) {
				for (int i=0; i<m.getLength(); i++) {
					Node n = m.item(i);
					if ((n != null) && (n.getNodeName().equalsIgnoreCase(TAG_NAME))) {
						ret = n.getNodeValue();
						return ret;	// Return the parm name.		 	 		
					}
				} // for		
			} // if
	   	} // if
	    return(ret);	// No name found
	}

	/**
	 * Get the parm value.
	 * 
	 * @param node The starting node. Can be null i.e. returns a null string.
	 * 
	 * @return the parm value.
	 *
	 */
	public String getParmValue(Node node) {
			
	   	String ret = null;

	   	if (isParm(node)) {
	  		NamedNodeMap m = node.getAttributes();
			if (m != null) {
				for (int i=0; i<m.getLength(); i++) {
					Node n = m.item(i);
					if ((n != null) && (n.getNodeName().equalsIgnoreCase(TAG_VALUE))) {
						ret = n.getNodeValue();
						// The value is re-escaped because formParm() puts it straight into a
						// double-quoted attribute. For example, a parsed value of a&b is returned
						// as a&amp;b. Digits pass through unchanged, so parseXml() can still read
						// numbers.
						return StringEscapeUtils.escapeXml(ret);	// Return the parm value.		 	 		
					}
				} // for		
			} // if
		} // if
		return(ret);	// No value found
	}

	/**
	 * Returns whether the node is a Parm node.
	 * @param node DOM Node. Can be null.
	 * @return true, if node is a Parm, else false.
	 */ 
	public boolean isParm(Node node) {
		if (node != null) {
			String name = node.getLocalName();
			if (name != null) {
				if (name.equalsIgnoreCase(TAG_PARM)) {
					return true;
				}
				if (name.equalsIgnoreCase(TAG_PARM_QUERY)) {
					return true;
				}
				if (name.equalsIgnoreCase(TAG_PARM_ERROR)) {
					return true;
				}
				if (name.equalsIgnoreCase(TAG_PARM_QUERY_ERROR)) {
					return true;
				}
			}
		}
		return(false);
	}

	/**
	  * Get the first sub-node (Characteristic or Parm) node.
	 * 
	 * @param inNode The parent node.
	 * 
	 * @return The DOM Node for the first sub-node; returns null if there is none or
	 * if the sub-node isn't a Characteristic or Parm.
	 *
	 */
	public Node getFirstSubNode(Node inNode) {
			
		Node ret = null;

		if (inNode == null)
			return(ret);

		// Sub-nodes are looked up only under characteristic nodes. Any other parent returns null.
		if (!isCharacteristic(inNode)) {
			return(ret);
		}

		NodeList c = inNode.getChildNodes();
		if (c == null)
			return(ret);

		for (int i=0; i<c.getLength(); i++) {
			Node n = c.item(i);
			if( n.getNodeType() == Node.ELEMENT_NODE ) {
				if (isCharacteristic(n) || isParm(n)) {
					ret = n;
					return(ret);
				}
			}
		} // for

		return(ret);
	}

	/**
	 * Get the next sub-node (Characteristic or Parm) node in the same node level.
	 * 
	 * @return The DOM Node for the Node object. Returns null if it is empty.
	 *
	 */
	public Node getNextSubNode(Node inNode) {

		if (inNode == null)
			return(null);

		Node ret = inNode;
	    do
	    {
	    	ret = ret.getNextSibling();
	     		if (ret == null)
	     			break;
     		// Siblings that are not text, characteristics or parms are skipped silently. This is
     		// unlike getNextSubNodeThrows(), which raises an exception for them.
     		if (ret.getNodeType() != Node.TEXT_NODE) {
     			if (isCharacteristic(ret) || isParm(ret)) {
     				break;
     			}
     		}
	    }
   	    while (true);

		return(ret);
	}

	private Node getFirstSubNodeThrows(Node inNode) throws BadNodeException {

		Node ret = null;

		if (inNode == null)
			return(ret);

		if (!isCharacteristic(inNode)) {
			return(ret);
		}

		NodeList c = inNode.getChildNodes();
		if (c == null)
			return(ret);

		for (int i=0; i<c.getLength(); i++) {
			Node n = c.item(i);
			if(n.getNodeType() == Node.ELEMENT_NODE ) {
				if (isCharacteristic(n) || isParm(n)) {
					ret = n;
					return(ret);
				}
				else if (n != null) {
					// An element child that is neither a characteristic nor a parm is an error
					// here. getFirstSubNode() would skip it instead.
					throw new BadNodeException();
				}
			}
		} // for
		return(ret);
	}

	private Node getNextSubNodeThrows(Node inNode) throws BadNodeException {
		if (inNode == null)
			return(null);

		Node ret = inNode;
		do
	    {
			ret = ret.getNextSibling();
			if (ret == null) {
				break;
			}
			else if (ret.getNodeType()== Node.TEXT_NODE) {
				continue;
			}
			if (isCharacteristic(ret) || isParm(ret)) {
				break;
			}
			else if (ret != null) {
	     		// Non-text siblings must be characteristics or parms. Anything else stops the walk
	     		// with BadNodeException.
	     		throw new BadNodeException();
	     	}
		}
		while (true);
	    	
		return(ret);
  	}
	
	/*
	 * XmlDoc functionality devoid of internal data
	 * ========================================================================
	 */
		
	/**
	 * Compares two XML strings (not case sensitive).
	 * 
	 * @param xml1 XmlString 1
	 * @param xml2 XmlString 2
	 * 
	 * @return true if one XML string in format matches the other, 
	 * else false.
	 */
	public static boolean matchXml(String xml1, String xml2) {
		boolean ret = false;

		XmlDoc doc = getNewXmlDoc(xml1);
		if (doc != null) {
			XmlDoc doc2 = getNewXmlDoc(xml2);
			if (doc2 != null) {
				String t1 = doc.toXml(null);
				String t2 = doc2.toXml(null);
				// Both sides are regenerated through toXml(), so attribute order and whitespace do
				// not matter. The comparison ignores case, including in attribute values. The
				// method returns false if either string fails getNewXmlDoc().
				ret = (t1.equalsIgnoreCase(t2));
			}
		}
		return(ret);
	}

	/**
	 * Parses an buffer with XML containing one value, i.e.
	 * a buffer of 
	 * `&lt;characteristic  type="BATTERY"&gt;&lt;parm name="SystemPercentRemaining" value="100"/&gt;&lt;/characteristic&gt;`
	 * , to return the value as the int 100.
	 * 
	 * @param xml: the XML buffer.
	 * @param characteristic: the name of the characteristic to search for.
	 * @param parmName: parm name to search for.
	 * 
	 * @return parm value.
	 *
	 * @throws XmlManagerException If the buffer cannot be parsed or no int value is found.
	 */
	public static int parseXml(String xml, String characteristic, String parmName) throws XmlManagerException {
		XmlDoc doc = getNewXmlDoc(xml);
		if (doc == null) {
			throw new XmlManagerException("cannot parse");
		}

		// Only top-level characteristics and their direct parms are searched. Nested
		// characteristics are not descended into.
		Node c = doc.getFirstCharacteristic(null);
		while (c != null) {
			String type = doc.getCharacteristicType(c);
			if (type.equalsIgnoreCase(characteristic)) {
				Node n = doc.getFirstSubNode(c);
				while (n != null) {
					if (doc.isParm(n)) {
						String name;
						name = doc.getParmName(n);
						if (name.equalsIgnoreCase(parmName)) {
							// A matching parm whose value is not an int is skipped, and the search
							// continues. The first parsable match is returned.
							try {
								String v = doc.getParmValue(n);
								int value = Integer.parseInt(v);						
								return(value);
							}
							catch (Exception e) {
							}
						}
					}
						
					n = doc.getNextSubNode(n);
				}
			}

			c = doc.getNextCharacteristic(c);
		}
		
		throw new XmlManagerException("cannot parse");
	}

    /**
     * Returns XML for the DOM tree represented by the node passed.
     * 
     * @param node The parent level Node.
     * 
     * @return  String containing the XML document or part of it.
     * 
     */
	public String toXml(Node node) {
		return(toXml(node, false));
	}
	
	public String toXml(Node node, boolean SYMBOL) {
		//NOTE: what if the doc tag isn't first?
		String ret;
		
		try {
			String first = "";

			if (SYMBOL) {
				// With SYMBOL set, every emitted element is followed by a newline. Without it, the
				// output has no separators at all, which is what the exact string comparison in
				// getDoc() relies on.
				first = "\n";
			}
			
			if (node == null) {
				node = m_doc;
			}

			if (isParm(node)) {// Single parm
				
				// Text stored by replaceNode() is emitted verbatim in place of the node. It is not
				// checked or escaped. A null value means no replacement.
				String s = (String)node.getUserData("text");
				if ((s == null) ||	(s == "")) {
					
					String pn = getParmName(node);
					if (pn == null) {
						ret = formParmError(ERR_UNKNOWN, "missing parm") + first;
					}
					else if (isQuery(node)) {
						ret = formParmQuery(pn) + first;
					}
					else {
						String openParmTag;
						openParmTag = getParmValue(node);
					
					if (isError(node)) {
					
						// Error nodes must carry a desc attribute. getNamedItem() returns null
						// without one, and the resulting NullPointerException is not caught by
						// toXml().
						Node descNode = node.getAttributes().getNamedItem(TAG_DESC );
						String descValue = descNode.getNodeValue();
						
						ret = formParmError(pn, openParmTag, descValue) + first;
					}
					
					else if (isQueryError(node))  {
						
						Node descNode = node.getAttributes().getNamedItem(TAG_DESC );
						String descValue = descNode.getNodeValue();
						ret = formParmQueryError(pn, descValue) + first;
					}
					
					else if (openParmTag == null) {
						ret = formParmError(pn, "missing value");	// Report the missing value for the parm.
					}
					else {
						ret = formParm(pn, openParmTag) + first; // Return the parm string.
					}
			
					}
				}
				else {
					ret = s + first;	// Return the user defined data.
				}
				return(ret);
			}
			
			if (isCharacteristic(node)) {
				
				StringBuilder outXml = new StringBuilder();

				String s = (String)node.getUserData("text");
				if ((s == null) || (s == "")) {
						
						String openCharTag = getCharacteristicType(node);
						if (openCharTag == null) {
							return(formCharError(ERR_UNKNOWN, null, "missing characteristic") + first);	// Report the missing characteristic type.
						}
						
						if (isQuery(node)) {
							
							// A BadNodeException from the sub-node walk goes on to the outer catch,
							// which reports "has a bad node". Any other exception in this block is
							// swallowed here. The result is whatever was appended before the
							// failure; if nothing was, the "empty xml" error below is returned.
							try {
								String myString = nodeToString(node);
								// The node is serialized without an XML declaration, so the first
								// '>' closes the element's own start tag. A '/' just before it
								// means the query had no children, and it is re-emitted as a
								// self-closing tag. For example, <characteristic-query type="X"/>
								// gives '/'.
								int i = myString.indexOf(">");
								char myCharAt = myString.charAt(i-1);
							
								Node rec = node.getAttributes().getNamedItem(TAG_RECURSIVE);
								if (rec == null) {
									if (myCharAt == '/') {
										return(formCharQuery(openCharTag) + first); // Return the query.
									}

									outXml.append(formCharQueryOpen(openCharTag));	 // Return the query followed by the replies.
									outXml.append(first);
									
									Node n = getFirstSubNodeThrows(node);
									while (n != null) {
										String response = toXml(n, SYMBOL);
										if (response  == null) {
											return(formCharError("recurse", null, "returns null") + first);	// Report that the recurse has returned null.
										}
										else {
											 outXml.append(response);
										}
										n = getNextSubNodeThrows(n);
									};

									outXml.append(formCharQueryClose());
									outXml.append(first);
								}
								else {

									if (myCharAt == '/') {
										return(formCharQueryRecursive(openCharTag, rec.getNodeValue()) + first); // Return the recursive query.
									}
									outXml.append( formCharQueryRecursiveOpen(openCharTag, rec.getNodeValue()));	 // Return the query followed by the replies.
									outXml.append(first);

									Node n = getFirstSubNodeThrows(node);
									while (n != null) {
										String response;
										response = toXml(n, SYMBOL);
										if (response  == null) {
											return(formCharError("recurse", null, "returns null") + first);	// Report that the recurse has returned null.
										}
										else {
											 outXml.append(response);
										}
										n = getNextSubNodeThrows(n);
									};

									outXml.append(formCharQueryClose());
									outXml.append(first);
								}
							}
							catch (BadNodeException e) {
								throw e;
							}
							catch (Exception e) {
							}
						}
 						else if (isQueryError(node)) {
 							try {
								Node descNode = node.getAttributes().getNamedItem(TAG_DESC);
								String descValue = descNode.getNodeValue();
								String myString = nodeToString(node);
								int i = myString.indexOf(">");
								char myCharAt = myString.charAt(i - 1);
								if (myCharAt == '/') {
									return (formCharQueryError(openCharTag, descValue) + first); // Return the query.
								}
								outXml.append(formCharQueryErrorOpen(openCharTag, descValue));
								outXml.append(first);

								Node n = getFirstSubNodeThrows(node);
								while (n != null) {
									String response = toXml(n, SYMBOL);
									if (response == null) {
										return (formCharQueryError("recurse", "returns null") + first); // Report that the recurse has returned null.
									} else {
										outXml.append(response);
									}
									n = getNextSubNodeThrows(n);
								}
								;
								outXml.append(formCharQueryErrorClose());
								outXml.append(first);
							} catch (BadNodeException e) {
								throw e;
							} catch (Exception e) {
							}
 						}
						else {
							
							// Error characteristics must be closed with characteristic-error, not
							// characteristic. The flag records which closing tag to emit.
							boolean error = false;
							Node verNode = node.getAttributes().getNamedItem(TAG_VERSION );
							if (isError(node)) {
								error = true;
								Node descNode = node.getAttributes().getNamedItem(TAG_DESC );
								String descValue = descNode.getNodeValue();
								if (verNode == null) {
									outXml.append(formCharErrorOpen(openCharTag, null, descValue));	// Return the replies.
									outXml.append(first);
								}
								else {
									outXml.append(formCharErrorOpen(openCharTag, verNode.getNodeValue(), descValue));	// Return the replies.
									outXml.append(first);
								}
							}
							else  {
								if (verNode == null) {
									outXml.append(formCharOpen(openCharTag));	// Return the replies.
									outXml.append(first);
								}
								else {
									outXml.append(formCharOpen(openCharTag, verNode.getNodeValue()));	// Return the replies.
									outXml.append(first);									
								}
							}

							Node n = getFirstSubNodeThrows(node);
							while (n != null) {
								String response;
								response = toXml(n, SYMBOL);
								if (response  == null) {
									return(formCharError("recurse", null, "returns null") + first);	// Report that the recurse has returned null.
								}
								else {
									 outXml.append(response);
								}
								n = getNextSubNodeThrows(n);
							};

							if (!error) {
								outXml.append(formCharClose());
								outXml.append(first);
							}
							else {
								outXml.append(formCharErrorClose());
								outXml.append(first);
							}
						}
						
						// Callers get an explicit error element rather than an empty string.
						if (outXml.length() == 0) {
							ret = formCharError("result", null, "empty xml") + first;// Return a string to let us know that there is an empty XML.
						}
						else {
							ret = outXml.toString();
						}
						return(ret);
					}
				else {
					ret = s + first;	// Return the user defined data.
					return(ret);
				}
			}

			// It is a node, not a field or a char
	 		NodeList c = node.getChildNodes();
	 		// Only the first child is examined, whatever its node type. It must be a
	 		// characteristic or the document element, or the result is "is malformed".
	 		if (c != null)
	 			node = c.item(0);

	 		if (node == null) {
	 			ret = formCharError("document", null, "is empty") + first;
	 			return(ret);
	 		}

	 		if (isCharacteristic(node)) {
				StringBuilder outXml = new StringBuilder();
				while (node != null) {
					if (isCharacteristic(node)) {
						String response;
						response = toXml(node, SYMBOL);
						if (response  == null) {
							return(formCharError("recurse", null, "returns null") + first);	// Report that the recurse has returned null.
						}
						outXml.append(response + first);
					}
					
					// The throwing walker is used here, so a sibling element that is neither
					// characteristic nor parm turns the whole result into "has a bad node".
					node = getNextSubNodeThrows(node);
				};

				if (outXml.length() == 0) {
					ret = formCharError("result", null, "empty xml") + first;// Return a string to let us know that there is an empty XML.
				}
				else {
					ret = outXml.toString();
				}
				return(ret);
	 		}
	 		
			if (isDoc(node)) {
				// Every characteristic under the document element is serialized, as
				// toXmlWholeDoc() does.
				node = getFirstCharacteristic(node);
				if (node == null) {
					ret = formDocOpen() + formCharError("document", null, "has no characteristic") + formDocClose() + first;
						return(ret);
				}
				StringBuilder response = new StringBuilder();
				while (node != null) {
					response.append(toXml(node, SYMBOL));
					node = getNextCharacteristic(node);
				}
				ret = formDocOpen() + first + response + formDocClose() + first;			
				return(ret);
			}

			ret = formCharError("document", null, "is malformed") + first;
			return(ret);
		} 
		catch (BadNodeException e) {
			ret = formCharError("document", null, "has a bad node");
    		return(ret);
		}
	}
	
	public static String nodeToString(Node node) {
	    StringWriter sw = new StringWriter();
	    String ret = null;
	    try {
	        Transformer t = TransformerFactory.newInstance().newTransformer();
	        // The declaration is omitted so the first '>' in the result belongs to the node's
	        // start tag. The query check in toXml() depends on this.
	        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
	        t.setOutputProperty(OutputKeys.INDENT, "yes");
	        t.transform(new DOMSource(node), new StreamResult(sw));
	    } catch (TransformerException te) {
	    	return ret;
	    }
	    ret = sw.toString();
	    return ret;		
	}
	
	// If this Xml class's data represents a full ppkg, this function will generate a string in the format
	//<wap-provisioningdoc>
	//  <characteristic type> 
	// ..
	//
	//Othwise, it will return an error string indicating the Xml data is not in ppkg format.
	//
	public String toXmlWholeDoc(boolean SYMBOL) {
		
		String first = "";
		
		if (SYMBOL) {
			first = "\n";
		}
		Node node = m_doc;
		// m_doc must be non-null, which holds only after a successful parse. Its first child must
		// be the wap-provisioningdoc element; any other first child gives the "is malformed"
		// document.
		NodeList c = node.getChildNodes();
		if (c != null)
			node = c.item(0);
		
		String ret;
  		if (node == null) {
  			ret = formDocOpen() + formCharError("document", null, "is empty") + formDocClose();
  			return(ret);
  		}
  		if (isDoc(node) == false) {
  			ret = formDocOpen() + formCharError("document", null, "is malformed") + formDocClose();
			return(ret);			
  		}
      		
		StringBuilder sb = new StringBuilder();

		node = getFirstCharacteristic(node);  		
  		if (node == null) {
  			ret = formDocOpen() + formCharError("document", null, "has no characteristic") + formDocClose();
			return(ret);
  		}

		sb.append(formDocOpen());
		sb.append(first);
  		
  		while (node != null) {
  			String response;
			response = toXml(node, SYMBOL);
			sb.append(response);
  			node = getNextCharacteristic(node);
  		}
  		
  		sb.append(formDocClose());
		sb.append(first);
		return(sb.toString());
  	}
	
    /**
     * Writes XML file to filesystem.
     * 
     * @param resultFilePathAndName Name of the file to save the data to.
     * 
     * @return True if the file was saved successfully; otherwise false.
     * 
     */
	public boolean writeXmlFile(String resultFilePathAndName) {

		boolean wroteFile = false;

		if(resultFilePathAndName == null)
			return wroteFile;

		// The whole document is rendered with a newline after each element.
		String resultXml = toXml(null,true);
		check: {
			if (resultXml == null)
				break check;

			// save the XML document to the filesystem
			try {
		        // An existing file is truncated, not appended to. Bytes use the platform default
		        // charset.
		        try (FileOutputStream fos = new FileOutputStream(new File(resultFilePathAndName), false)) {
					fos.write(resultXml.getBytes());
				}
				// change permissions of file
				Runtime.getRuntime().exec(new String[] {"chmod", "644", resultFilePathAndName}, null, null);
				// This is set once the data is written and chmod is started. The chmod process is
				// not waited for, so its exit status does not affect the result.
				wroteFile = true;
			}
			catch (Exception e) {
			}
		}

		return(wroteFile);
	}
		
    /**
     * Write a Characteristic node XML to the log.
     * 
     * @param node DOM Node. Can be null.
     * 
     * @return true if node logged, false otherwise.
     *
     */
	public boolean logXml(Node node) {

		boolean ret = false;
		
		if (node == null) {
			Log.d("", "**Node is null, using Document head node instead");
			node = m_doc;
		}
		
		
		if (isParm(node)) {
			Log.d("", "**Node is a parm");

			String parmName = getParmName(node);
			if (parmName == null) {
				Log.d("", "**missing parm name");
			}
			else {
				if (isQuery(node)) {
					Log.d("", "**parm-query name=\"" + parmName + "\"");
				}
				else {
					String parmValue = getParmValue(node);	
					if (parmValue == null) {
						Log.d("", "**missing parm value");
						// A non-query parm without a value aborts logging, and the recursion
						// returns false up through every caller.
						return(false);
					}
					Log.d("", "**parm name=\"" + parmName + " value = \"" + parmValue);
				}
				
				String s = (String)node.getUserData("text");

				if ((s != null) && (s != "")) {
					Log.d("", "**replacment text = " + s);
				}
				
				ret = true;
			}
		}

		else if (isCharacteristic(node)) {
			
			String charName = getCharacteristicType(node);				
			if (charName == null) {		
				Log.d("", "**missing characteristic name");
			}
			else
				{
					if (isQuery(node)) {								
						Log.d("", "**characteristic-query name=\"" + charName + "\"");

						String s = (String)node.getUserData("text");

						if ((s != null) && (s != "")) {
							Log.d("", "**replacment text = " + s);
						}
					}	
					else {																		
						Log.d("", "**characteristic name=\"" + charName + "\"");

						String s = (String)node.getUserData("text");

						if ((s != null) && (s != "")) {
							Log.d("", "**replacment text = " + s);
						}
						Node n = getFirstSubNode(node);
						while (n != null) {
							boolean pass = logXml(n);
							if (!pass) {
								return(false);
							}
							n = getNextSubNode(n);
						};
					}
					ret = true;
				}			
		}

		else {
			
			Log.d("", "**Moving down one node level");
			NodeList c = node.getChildNodes();
			if (c != null) {
				node = c.item(0);
			}
			 		
			if  (node == null) {				
				Log.d("", "**Node is null, nothing to do");
			}
			else {
				if (isCharacteristic(node)) {
					while (node != null) {
						if (isCharacteristic(node)) {
							boolean pass;
							pass = logXml(node);
							if (!pass) {
								return(false);
							}
						}
						node = getNextSubNode(node);
					}
					ret = true;
				}
				else {
					if (isDoc(node)) {
						Log.d("", "**Finding first characteristic");
						node = getFirstCharacteristic(node);  		
						if (node == null) {
							Log.d("", "**No first characteristic, nothing to do");
						}
						else {
							Log.d("", "**Document header");
							boolean pass;
							pass = logXml(node);
							if (pass) {			
								Log.d("", "**Document trailer");
								ret = true;
							}
						}
					}
					else {
						Log.d("", "**Malformed document");
					}
				}
			}
		}
		return(ret);
	}

}

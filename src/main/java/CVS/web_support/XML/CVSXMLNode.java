package CVS.web_support.XML;

import CVS.web_support.Tools.CVSExceptionsLog;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/*
* 
* This is used for node rebresentation.
* 
* A Node hava a name (XML header names are valid) and could have attributes (name and value) and children nodes.
* Besides a node could have a CDATA section.
* */
public class CVSXMLNode
{
/**
 * Used to support output string methods
 */
private class StringBuilder implements ICVSStringReceiver
{
	/**
	 * Within this class the name StringBuilder means this receiver, not java.lang.StringBuilder.
	 * It collects every pushed string into one StringBuffer.
	 */
	private StringBuffer strBuffer;
	
/**
 * Constructor
 */
public StringBuilder(int size)
{
	this.strBuffer = new StringBuffer(size);
}

/**
 * Add the new string to the output
 */
public void pushString(String str)
{
	this.strBuffer.append(str);
}

/**
 * Get the string representation of the pushed data
 */
public String toString()
{
	return this.strBuffer.toString();
}
}

private String nameStr;
private Vector <CVSXMLNode> childrenNodesVector;
private Hashtable <String,CVSXMLAttribute> attributesHash;
private String CDataStr;
private String contentStr;
private long creationTimestamp = System.currentTimeMillis();

/**
 * Constructor
 * 
 * @param nameStr the node name
 */
public CVSXMLNode(String nameStr)
{
	// A null name is stored as the text "null", so getName never returns null and the size and
	// write code can call length on it.
	if(nameStr == null) nameStr = "null";
	this.nameStr = nameStr;
	this.childrenNodesVector = null;
	this.attributesHash = null;
	this.CDataStr = null;
	this.contentStr = null;
}

/**
 * Return the node name
 */
public String getName()
{
	return this.nameStr;
}

/**
 * These characters would break the name="value" form, so addAttribute turns each one into '_' in
 * both names and values.
 */
private static char[] ATRIBUTE_INVALID_CHARS = {'"','=','<','>'};

/**
 * Add the attribute to the attributes collection
 */
public synchronized void addAttribute(String attributeNameStr,String attributeValueStr)
{
	// A null name or value adds nothing.
	if(attributeValueStr == null || attributeNameStr == null) return;
	if(this.attributesHash == null)
	{
		this.attributesHash = new Hashtable<String,CVSXMLAttribute>(3); // prepare the atttributes collection if the first attribute to add
	}
	
	// Spaces become '_' in names only; values keep them. Example: name "a b" with value x="y" is
	// stored as a_b with value x__y_.
	if(attributeNameStr.indexOf(' ') >= 0) attributeNameStr = attributeNameStr.replace(' ','_');
	for(int i = 0;i < ATRIBUTE_INVALID_CHARS.length;i++)
	{
		char c = ATRIBUTE_INVALID_CHARS[i];
		if(attributeNameStr.indexOf(c) >= 0) attributeNameStr = attributeNameStr.replace(c,'_');
		if(attributeValueStr.indexOf(c) >= 0) attributeValueStr = attributeValueStr.replace(c,'_');
	}
	
	
	// added the attribute ti the collection
	// if a attribute with the same mame already exists then modify only the value
	CVSXMLAttribute attribute = this.attributesHash.get(attributeNameStr);
	// Lookup uses the cleaned name, so "a b" and "a_b" map to one attribute and the later value
	// wins.
	if(attribute != null)
	{
		attribute.setValue(attributeValueStr);
	}
	else
	{
		attribute = new CVSXMLAttribute(attributeNameStr,attributeValueStr);
		this.attributesHash.put(attributeNameStr,attribute);
	}
}

/**
 * Remove the attribete with the name from the atributes collection
 */
public synchronized void removeAttribute(String attributeNameStr)
{
	if(this.attributesHash == null || attributeNameStr == null) return;
	
	this.attributesHash.remove(attributeNameStr);
}

/**
 * Get the attribute with the name from the atributes collection
 * 
 * @return the attribute value of null if the atribiute does not exists
 */
public synchronized String getAttribute(String attributeNameStr)
{
	if(this.attributesHash == null || attributeNameStr == null) return null;
	
	CVSXMLAttribute attribute = this.attributesHash.get(attributeNameStr);
	if(attribute == null) return null;
	return attribute.getValue();
}

private static final Hashtable EMPTY_ATTRS_HASH = new Hashtable(0);
/**
 * Get the enumeration of the attributes
 * 
 * @return empty enumeration if there is no attribute
 */
@SuppressWarnings("unchecked")
public synchronized Enumeration<CVSXMLAttribute> getAttributes()
{
	// The empty enumeration comes from one shared static table.
	if(this.attributesHash == null) return EMPTY_ATTRS_HASH.elements();
	return this.attributesHash.elements();
}

/**
 * Add the childNode to the collection of children nodes
 * 
 * @param childNode the new child node
 */
public void addChildNode(CVSXMLNode childNode)
{
	// Only the node itself is refused. The same child may be added more than once, and it is then
	// written once per entry.
	if(childNode == null || childNode == this) return;
	
	if(this.childrenNodesVector == null) this.childrenNodesVector = new Vector<CVSXMLNode>(3);
	this.childrenNodesVector.addElement(childNode);
}

/**
 * Remove the childNode to the collection of children nodes
 * 
 * @param childNode the child node to be removed
 */
public void removeChildNode(CVSXMLNode childNode)
{
	if(childNode == null || this.childrenNodesVector == null) return;
	this.childrenNodesVector.removeElement(childNode);
}

/**
 * Remove all children nodes
 */
public void removeChildrenNodes()
{
	if(this.childrenNodesVector == null) return;
	this.childrenNodesVector.clear();
}

/**
 * Get the first node in the chidren collection with the name
 * 
 * @return the child node or null if node is not found
 */
public CVSXMLNode getChildNode(String nodeNameStr)
{
	if(this.childrenNodesVector == null) return null;
	
	// parse the children collection and return the node with the name
	CVSXMLNode childNode;
	for(int i=0;i<this.childrenNodesVector.size();i++)
	{
		childNode = this.childrenNodesVector.elementAt(i);
		if(childNode.getName().equals(nodeNameStr))
			return childNode;
	}
	return null;
}

/**
 * Get the vector of children nodes
 * 
 * @return empty vector if there is no children
 */
public Vector<CVSXMLNode> getChildrenNodes()
{
	// Returns the live vector, so a caller's changes change this node. A node with no children
	// gets its own empty vector here.
	if(this.childrenNodesVector == null) this.childrenNodesVector = new Vector<CVSXMLNode>(3);
	return this.childrenNodesVector;
}

/**
 * Get the string representation of this
 */
public String toString()
{
	// Sizing first lets the buffer be allocated once. The count matches what writeString pushes.
	int size = getStringRepresentationSize();
	
	StringBuilder builder = new StringBuilder(size);
	writeToStringReceiver(builder);
	return builder.toString();
}

/**
 * Sent the node on the string receiver
 * 
 * @param receiver the receiver
 */
public void writeToStringReceiver(ICVSStringReceiver receiver)
{
	// Any failure is logged and swallowed, so the receiver may hold partial output.
	try
	{
		writeString(0,receiver);
	}
	catch(Throwable t)
	{
		CVSExceptionsLog.writeException(t,this.getClass());
	}
}

/**
 * Compute the size of the result string representation of the
 * 
 * @return the approximated size of the string
 */
public int getStringRepresentationSize()
{
	return getStringRepresentationSize(0);
}

/**
 * Counts, piece by piece, exactly what writeString emits at the same offset, so the two methods
 * must change together. Example: node a with attribute k="v" and nothing else gives 1+1 +
 * (1+1+2+1+1) + 3 = 11, the length of <a k="v"/> plus the newline.
 */
private int getStringRepresentationSize(int offset)
{
	CVSXMLNode childNode;
	int size = 0;
	size += offset;
	size += 1 + this.nameStr.length();
	// write the attributes
	if(this.attributesHash != null)
	{
		// parse the attributes and write them
		CVSXMLAttribute attribute;
		Enumeration enumi = this.attributesHash.elements();
		while(enumi.hasMoreElements())
		{
			attribute = (CVSXMLAttribute)enumi.nextElement();
			
			size += 1;
			size += attribute.getName().length() + 2 + attribute.getValue().length() + 1;
		}
	}
	
	// This is the same emptiness test as writeString. A node whose child vector exists but is
	// empty still counts as empty.
	if((this.childrenNodesVector == null || this.childrenNodesVector.size() == 0) && this.CDataStr == null && this.contentStr == null)
	{
		// this node is empty
		size += 3;
		return size;
	}
	
	size += 2;//">\n";
	// write the CData and the content
	if(this.CDataStr != null)
	{
		size += 9 + this.CDataStr.length() + 4;//"<![CDATA[" + this.CDataStr + "]]>\n";
	}
	if(this.contentStr != null)
	{
		size += this.contentStr.length() + 1;//this.contentStr + "\n";
	}
	
	// parse the children collection and write them
	if(this.childrenNodesVector != null)
	{
		for(int i =0;i<this.childrenNodesVector.size();i++)
		{
			childNode = this.childrenNodesVector.elementAt(i);
			// Each child level is indented 5 more spaces.
			size += childNode.getStringRepresentationSize(offset + 5);
		}
	}
	
	size += offset;
	size += 2 + this.nameStr.length() + 2;//"</" + this.nameStr + ">\n";
	return size;
}


/**
 * Write the string representation of the node
 * 
 * @param offset the tab offset of the node elements
 */
private void writeString(int offset,ICVSStringReceiver receiver) throws IOException
{
	for(int i = 0;i < offset;i++)
		receiver.pushString(" ");
	receiver.pushString("<");
	receiver.pushString(this.nameStr);
	
	// write the attributes
	if(this.attributesHash != null)
	{
		// parse the attributes and write them
		CVSXMLAttribute attribute;
		// Attributes come out in Hashtable order, not in the order they were added.
		Enumeration <CVSXMLAttribute> enumi = this.attributesHash.elements();
		while(enumi.hasMoreElements())
		{
			attribute = enumi.nextElement();
			if(attribute == null) continue;
			receiver.pushString(" ");
			receiver.pushString(attribute.getName());
			receiver.pushString("=\"");
			receiver.pushString(attribute.getValue());
			receiver.pushString("\"");
		}
	}
	
	if((this.childrenNodesVector == null || this.childrenNodesVector.size() == 0) && this.CDataStr == null && this.contentStr == null)
	{
		// this node is empty
		receiver.pushString("/>\n");
		return;
	}
	
	receiver.pushString(">\n");
	
	// write the CData and the content
	if(this.CDataStr != null)
	{
		// CDATA and content lines are written without the indentation used for tags.
		receiver.pushString("<![CDATA[");
		receiver.pushString(this.CDataStr);
		receiver.pushString("]]>\n");
	}
	if(this.contentStr != null)
	{
		receiver.pushString(this.contentStr);
		receiver.pushString("\n");
	}
	
	// parse the children collection and write them
	if(this.childrenNodesVector != null)
	{
		synchronized(this.childrenNodesVector)
		{
			for(int i =0;i<this.childrenNodesVector.size();i++)
			{
				CVSXMLNode childNode = this.childrenNodesVector.elementAt(i);
				childNode.writeString(offset + 5,receiver);
			}
		}
	}
	
	for(int i = 0;i < offset;i++)
		receiver.pushString(" ");
	
	receiver.pushString("</");
	receiver.pushString(this.nameStr);
	receiver.pushString(">\n");
}

/**
 * Get the unparsed CDATA section
 * 
 * @return null if CData section does not exists 
 */
public String getCData()
{
	return this.CDataStr;
}
/**
 * Set the CDATA
 * 
 * @param CDataStr the unparsed CDATA section
 */
public void setCData(String CDataStr)
{
	this.CDataStr = CDataStr;
}
/**
 * Get the node contents (between begin and end tags)
 */
public String getContent()
{
	return this.contentStr;
}
/**
 * Set the node contents (between begin and end tags)
 */
public void setContent(String contentStr)
{
	this.contentStr = contentStr;
}

/**
 * Get the node creation time
 */
public long getCreationTimestamp()
{
	return this.creationTimestamp;
}


public Object clone()
{
	// Copies by writing the text form and parsing it back, so the copy holds only what toString
	// writes.
	CVSXMLParser parser = new CVSXMLParser();
	CVSXMLNode node = parser.parseNode(toString());
	parser.release();
	return node;
}

/**
 * Check if two objects represent the same node
 */
public boolean same(CVSXMLNode node)
{
	// Compares name, attributes and children only; CDATA, content and creation time are ignored.
	// Any exception while comparing gives false.
	try
	{
		if(node == null) return false;
		if(this == node) return true;
			
		if(this.nameStr.equals(node.nameStr) == false) return false;
		if(sameAttributes(this,node) == false) return false;
		if(sameChildren(this,node) == false) return false;
		
		return true;
	}
	catch(Throwable thr)
	{
		return false;
	}
}

/**
 * Check if two nodes have the same attributes
 */
private boolean sameAttributes(CVSXMLNode thisNode,CVSXMLNode thatNode)
{
	// check the cases when at least one node has no attributes
	if(thisNode.attributesHash == null && thatNode.attributesHash == null) return true;
	// A missing attribute table counts the same as an empty one.
	if(thisNode.attributesHash == null && thatNode.attributesHash != null &&
			thatNode.attributesHash.size() == 0) return true;
	if(thisNode.attributesHash != null && thatNode.attributesHash == null &&
			thisNode.attributesHash.size() == 0) return true;
	
	// both nodes have attributes
	if(thisNode.attributesHash != null && thatNode.attributesHash != null)
	{
		// check the size
		if(thisNode.attributesHash.size() != thatNode.attributesHash.size()) return false;
		
		// check every attribute
		Enumeration<String> attrsEnum = thisNode.attributesHash.keys();
		while(attrsEnum.hasMoreElements())
		{
			String attrStr = attrsEnum.nextElement();
			// Both tables have the same size, so finding every key of this node in the other one
			// is enough.
			CVSXMLAttribute thisAttr = thisNode.attributesHash.get(attrStr);
			CVSXMLAttribute thatAttr = thatNode.attributesHash.get(attrStr);
			if(thisAttr ==  null || thatAttr == null) return false;
			
			if(thisAttr.same(thatAttr) == false) return false;
		}
		return true;
	}
	
	// there are other cases
	return false;
}

/**
 * Check if two nodes have the same children
 */
private boolean sameChildren(CVSXMLNode thisNode,CVSXMLNode thatNode)
{
	// check the cases when at least one node has no children
	if(thisNode.childrenNodesVector == null && thatNode.childrenNodesVector == null) return true;
	if(thisNode.childrenNodesVector == null && thatNode.childrenNodesVector != null &&
			thatNode.childrenNodesVector.size() == 0) return true;
	if(thisNode.childrenNodesVector != null && thatNode.childrenNodesVector == null &&
			thisNode.childrenNodesVector.size() == 0) return true;
	
	// both nodes hava children
	if(thisNode.childrenNodesVector != null && thatNode.childrenNodesVector != null)
	{
		// check the sizes
		if(thisNode.childrenNodesVector.size() != thatNode.childrenNodesVector.size()) return false;
		
		// Children must match pairwise, in the same order.
		for(int i = 0;i < thisNode.childrenNodesVector.size();i++)
		{
			CVSXMLNode thisChildNode = thisNode.childrenNodesVector.elementAt(i);
			CVSXMLNode thatChildNode = thatNode.childrenNodesVector.elementAt(i);
			if(thisChildNode.same(thatChildNode) == false) return false;
		}
		return true;
	}
	
	// there are other cases
	return false;
}
}

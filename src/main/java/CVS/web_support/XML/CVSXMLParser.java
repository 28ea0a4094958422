/*
 * Parses one XML node by acting as the string supplier of its own node reader. parseNode stores
 * the string, the reader pops it and may push back what it leaves unused, and the field is cleared
 * afterwards.
 */
package CVS.web_support.XML;

/**
 * This class is used to parse an XML node from a string
 */
public class CVSXMLParser implements ICVSStringSupplier
{
private String str;
private CVSXMLNodeReader reader;

/**
 * Constructor
 */
public CVSXMLParser()
{
	this.str = null;
	this.reader = new CVSXMLNodeReader(this);
}

/**
 * Release the parser
 */
public void release()
{
	this.reader.release();
	this.str = null;
}

/**
 * Parse the first node of the string
 * 
 * @return the node or null if the string holds no complete node
 */
public synchronized CVSXMLNode parseNode(String xmlStr)
{
	this.str = xmlStr;
	CVSXMLNode node = this.reader.readXMLNode();
	// Clearing here drops any text the reader pushed back, so leftovers never carry into the next
	// parse.
	this.str = null;
	return node;
}

public String popString()
{
	String popedStr = this.str;
	this.str = null;
	return popedStr;
}

public void pushString(String str)
{
	this.str = str;
}
}

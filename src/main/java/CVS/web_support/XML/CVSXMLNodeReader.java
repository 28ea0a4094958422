package CVS.web_support.XML;

import CVS.web_support.DataStructures.CVSStack;
import CVS.web_support.Tools.CVSEventsLog;
import CVS.web_support.Tools.CVSExceptionsLog;

/**
 * This class is used to read an XML node from the strings provided by the supplier
 * 
<pre>
 * example of use:
public class InputSupplier implements ICVSStringSupplier
{
	private String str;
	private int maxCount;
	private int currentCount;
	
	public InputSupplier(String str)
	{
		this.str = str;
		this.maxCount = 3;
		this.currentCount = 0;
	}
	
	public String popString()
	{
		if(this.currentCount >= this.maxCount) return null;
		this.currentCount++;
		return this.str;
	}
	public void pushString(String str)
	{
		this.str += str;
	}
}

String str = "<a><b><c k=\"v\"/></b></a>";

InputSupplier supplier = new InputSupplier(str);
CVSXMLNodeReader reader = new CVSXMLNodeReader(supplier);

CVSXMLNode node = reader.readXMLNode();// assuming that here begins " <a><b><c k=\"v\"/></b></a>"
</pre>
 */
public class CVSXMLNodeReader
{
public static final String CDATA_BEGIN = "<![CDATA[";
public static final String CDATA_END = "]]>";
public static final String COMMENT_BEGIN = "<!--";
public static final String COMMENT_END = "-->";
public static final String HEADER_BEGIN = "<?";
public static final String HEADER_END = "?>";

private ICVSStringSupplier supplier;
private CVSStack <CVSXMLNode> stack;


/**
 * Constructor
 * 
 * @param supplier the input strings supplier
 */
public CVSXMLNodeReader(ICVSStringSupplier supplier)
{
	this.supplier = supplier;
	// The stack is created on the first read and reused after that. release drops it together with
	// the supplier.
	this.stack = null;
}

/**
 * Release the reader
 */
public void release()
{
	if(this.stack != null)
	{
		this.stack.release();
		this.stack = null;
	}
	this.supplier = null;
}

/**
 * Read the node.
 * 
 * @return the entire node or null if the node is not yet completed
 */
public synchronized CVSXMLNode readXMLNode()
{
	// Pulls strings from the supplier until one top-level node closes. It returns that node and
	// pushes any text after its end back to the supplier. It returns null when the supplier runs
	// dry first, and the text consumed so far is not pushed back.
	String xmlStr = null;
	ICVSStringSupplier supplier = this.supplier;
	CVSStack <CVSXMLNode> stack = this.stack;
	
	try
	{
		if(supplier == null) return null;
		
		// get the first string
		xmlStr = supplier.popString();
		if(xmlStr == null) return null;
		
		// Nothing carries over between calls; each call builds a new tree.
		if(stack == null)
			this.stack = stack = new CVSStack <CVSXMLNode>();
		else
			stack.clear();
		
		CVSXMLNode node = null;
		boolean strUpdated = false;
		int COMMENT_BEGIN_length = COMMENT_BEGIN.length(); 
		int COMMENT_END_length = COMMENT_END.length(); 
		int HEADER_BEGIN_length = HEADER_BEGIN.length(); 
		int HEADER_END_length = HEADER_END.length(); 
		int CDATA_BEGIN_length = CDATA_BEGIN.length();
		int CDATA_END_length = CDATA_END.length();
		
		// iterate the string to find the end of the node
		int tagIndex = 0;
		while(true)
		{
			// if the input string was changed then adjust the original indexes
			if(strUpdated)
			{
				strUpdated = false;
				// Drops the consumed prefix so the buffer does not keep growing. All indexes below
				// are recomputed from tagIndex 0.
				xmlStr = xmlStr.substring(tagIndex);
				tagIndex = 0;
			}
			
			String contentStr = "";
			int beginIndex;
			
			// go to the first tag
			while(true)
			{
				beginIndex = xmlStr.indexOf('<',tagIndex);
				
				// continue if there is no tag begginig
				if(beginIndex >= 0) break;
				
				// record the content of the node
				contentStr += xmlStr.substring(tagIndex);
				// Text with no '<' may span several supplied strings and is gathered into one
				// content string.
				tagIndex = 0;
				xmlStr = supplier.popString();
				if(xmlStr == null)
				{
					stack.clear();
					return null;
				}
			}
			
			// record the content of the node
			contentStr += xmlStr.substring(tagIndex,beginIndex);
			// tagIndex rests on the '>' that ended the previous tag, so the text between tags
			// starts with that character.
			if(contentStr.startsWith(">"))
			{
				try
				{
					contentStr = contentStr.substring(1);
				}
				catch(Throwable thr)
				{
					contentStr = "";
				}
			}
			
			contentStr = contentStr.trim();
			// Trimmed text goes to the innermost open node. setContent replaces, so when a node
			// has several text runs the last one wins. Text outside any node is dropped.
			if(contentStr.length() > 0 && stack.isEmpty() == false)
			{
				CVSXMLNode parentNode = stack.peek();
				parentNode.setContent(contentStr);
			}
			
			int strLength = xmlStr.length();
			
			// if the tag is uncomplete then supply the string
			while(	(beginIndex + COMMENT_BEGIN_length >= strLength || beginIndex + HEADER_BEGIN_length >= strLength || beginIndex + CDATA_BEGIN_length >= strLength) &&
					xmlStr.indexOf('>',beginIndex + 1) < 0)
			{
				String popedStr = supplier.popString();
				if(popedStr == null)
					break;
				xmlStr += popedStr;
				strLength = xmlStr.length();
				strUpdated = true;
			}
			
			
			if(beginIndex + COMMENT_BEGIN_length < strLength && xmlStr.indexOf(COMMENT_BEGIN,beginIndex) == beginIndex)
			{
				// the comments block
				boolean updateTagIndex = true;
				
				// find the end of the block
				int endIndex;
				while(true)
				{
					endIndex = xmlStr.indexOf(COMMENT_END,beginIndex + 1);
					if(endIndex >= 0) break;
					
					// if the accumulated stuff is small enough then wait for the end
					// othwerwise consider the block incomplete
					if(strLength - beginIndex <= 65536)
					{
						String readStr = supplier.popString();
						if(readStr == null)
						{
							stack.clear();
							return null;
						}
						xmlStr += readStr;
						strLength = xmlStr.length();
						strUpdated = true;
						continue;
					}
					
					updateTagIndex = false;
					tagIndex = beginIndex + COMMENT_BEGIN_length;
					endIndex = tagIndex - 1;
					strUpdated = true;
					CVSXMLNode lastNode = stack.peek();
					String messageStr = "XML parsing error - unclosed comment block in node:" + (lastNode == null ? null : lastNode.getName());
					CVSEventsLog.writeEvent("XML parsing error",getClass(),messageStr,CVSEventsLog.Level.SERVER,CVSEventsLog.TYPE_DEBUG,CVSEventsLog.SRC_GUI,CVSEventsLog.ERROR_CODE_XML_PARSER);
					break;
				}
				
				if(updateTagIndex)
				{
					// Leaves tagIndex on the final '>' of the block, the same as for an ordinary
					// tag.
					tagIndex = endIndex + COMMENT_END_length - 1;
				}
				continue;
			}
			else if(beginIndex + HEADER_BEGIN_length < strLength && xmlStr.indexOf(HEADER_BEGIN,beginIndex) == beginIndex)
			{
				// the header block
				boolean updateTagIndex = true;
				
				// find the end of the block
				int endIndex;
				while(true)
				{
					endIndex = xmlStr.indexOf(HEADER_END,beginIndex + 1);
					if(endIndex >= 0) break;
					
					// Waits for '?>' only while no other '<' follows. A later '<' marks the header
					// as unclosed, and scanning resumes at that '<'.
					if(xmlStr.indexOf('<',beginIndex + 1) < 0)
					{
						String readStr = supplier.popString();
						if(readStr == null)
						{
							stack.clear();
							return null;
						}
						xmlStr += readStr;
						strLength = xmlStr.length();
						strUpdated = true;
						continue;
					}
					
					updateTagIndex = false;
					tagIndex =  xmlStr.indexOf('<',beginIndex + 1);
					endIndex = tagIndex - 1;
					strUpdated = true;
					CVSXMLNode lastNode = stack.peek();
					String messageStr = "XML parsing error - unclosed header block in node:" + (lastNode == null ? null : lastNode.getName());
					CVSEventsLog.writeEvent("XML parsing error",getClass(),messageStr,CVSEventsLog.Level.SERVER,CVSEventsLog.TYPE_DEBUG,CVSEventsLog.SRC_GUI,CVSEventsLog.ERROR_CODE_XML_PARSER);
					break;
				}
				
				if(updateTagIndex)
				{
					tagIndex = endIndex + HEADER_END_length - 1;
				}
				continue;
			}
			else if(beginIndex + CDATA_BEGIN_length < strLength && xmlStr.indexOf(CDATA_BEGIN,beginIndex) == beginIndex)
			{
				// the cdata block
				boolean updateTagIndex = true;
				
				// find the end of the block
				int endIndex;
				while(true)
				{
					endIndex = xmlStr.indexOf(CDATA_END,beginIndex + 1);
					if(endIndex >= 0) break;
					
					// CDATA may grow to 262144 characters before it is given up. Scanning then
					// resumes at the next '<', or right after the CDATA start if there is none.
					if(strLength - beginIndex <= 65536*4)
					{
						String readStr = supplier.popString();
						if(readStr == null)
						{
							stack.clear();
							return null;
						}
						xmlStr += readStr;
						strLength = xmlStr.length();
						strUpdated = true;
						continue;
					}
					
					updateTagIndex = false;
					tagIndex = xmlStr.indexOf('<',beginIndex + 1);
					if(tagIndex < 0)
						tagIndex = beginIndex + CDATA_BEGIN_length;
					endIndex = Math.max(tagIndex - 1,beginIndex + CDATA_BEGIN_length);
					strUpdated = true;
					CVSXMLNode lastNode = stack.peek();
					String messageStr = "XML parsing error - unclosed CDATA block in node:" + (lastNode == null ? null : lastNode.getName());
					CVSEventsLog.writeEvent("XML parsing error",getClass(),messageStr,CVSEventsLog.Level.SERVER,CVSEventsLog.TYPE_DEBUG,CVSEventsLog.SRC_GUI,CVSEventsLog.ERROR_CODE_XML_PARSER);
					break;
				}
				
				if(updateTagIndex)
				{
					tagIndex = endIndex + CDATA_END_length - 1;
				}
				// setCData replaces, so a node keeps only its last CDATA block. There is no
				// continue here, so the top-level check below still runs.
				if(stack.isEmpty() == false)
				{
					CVSXMLNode parentNode = stack.peek();
					parentNode.setCData(xmlStr.substring(beginIndex + CDATA_BEGIN_length,endIndex));
				}
			}
			else
			{
				// the ordinary NODE
				// find the end of the tag
				boolean updateTagIndex = true;
				
				int endIndex;
				while(true)
				{
					endIndex = xmlStr.indexOf('>',beginIndex + 1);
					if(endIndex >= 0) break;
					
					// A '<' before any '>' means the tag never closed. It is logged and parsing
					// restarts at that '<'.
					if(xmlStr.indexOf('<',beginIndex + 1) < 0)
					{
						String readStr = supplier.popString();
						if(readStr == null)
						{
							stack.clear();
							return null;
						}
						xmlStr += readStr;
						strLength = xmlStr.length();
						strUpdated = true;
						continue;
					}
					
					updateTagIndex = false;
					tagIndex = xmlStr.indexOf('<',beginIndex + 1);
					endIndex = tagIndex - 1;
					strUpdated = true;
					CVSXMLNode lastNode = stack.peek();
					String tagStr = xmlStr.substring(beginIndex,endIndex + 1);
					String messageStr = "XML parsing error - unclosed tag in node:" + (lastNode == null ? null : lastNode.getName()) + " :" + tagStr;
					CVSEventsLog.writeEvent("XML parsing error",getClass(),messageStr,CVSEventsLog.Level.SERVER,CVSEventsLog.TYPE_DEBUG,CVSEventsLog.SRC_GUI,CVSEventsLog.ERROR_CODE_XML_PARSER);
					break;
				}
				
				if(updateTagIndex == false) continue;
				
				tagIndex = endIndex;
				
				int nextTagBegginIndex = xmlStr.indexOf('<',beginIndex + 1);
				// If another '<' lies inside the found tag, the tag is taken to start there, and
				// the text before it is dropped.
				if(nextTagBegginIndex >= 0 && nextTagBegginIndex < endIndex)
					beginIndex = nextTagBegginIndex;
				
				if(beginIndex + 2 < strLength && xmlStr.indexOf("</",beginIndex) == beginIndex)
				{
					// the end tag
					String nameStr = xmlStr.substring(beginIndex + 2,endIndex);
					nameStr = nameStr.trim();
					String errorMessageStr = "";
					// Pops until the open node with this name is found. Unmatched open nodes in
					// between are closed and logged, and they stay attached to their parents.
					while(true)
					{
						node = stack.pop();
						if(node == null)
							break;
						else if(node.getName() == null)
							continue;
						else if(node.getName().equals(nameStr))
							break;
						else
						{
							if(errorMessageStr.length() > 0) errorMessageStr += ", ";
							errorMessageStr += node.getName();
						}
					}
					
					if(errorMessageStr.length() > 0)
					{
						if(node == null) errorMessageStr += "[END]";
						String messageStr = "XML parsing error - unexpected end tag:" + nameStr + " : " + errorMessageStr;
						CVSEventsLog.writeEvent("XML parsing error",getClass(),messageStr,CVSEventsLog.Level.SERVER,CVSEventsLog.TYPE_DEBUG,CVSEventsLog.SRC_GUI,CVSEventsLog.ERROR_CODE_XML_PARSER);
					}
					
					// No open node had this name.
					if(node == null)
					{
						return clearWhenError(xmlStr);
					}
				}
				else
				{
					// the node with content
					// extrac the node name
					int index = xmlStr.indexOf(' ',beginIndex + 1);
					if(index < 0 || index > endIndex)
					{
						index = xmlStr.indexOf('>',beginIndex + 1);
						if(xmlStr.charAt(index - 1) == '/')
							index--;
					}
					String nodeNameStr = xmlStr.substring(beginIndex + 1,index);
					nodeNameStr = nodeNameStr.trim();
					node = new CVSXMLNode(nodeNameStr);
					
					// read the node attributes
					while(true)
					{
						// Each attribute is name="value" with double quotes. The name is the
						// trimmed text since the previous closing quote, and parsing stops at the
						// first pair that is not complete within the tag.
						int equalIndex = xmlStr.indexOf('=',index + 1);
						if(equalIndex < 0 || equalIndex > endIndex) break;
						int quoteBeginIndex = xmlStr.indexOf('"',equalIndex + 1);
						if(quoteBeginIndex < 0 || quoteBeginIndex > endIndex) break;
						int quoteEndIndex = xmlStr.indexOf('"',quoteBeginIndex + 1);
						if(quoteEndIndex < 0 || quoteEndIndex > endIndex) break;
						
						node.addAttribute(xmlStr.substring(index + 1,equalIndex).trim(),xmlStr.substring(quoteBeginIndex + 1,quoteEndIndex));
						index = quoteEndIndex;
					}
					
					CVSXMLNode parentNode = null;
					if(stack.isEmpty() == false)
					{
						parentNode = stack.peek();
						// The child is attached when it opens, so a later error still leaves it in
						// its parent.
						parentNode.addChildNode(node); // add the node to collections
					}
						
					// Tags ending in "/>" are complete and never pushed, so a self-closing root is
					// returned at once.
					if(xmlStr.substring(endIndex - 1,endIndex + 1).equals("/>") == false) stack.push(node); // add the node to the stack
				}
			}
			
			if(stack.isEmpty())
			{
				// tagIndex is on the root's closing '>'; everything after it belongs to the next
				// read.
				if(tagIndex < xmlStr.length() - 1)
					supplier.pushString(xmlStr.substring(tagIndex + 1));
				stack.clear();
				return node;
			}
		}
	}
	catch(Throwable thr)
	{
		// Any failure returns the root of the partial tree and skips the rest of that node in the
		// input.
		CVSXMLNode returnNode = clearWhenError(xmlStr);
		
		// try to free memory after the error
		System.runFinalization();
		System.gc();
		System.err.println("read XML node: " + thr.getLocalizedMessage());
		CVSExceptionsLog.writeException(thr,this.getClass(),"At read XML node. The error was catched and the stack was cleared",false,CVSExceptionsLog.Level.SERVER,CVSExceptionsLog.TYPE_DEBUG,CVSExceptionsLog.SRC_GUI,CVSExceptionsLog.ERROR_CODE_XML_PARSER);
		
		return returnNode;
	}
}

/**
 * Clear the stack
 * 
 * @return the last node
 */
private CVSXMLNode clearWhenError(String xmlStr)
{
	if(this.stack == null) return null;
	
	// get the last node
	CVSXMLNode bottomNode = null;
	
	try
	{
		// The last node popped is the bottom of the stack, which is the root of the partial tree.
		while(this.stack.isEmpty() == false)
		{
			bottomNode = this.stack.pop();
		}
	}
	catch(Throwable thr)
	{
		System.err.println("read XML node - get bottom node: " + thr.getLocalizedMessage());
	}
	this.stack.clear();
	
	// read and ignore the rest of the node
	try
	{
		// A root with no children is returned without skipping any input.
		if(bottomNode == null || bottomNode.getChildrenNodes().size() <= 0) return bottomNode;

		String bottomStr = "</" + bottomNode.getName();
		int beginIndex = -1;
		while(true)
		{
			beginIndex = xmlStr.indexOf(bottomStr);
			if(beginIndex >= 0) break;
			
			// Keeps the last bottomStr.length() characters, so a closing tag split across two
			// supplied strings is still found.
			xmlStr = xmlStr.substring(Math.max(0,xmlStr.length() - bottomStr.length()));
			String suppliedStr = this.supplier.popString();
			if(suppliedStr == null) break;
			xmlStr += suppliedStr;
		}
		
		if(beginIndex < 0) return bottomNode;

		xmlStr = xmlStr.substring(beginIndex);
		int endIndex = -1;
		while(true)
		{
			endIndex = xmlStr.indexOf(">");
			if(endIndex >= 0) break;
			
			String suppliedStr = this.supplier.popString();
			if(suppliedStr == null) break;
			// Text before the closing '>' is discarded as it arrives.
			xmlStr = suppliedStr;
		}
		
		if(endIndex >= 0)
		{
			xmlStr = xmlStr.substring(endIndex + 1);
			// Input after the root's end tag goes back to the supplier for the next read.
			this.supplier.pushString(xmlStr);
		}
	}
	catch(Throwable thr)
	{
		System.err.println("read XML node - clear socket: " + thr.getLocalizedMessage());
	}
	
	return bottomNode;
}
}

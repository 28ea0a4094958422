/*
 * Sends the whole text form of an XML node to a string receiver in one push, and writes nothing
 * once released.
 */
package CVS.web_support.XML;

import java.io.IOException;

/**
 * This class is used to write an XML node to the string receiver
 */
public class CVSXMLNodeWriter
{
private ICVSStringReceiver receiver;

/**
 * Constructor
 * 
 * @param receiver the output strings receiver
 */
public CVSXMLNodeWriter(ICVSStringReceiver receiver)
{
	this.receiver = receiver;
}

/**
 * Release the writer
 */
public void release()
{
	this.receiver = null;
}

/**
 * Write the node text in one push, the errors of the receiver reach the caller
 */
public synchronized void writeXMLNode(CVSXMLNode node) throws IOException
{
	ICVSStringReceiver receiver = this.receiver;
	// The field is copied to a local first, so a release from another thread between the check and
	// the push cannot lead to a call on null.
	if(receiver == null || node == null) return;
	receiver.pushString(node.toString());
}
}

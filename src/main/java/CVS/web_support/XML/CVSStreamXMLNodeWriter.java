/*
 * Writes XML nodes to an output stream. writeXMLNode hands the node to a CVSXMLNodeWriter, which
 * produces text and calls back pushString, where each string is encoded to bytes and written
 * straight to the stream. This class neither buffers, flushes nor closes the stream. Written nodes
 * can be logged under the "write" category, and after release() further strings are discarded.
 */
package CVS.web_support.XML;

import CVS.web_support.Tools.CVSLog;
import CVS.web_support.Tools.CVSReleaseable;

import java.io.IOException;
import java.io.OutputStream;

//---------------------------------------------------------------------------------------------------------
//CVSStreamXMLNodeWriter:

public class		CVSStreamXMLNodeWriter	extends CVSReleaseable
										implements ICVSStringReceiver {

	private OutputStream				outStream;
	private CVSXMLNodeWriter			nodeWriter;

	private CVSLog						log = null;
	
	//-------------------------------------------------------------------------------------------------------------------------

	public CVSStreamXMLNodeWriter (OutputStream aOutStream, CVSLog aLog) {
		outStream = aOutStream;
		log = aLog;
		nodeWriter = new CVSXMLNodeWriter(this);
	}
	
	//-------------------------------------------------------------------------------------------------------------------------

	public void release() {
		// Makes release idempotent: a second call returns before touching nodeWriter or the parent
		// class.
		if (hasBeenReleased())
			return;
		
		nodeWriter.release();
		
		outStream = null;
		log = null;
		
		super.release();
	}
	
	//-------------------------------------------------------------------------------------------------------------------------

	public OutputStream getOutStream() {
		return outStream;
	}
	
	public void writeXMLNode(CVSXMLNode node) throws IOException {
		nodeWriter.writeXMLNode(node);
		// Logging runs only after the node writer returns, so a node whose write throws
		// IOException is not logged.
		if (log != null) log.writeToLog("write", node);
	}
	
	//-------------------------------------------------------------------------------------------------------------------------

	@Override
	public void pushString(String str) throws IOException {
		// Encodes with the platform default charset, the same one CVSStreamXMLNodeReader decodes
		// with; after release the string is dropped, and a null string throws NullPointerException
		// from getBytes.
		if (outStream != null)
			outStream.write(str.getBytes());
  	}

	//-------------------------------------------------------------------------------------------------------------------------

}

/*
 * Feeds characters from an input stream to a CVSXMLNodeReader, which pulls text through popString
 * and hands back unconsumed text through pushString. Each popString first returns any pushed-back
 * string, and otherwise reads up to MAXCHARS characters from the stream. readNextXMLNode drives
 * this exchange to produce one node per call. Text read from the stream can be logged under the
 * "read" category. After release() the stream references are cleared, so popString returns null
 * from then on.
 */
package CVS.web_support.XML;

import CVS.web_support.Tools.CVSLog;
import CVS.web_support.Tools.CVSReleaseable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

//---------------------------------------------------------------------------------------------------------
//CVSStreamXMLNodeReader:

public class		CVSStreamXMLNodeReader			extends CVSReleaseable 
												implements ICVSStringSupplier {

	/**
	 * The most characters handed out by one popString call.
	 */
	final int				MAXCHARS	= 1024;

	/**
	 * Pushed-back text waiting for the next popString; only one string is held, so a second push
	 * before a pop replaces the first.
	 */
	private String						str = null;
	
	private InputStream					inStream;
	private InputStreamReader			inReader;
	private CVSXMLNodeReader				nodeReader;
	private char[]						readBuffer;

	private CVSLog						log = null;

	//-------------------------------------------------------------------------------------------------------------------------

	public CVSStreamXMLNodeReader (InputStream aInStream, CVSLog aLog) {
		inStream = aInStream;
		// Decoded with the default charset, as CVSStreamXMLNodeWriter's getBytes() encodes, so a
		// character whose bytes fall into two reads comes back whole.
		inReader = new InputStreamReader(aInStream);
		this.log = aLog;
		nodeReader = new CVSXMLNodeReader(this);
		readBuffer = new char[MAXCHARS];
	}

	//-------------------------------------------------------------------------------------------------------------------------
	
	public void release() {
		// Makes release idempotent: a second call returns before touching nodeReader or the parent
		// class again.
		if (hasBeenReleased())
			return;

		nodeReader.release();

		inStream = null;
		inReader = null;
		
		log = null;
		
		super.release();
	}
	
	//-------------------------------------------------------------------------------------------------------------------------

	public InputStream getInStream() {
		return inStream;
	}
	
	public CVSXMLNode readNextXMLNode() {
		return ((nodeReader == null) ? null : nodeReader.readXMLNode());
	}
	
	//-------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public String popString() {
		String readStr = null;
		// A null stream means the reader was released; the result is null, the same as at end of
		// stream.
		if (inStream == null) return null;
		
		if (str != null)
			readStr = str;
		else {
			try {
				// read returns -1 at end of stream, leaving readStr null, and otherwise at most
				// 1024 characters; for example, 3000 pending characters take at least three calls.
				int nrChars = inReader.read(readBuffer);
				if (nrChars >= 0) {
					readStr = new String(readBuffer, 0, nrChars);
					if (log != null) log.writeToLog("read", readStr);
				}
			} 
			catch (IOException e) {
				// On an IOException the method returns null like end of stream, and the disconnect
				// is logged under both categories.
				if (log != null) log.writeToLog("events", "Disconnected");
				if (log != null) log.writeToLog("read", "Disconnected");
			}
		}

		// Clearing after every pop means pushed-back text is returned only once.
		str = null;
		return (readStr);
	}

	@Override
	public void pushString(String str) {
		this.str = str;
	}
	
	//-------------------------------------------------------------------------------------------------------------------------

}

package CVS.web_support.XML;

import CVS.web_support.Tools.CVSLog;
import CVS.web_support.Tools.CVSReleaseable;

import java.io.IOException;
import java.io.InputStream;

//---------------------------------------------------------------------------------------------------------
//CVSStreamXMLNodeReader:

public class		CVSStreamXMLNodeReader			extends CVSReleaseable 
												implements ICVSStringSupplier {

	/**
	 * The most bytes taken from the stream by one popString call.
	 */
	final int				MAXBYTES	= 1024;

	private String						str = null;
	
	private InputStream					inStream;
	private CVSXMLNodeReader				nodeReader;
	private byte[]						readBuffer;

	private CVSLog						log = null;

	//-------------------------------------------------------------------------------------------------------------------------

	public CVSStreamXMLNodeReader (InputStream aInStream, CVSLog aLog) {
		inStream = aInStream;
		this.log = aLog;
		nodeReader = new CVSXMLNodeReader(this);
		readBuffer = new byte[MAXBYTES];
	}

	//-------------------------------------------------------------------------------------------------------------------------
	
	public void release() {
		// Release drops the stream reference without closing it, so whoever opened the stream
		// closes it. After this, popString always returns null.
		if (hasBeenReleased())
			return;

		nodeReader.release();

		inStream = null;
		
		log = null;
		
		super.release();
	}
	
	//-------------------------------------------------------------------------------------------------------------------------

	public InputStream getInStream() {
		return inStream;
	}
	
	public CVSXMLNode readNextXMLNode() {
		// Returns null once released or when the node reader yields nothing.
		return ((nodeReader == null) ? null : nodeReader.readXMLNode());
	}
	
	//-------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public String popString() {
		// A string given back through pushString is returned first, before any new read. It is
		// handed out only once, because str is cleared below.
		String readStr = null;
		if (inStream == null) return null;
		
		if (str != null)
			readStr = str;
		else {
			try {
				int nrBytes = inStream.read(readBuffer);
				// A negative count means end of stream, so null is returned. An IOException is
				// logged as a disconnect and also returns null.
				if (nrBytes >= 0) {
					readStr = new String(readBuffer, 0, nrBytes);
					if (log != null) log.writeToLog("read", readStr);
				}
			} 
			catch (IOException e) {
				if (log != null) log.writeToLog("events", "Disconnected");
				if (log != null) log.writeToLog("read", "Disconnected");
			}
		}

		str = null;
		return (readStr);
	}

	@Override
	public void pushString(String str) {
		this.str = str;
	}
	
	//-------------------------------------------------------------------------------------------------------------------------

}

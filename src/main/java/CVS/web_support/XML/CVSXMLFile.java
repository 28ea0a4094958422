/*
 * Reads and writes a single CVSXMLNode to the file named in the constructor, and offers simple
 * existence, permission and delete checks. loadXMLNode and saveXMLNode both bracket their file
 * access with lockFile and unlockFile on XMLFileAccessMonitor for that name. Errors are logged
 * through CVSExceptionsLog rather than thrown, and a failed load returns null. Saving first tries
 * to clear a read-only flag and create missing parent directories, then streams the node out
 * through CVSStreamXMLNodeWriter.
 */
package CVS.web_support.XML;

import CVS.web_support.Tools.CVSExceptionsLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

//--------------------------------------------------------------------------------------------
//CVSXMLFile - XML file support for CVSXMLNode.

public class CVSXMLFile {

	/**
	 * Platform path separator taken from File.separator, such as "/" on Unix-like systems.
	 */
	public static final String	SEPARATOR = File.separator;

	private String				nameStr;
	
	//--------------------------------------------------------------------------------------------
	
	public CVSXMLFile(String aName) {
		nameStr = aName;
	}

	//--------------------------------------------------------------------------------------------
	
	public CVSXMLNode	loadXMLNode() {
		// Every Throwable below is caught, so once lockFile returns, unlockFile is reached on
		// every path.
		XMLFileAccessMonitor xmlFileMonitor = XMLFileAccessMonitor.getInstance();
		xmlFileMonitor.lockFile(nameStr);
		
		CVSXMLNode		node = null;
		try {
			File file = new File(nameStr);
			
			// A missing file is not an error: node stays null and nothing is logged.
			if (file.exists()) {
				FileInputStream inputStream = new FileInputStream(file);
				try {
					CVSStreamXMLNodeReader	nodeReader = new CVSStreamXMLNodeReader(inputStream, null);
					
					// Only the first node is read; the reader is released right after, so any
					// later content in the file is not read.
					node = nodeReader.readNextXMLNode();
					nodeReader.release();
					
				} catch(Throwable thr) { CVSExceptionsLog.writeException(thr, this.getClass(), "read XML from:\"" + nameStr + "\""); }
				// The inner catch lets close still run when parsing fails; if the FileInputStream
				// constructor throws, no stream exists and the outer catch logs the error.
				inputStream.close();
			}
		} 	catch(Throwable e) { CVSExceptionsLog.writeException(e, this.getClass(), "acces file:\"" + nameStr + "\""); }
		
		xmlFileMonitor.unlockFile(nameStr);
		return node;
	}

	//--------------------------------------------------------------------------------------------
	
	public void	saveXMLNode(CVSXMLNode node)  {
		saveXMLNode(node, false);
	}
	
	public void	saveXMLNode(CVSXMLNode node, boolean insertTabs)  {
		
		boolean haveToTryAgain = false;
		
		XMLFileAccessMonitor xmlFileMonitor = XMLFileAccessMonitor.getInstance();
		xmlFileMonitor.lockFile(nameStr);
		
		File file = null;
		
		try {
			// Try to make sure the file can write.
			file = new File(nameStr);
			// The OS tool runs only when the file exists and is read-only; waitFor blocks until
			// the tool finishes, so the FileOutputStream below sees the change.
			if (file.exists() && !file.canWrite()) {
				// An os.name starting with "win", compared in lower case, selects attrib -r; any
				// other system gets chmod +w.
				if (System.getProperty("os.name").toLowerCase().startsWith("win")) {
					Process process = Runtime.getRuntime().exec("attrib -r \"" + file.getAbsolutePath() + "\"");
					process.waitFor();
				} else {
					Process process = Runtime.getRuntime().exec(new String[] {"chmod", "+w", file.getAbsolutePath()});
					process.waitFor();
				}
			}
			
			// Try to make sure the parent path exists.
			String parentStr = file.getParent();
			if (parentStr != null) {
				File parent = new File(parentStr);
				// mkdirs creates every missing ancestor, e.g. data/a/b.xml creates data and
				// data/a; failures in this block are swallowed, so the write below still runs and
				// logs its own error.
				parent.mkdirs();
			}
		} catch (Throwable e) {}		
		
		try {
			
			// FileOutputStream truncates an existing file, so a null node leaves an empty file.
			FileOutputStream outputStream = new FileOutputStream(nameStr);

			try {

				// With insertTabs true the node writes itself through writeToStringReceiver into
				// the stream writer; with false, CVSStreamXMLNodeWriter.writeXMLNode does the
				// work, and its logging is skipped because the log passed here is null.
				if (insertTabs) {
					CVSStreamXMLNodeWriter	nodeWriter = new CVSStreamXMLNodeWriter(outputStream, null);
					if (node != null)
						node.writeToStringReceiver(nodeWriter);
					nodeWriter.release();
				} else {
					CVSStreamXMLNodeWriter	nodeWriter = new CVSStreamXMLNodeWriter(outputStream, null);
					if (node != null)
						nodeWriter.writeXMLNode(node);
					nodeWriter.release();
				}
			} catch(Throwable e) { CVSExceptionsLog.writeException(e, this.getClass()); }
			
			// As in loadXMLNode, the inner catch lets close run after a failed write.
			outputStream.close();
		} catch(Throwable e) { CVSExceptionsLog.writeException(e, this.getClass()); }

		xmlFileMonitor.unlockFile(nameStr);
		
		if (haveToTryAgain) {
			saveXMLNode(node, insertTabs);
		}
	}
	
	//----------------------------------------------------------------------------------------------
	
	public void	delete() {
		try {
			File file = new File(nameStr);
			// File.delete signals failure by returning false, which is ignored; unlike load and
			// save, delete takes no monitor lock.
			file.delete();	
		}
		catch(Throwable e) {}
	}

	//----------------------------------------------------------------------------------------------

	public boolean	exists() {
		// Each check builds a fresh File from the name and takes no lock, so the answer can change
		// before a following load or save.
		File file = new File(nameStr);
		return file.exists();
	}
	
	//----------------------------------------------------------------------------------------------

	public boolean	canRead() {
		File file = new File(nameStr);
		return file.canRead();
	}
	
	//----------------------------------------------------------------------------------------------

	public boolean	canWrite() {
		File file = new File(nameStr);
		return file.canWrite();
	}
	
	//----------------------------------------------------------------------------------------------
}

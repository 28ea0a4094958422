/*
 * Writes log messages for one component type into per-id files "<type>_<id>.log" under the logger
 * path, doing the file work on a background thread. Each public writeToLog call wraps a string or
 * an XML node in a pooled WritingTask and queues it. The WritingThread drains that queue, and
 * _writeToLog writes a message only when an open FileWriter for that id sits in streamsHash.
 * activateLog and desactivateLog open and close those writers, and only for ids the Type lists.
 * After release, writes, activation and deactivation are ignored.
 */
package CVS.web_support.Tools;

import CVS.web_support.CVSCustomRelease;
import CVS.web_support.DataStructures.CVSQueue;
import CVS.web_support.DataStructures.CVSStack;
import CVS.web_support.XML.CVSXMLNode;
import CVS.web_support.XML.ICVSStringReceiver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Date;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CVSLog {
	/**
	 * Log ids; each one becomes the suffix of a file name such as "CBOX_errors.log".
	 */
	public static final String REQUEST_RESPONSE_LOG = "request_response";
	public static final String ONLINE_QUOTES_LOG = "online_quotes";
	public static final String READ_LOG = "read";
	public static final String WRITE_LOG = "write";
	public static final String ERRORS_LOG = "errors";
	public static final String EVENTS_LOG = "events";
	public static final String ORDER_ENTRY_LOG = "order_entry";
	public static final String WEBSUPPORT = "ws";

	/**
	 * Each constant pairs a short tag with the log ids it accepts. toString returns the tag, which
	 * becomes the file-name prefix and part of the writer thread's name. ORDER_ENTRY lists only
	 * "order_entry", so activating "errors" on it does nothing.
	 */
	public static enum Type {

		GUI("GUI", new String[]{ERRORS_LOG, EVENTS_LOG}), 
		WEBSUPPORT("WS", new String[]{ERRORS_LOG, EVENTS_LOG}), 
		CONTROLLERBOX("CBOX", new String[]{REQUEST_RESPONSE_LOG, ONLINE_QUOTES_LOG, READ_LOG, WRITE_LOG, ERRORS_LOG, EVENTS_LOG}), 
		CHAT("CHAT", new String[]{REQUEST_RESPONSE_LOG, ONLINE_QUOTES_LOG, READ_LOG, WRITE_LOG, ERRORS_LOG, EVENTS_LOG}), 
		INFOLINE("ILINE", new String[]{REQUEST_RESPONSE_LOG, ONLINE_QUOTES_LOG, READ_LOG, WRITE_LOG, ERRORS_LOG, EVENTS_LOG}), 
		ORDER_ENTRY("OE", new String[]{ORDER_ENTRY_LOG}),
		STOCKS("STOCKS", new String[]{REQUEST_RESPONSE_LOG, ONLINE_QUOTES_LOG, READ_LOG, WRITE_LOG, ERRORS_LOG, EVENTS_LOG}),
		DOM("DOM", new String[]{REQUEST_RESPONSE_LOG, ONLINE_QUOTES_LOG, READ_LOG, WRITE_LOG, ERRORS_LOG, EVENTS_LOG}),
		CQG("CQG", new String[]{REQUEST_RESPONSE_LOG, ONLINE_QUOTES_LOG, READ_LOG, WRITE_LOG, ERRORS_LOG, EVENTS_LOG}),
		CONSOLE("CONSOLE", new String[]{REQUEST_RESPONSE_LOG, ONLINE_QUOTES_LOG, READ_LOG, WRITE_LOG, ERRORS_LOG, EVENTS_LOG});

		private String idStr;
		private String[] logIds;

		Type(String idStr, String[] logIds) {
			this.idStr = idStr;
			this.logIds = logIds;
		}

		public String toString() {
			return idStr;
		}

		/**
		 * Returns the stored array itself, so changing its elements changes which ids activateLog,
		 * desactivateLog and release act on.
		 */
		public String[] getLogIds() {
			return logIds;
		}

	}

	/**
	 * Set once by release; after that, writes, activation and activity checks return early.
	 */
	private boolean released = false;

	static final int BINARY_KILO = 1024;
	static final int BINARY_MEGA = 1048576;
	/**
	 * Chunk size used by zipLogFile, 524,288 bytes.
	 */
	static final int BUFFER = 512 * BINARY_KILO;

	private Type logType;

	/**
	 * Open writers keyed by log id. An entry's presence is what makes a log active. It is accessed
	 * through the synchronized add, remove and get methods.
	 */
	private Hashtable<String, FileWriter> streamsHash;
	private String pathStr;

	/**
	 * date and buffer are reused for every header and are guarded by headerSynch.
	 */
	private Date date = new Date();
	private StringBuffer buffer;
	private Object headerSynch;

	private XMLWriterFactory xmlWriterFactory;
	private WritingThread writingThread;

	/**
	 * Forwards the strings that a CVSXMLNode pushes during serialization into one FileWriter.
	 * After release it drops them silently.
	 */
	private class XMLWriter implements ICVSStringReceiver {
		private FileWriter stream = null;

		public XMLWriter() {
		}

		public void init(FileWriter stream) {
			this.stream = stream;
		}

		public void release() {
			this.stream = null;
		}

		public void pushString(String str) {
			if (stream == null)
				return;

			writeToOutputStream(stream, str);
		}
	}

	/**
	 * Pool of XMLWriters. createWriter reuses a popped writer or makes a new one; releaseWriter
	 * detaches the stream and pushes the writer back. The methods are synchronized because the
	 * stack is shared.
	 */
	private class XMLWriterFactory {
		private CVSStack<XMLWriter> writersStack = new CVSStack<XMLWriter>();

		public XMLWriterFactory() {
		}

		public synchronized void release() {
			XMLWriter writer = null;
			while ((writer = writersStack.pop()) != null) {
				writer.release();
			}

			writersStack.release();
		}

		public synchronized XMLWriter createWriter(FileWriter stream) {
			XMLWriter writer = writersStack.pop();
			if (writer == null)
				writer = new XMLWriter();

			writer.init(stream);

			return writer;
		}

		public synchronized void releaseWriter(XMLWriter writer) {
			writer.release();
			writersStack.push(writer);
		}
	}

	/**
	 * One pending write: init sets either node or toWriteStr and clears the other. postTS records
	 * when the task was queued, so the header can show how long it waited.
	 */
	private class WritingTask extends CVSReleaseable {
		private String logIdStr = null;
		private CVSXMLNode node = null;
		private String toWriteStr = null;
		private long postTS;

		public WritingTask() {

		}

		public void init(String logIdStr, CVSXMLNode node) {
			this.logIdStr = logIdStr;
			this.node = node;
			this.toWriteStr = null;
			this.postTS = System.currentTimeMillis();
		}

		public void init(String logIdStr, String toWriteStr) {
			this.logIdStr = logIdStr;
			this.toWriteStr = toWriteStr;
			this.node = null;
			this.postTS = System.currentTimeMillis();
		}

		public void clear() {
			this.logIdStr = null;
			this.toWriteStr = null;
			this.node = null;
		}

		public void release() {
			if (hasBeenReleased())
				return;

			clear();
			super.release();
		}

		/**
		 * A node takes precedence over a string, and a task with neither writes nothing.
		 * Throwables are caught here so one failing write cannot end the writing thread's loop.
		 */
		public void execute() {
			try {
				if (node != null)
					_writeToLog(logIdStr, node, postTS);
				else if (toWriteStr != null)
					_writeToLog(logIdStr, toWriteStr, postTS);

			} catch (Throwable thr) {
				System.err.println("log writing task error [" + postTS + "]: " + logIdStr + " : "
						+ (node == null ? toWriteStr : node));
			}
		}

	}

	/**
	 * Recycles cleared tasks while fewer than 10 are pooled. Beyond that, or after release, a
	 * finished task is released instead of kept.
	 */
	private class WritingTasksFactory {
		private CVSQueue<WritingTask> queue = new CVSQueue<WritingTask>();
		private boolean released = false;

		public WritingTasksFactory() {

		}

		public void release() {
			released = true;
			queue.release();
		}

		public WritingTask createTask(String logIdStr, CVSXMLNode node) {
			WritingTask task = queue.pop();
			if (task == null)
				task = new WritingTask();

			task.init(logIdStr, node);

			return task;
		}

		public WritingTask createTask(String logIdStr, String toWriteStr) {
			WritingTask task = queue.pop();
			if (task == null)
				task = new WritingTask();

			task.init(logIdStr, toWriteStr);

			return task;
		}

		public void releaseTask(WritingTask task) {
			if (!released && queue.size() < 10) {
				task.clear();
				queue.push(task);
			} else
				task.release();
		}
	}

	/**
	 * Single consumer of tasksQueue, started by its own constructor. It drains the queue
	 * completely, then sleeps 10 ms, until release sets the flag.
	 */
	private class WritingThread extends CVSThread {
		private volatile boolean released = false;

		private CVSQueue<WritingTask> tasksQueue = new CVSQueue<WritingTask>();
		private WritingTasksFactory writingTasksFactory;

		public WritingThread(Type logType) {
			super(logType.toString() + " log writing thread");

			writingTasksFactory = new WritingTasksFactory();

			this.start();
		}

		/**
		 * The flag makes the loop stop after its current pass. The join waits at most 5000 ms for
		 * that before the queues are released. Tasks still queued when the loop exits are not
		 * executed.
		 */
		public void release() {
			if (released)
				return;

			released = true;

			try {
				join(5000);
			} catch (Throwable thr) {
				System.err.println("log writing thread error : join");
			}
			tasksQueue.release();
			writingTasksFactory.release();
		}

		public void execute() {
			while (!released) {
				WritingTask task = null;
				while ((task = tasksQueue.pop()) != null) {
					task.execute();
					writingTasksFactory.releaseTask(task);
				}

				try {
					Thread.sleep(10);
				} catch (Throwable thr) {
					System.err.println("log writing thread error : sleep");
				}
			}
		}

		/**
		 * Runs on the caller's thread and only queues, so callers never wait on file I/O.
		 */
		public void writeToLog(String logIdStr, CVSXMLNode node) {
			WritingTask task = writingTasksFactory.createTask(logIdStr, node);
			tasksQueue.push(task);
		}

		public void writeToLog(String logIdStr, String toWriteStr) {
			WritingTask task = writingTasksFactory.createTask(logIdStr, toWriteStr);
			tasksQueue.push(task);
		}
	}

	/**
	 * Per-id bookkeeping: a cached file length, the time it was last read, and a zip sequence
	 * number that starts at 0.
	 */
	private class StreamDescriptor {
		long length;
		long validationTS;
		long zipId;
	}

	/**
	 * Zips one file into "<type>_<id>_<zipIdStr>.zip". It then deletes the source, even if zipping
	 * failed, because zipLogFile swallows its exceptions.
	 */
	private class ZipLogThread extends CVSThread {
		private String logIdStr;
		private String zipIdStr;
		private File toBeZippedFile;

		public ZipLogThread(String logIdStr, String zipIdStr, File toBeZippedFile) {
			super();
			this.logIdStr = logIdStr;
			this.zipIdStr = zipIdStr;
			this.toBeZippedFile = toBeZippedFile;
		}

		public void execute() {
			zipLogFile(logIdStr, zipIdStr, toBeZippedFile);
			toBeZippedFile.delete();

			logIdStr = null;
			zipIdStr = null;
			toBeZippedFile = null;
		}
	}

	private Hashtable<String, StreamDescriptor> descriptorsHash;

	/**
	 * Reads the path once from CVSCustomRelease and starts this instance's writing thread. No
	 * stream is open yet, so nothing reaches a file until activateLog is called.
	 */
	CVSLog(Type logType) {
		this.logType = logType;

		setPath(CVSCustomRelease.getLoggerPath());

		streamsHash = new Hashtable<String, FileWriter>();

		descriptorsHash = new Hashtable<String, StreamDescriptor>(5);

		xmlWriterFactory = new XMLWriterFactory();
		headerSynch = new Object();

		writingThread = new WritingThread(logType);
	}

	/**
	 * The writing thread is stopped before any stream closes, so no queued task writes to a writer
	 * that is being closed. Only the ids listed by the Type are closed.
	 */
	void release() {
		if (released)
			return;

		released = true;

		writingThread.release();

		xmlWriterFactory.release();

		String[] logIds = logType.getLogIds();
		for (String idStr : logIds) {
			removeLogStream(idStr);
		}

		descriptorsHash.clear();
	}

	public Type getType() {
		return logType;
	}

	/**
	 * Writes "<type>_<logId>_<noSeq>.zip" in pathStr with one entry named like it but ending
	 * ".log". The source is reopened by name under pathStr, so newLogFile must live in that
	 * directory. Any exception is logged and swallowed.
	 */
	private void zipLogFile(String logIdStr, String noSeq, File newLogFile) {
		try {
			FileOutputStream dest = new FileOutputStream(pathStr + File.separatorChar + logType + "_" + logIdStr + "_"
					+ noSeq + ".zip");
			ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
			byte data[] = new byte[BUFFER];

			FileInputStream fileIn = new FileInputStream(pathStr + File.separatorChar + newLogFile.getName());
			BufferedInputStream origin = new BufferedInputStream(fileIn, BUFFER);
			ZipEntry entry = new ZipEntry(logType + "_" + logIdStr + "_" + noSeq + ".log");
			out.putNextEntry(entry);
			int count;

			while ((count = origin.read(data, 0, BUFFER)) != -1) {
				out.write(data, 0, count);
			}

			origin.close();
			fileIn.close();
			out.close();
			dest.close();
		} catch (Exception e) {
			CVSExceptionsLog.writeException(e, getClass(), "Could not create new zipped split log file.");
		}
	}

	/**
	 * The log's activity is checked later, on the writing thread. A message queued while the id is
	 * inactive, or made inactive before it runs, is dropped.
	 */
	public void writeToLog(String logIdStr, String toWriteStr) {
		if (released)
			return;

		writingThread.writeToLog(logIdStr, toWriteStr);
	}

	/**
	 * Runs on the writing thread. The message goes out as header, body, then footer, and the
	 * footer flushes it.
	 */
	private void _writeToLog(String logIdStr, String toWriteStr, long postTS) {
		if (!isLogActive(logIdStr))
			return;

		assureStream(logIdStr);

		FileWriter outputStream = getLogStream(logIdStr);
		if (outputStream != null) {
			writeMessageHeader(outputStream, postTS);
			writeToOutputStream(outputStream, toWriteStr);
			writeMessageFooter(outputStream);
		}
	}

	public void writeToLog(String logIdStr, CVSXMLNode node) {
		if (released)
			return;

		writingThread.writeToLog(logIdStr, node);
	}

	private void _writeToLog(String logIdStr, CVSXMLNode node, long postTS) {
		if (!isLogActive(logIdStr))
			return;

		assureStream(logIdStr);

		FileWriter outputStream = getLogStream(logIdStr);
		if (outputStream != null) {
			writeMessageHeader(outputStream, postTS);

			// A pooled writer lets the node stream straight into the file instead of building one
			// whole string first.
			XMLWriter writer = xmlWriterFactory.createWriter(outputStream);
			node.writeToStringReceiver(writer);
			xmlWriterFactory.releaseWriter(writer);

			writeMessageFooter(outputStream);
		}
	}

	/**
	 * Moves f to newLogFile. If renameTo returns false, it tries a channel transfer, and if that
	 * throws, a stream copy with an 11,010,048-byte buffer. After either fallback, f is deleted
	 * whether or not the copy worked.
	 */
	private void rename(File f, File newLogFile) {
		boolean renameSucceeded = true;

		/*
		 * rename/move current log file to new one
		 */
		try {
			renameSucceeded = f.renameTo(newLogFile);
		} catch (Exception e) {
			CVSExceptionsLog.writeException(e, getClass(), "CVSLog: " + e + " - direct renaming failed.");
		}

		if (!renameSucceeded) {
			CVSExceptionsLog.writeException(new Exception(), getClass(),
					"CVSLog: could not rename current log file; trying copy method.");

			// try to perform fastest copy possible first.
			try {
				FileChannel inChannel = new FileInputStream(f).getChannel();
				FileChannel outChannel = new FileOutputStream(newLogFile).getChannel();

				try {
					inChannel.transferTo(0, inChannel.size(), outChannel);

				} catch (IOException e) {
					throw e;
				}

				finally {
					if (inChannel != null)
						inChannel.close();

					if (outChannel != null)
						outChannel.close();
				}

			} catch (IOException e) {
				CVSExceptionsLog.writeException(e, getClass(), "CVSLog: " + e + " - fast copy method failed.");

				// if fast copy didn't work, fall back to a plain stream copy
				try {
					FileInputStream fis = new FileInputStream(f);
					FileOutputStream fos = new FileOutputStream(newLogFile);

					try {
						byte[] buffer = new byte[BINARY_MEGA * 10 + BINARY_KILO * 512];
						int count = 0;

						while ((count = fis.read(buffer)) != -1) {
							fos.write(buffer, 0, count);
						}

					} catch (Exception e2) {
						throw e2;
					}

					finally {
						if (fis != null)
							fis.close();

						if (fos != null)
							fos.close();
					}

				} catch (Exception e2) {
					CVSExceptionsLog.writeException(e2, getClass(),
							"CVSLog: " + e2 + " - classic copy method failed.");
				}
			}

			try {
				f.delete();
			} catch (Exception e) {
				CVSExceptionsLog.writeException(e, getClass(), "CVSLog: could not delete file.");
			}
		}
	}

	/**
	 * Makes a descriptor on the first write for an id, with length 0. The file length is re-read
	 * from disk only when 10,000 ms have passed since the last read. For example, with a
	 * descriptor made at t=0, writes at 4 s keep the cached value and a write at 10 s refreshes
	 * it. This method opens no stream.
	 */
	private void assureStream(String logIdStr) {
		if (released)
			return;

		StreamDescriptor descr = descriptorsHash.get(logIdStr);
		if (descr == null) {
			// FIXME : might not be added (synchronize)
			descr = new StreamDescriptor();
			descr.length = 0;
			descr.zipId = 0;
			descr.validationTS = System.currentTimeMillis();

			descriptorsHash.put(logIdStr, descr);
		}

		if (System.currentTimeMillis() - descr.validationTS >= 10000) {
			File f = new File(pathStr + File.separatorChar + logType + "_" + logIdStr + ".log");
			descr.length = f.length();
			descr.validationTS = System.currentTimeMillis();
		}
	}

	/**
	 * Append mode keeps earlier content. Any failure returns null, which leaves the log inactive.
	 */
	private FileWriter openOutputStream(String streamNameStr) {
		FileWriter outputStream = null;
		try {
			outputStream = new FileWriter(streamNameStr, true);
		} catch (Throwable e) {
		}

		return outputStream;
	}

	private void closeOutputStream(FileWriter outputStream) {
		try {
			outputStream.flush();
			outputStream.close();
		} catch (Throwable e) {
		}
	}

	/**
	 * Builds "[<date>, <delay>ms] \n", where delay is now minus postTS. A task posted at 1000 ms
	 * and written at 1012 ms shows "12ms".
	 */
	private void writeMessageHeader(FileWriter outputStream, long postTS) {
		synchronized (headerSynch) {
			date.setTime(System.currentTimeMillis());

			if (buffer == null) {
				buffer = new StringBuffer();
			} else
				buffer.delete(0, buffer.length());

			buffer.append("[");
			buffer.append(date);
			buffer.append(", ");
			buffer.append((System.currentTimeMillis() - postTS));
			buffer.append("ms] \n");
		}

		writeToOutputStream(outputStream, buffer.toString());
	}

	/**
	 * A flush after every message puts each entry on disk without waiting for the stream to close.
	 */
	private void writeMessageFooter(FileWriter outputStream) {
		writeToOutputStream(outputStream, "\n");
		try {
			outputStream.flush();
		} catch (Throwable e) {
		}
	}

	/**
	 * A null body is written as the text "null". If the write fails, the message is echoed to
	 * stderr instead.
	 */
	private void writeToOutputStream(FileWriter outputStream, String toWriteStr) {
		try {
			if (outputStream == null)
				return;

			outputStream.write(toWriteStr == null ? "null" : toWriteStr);
		} catch (Throwable e) {
			System.err
					.println("logs: " + new Date() + " : " + System.currentTimeMillis() + "ms : " + toWriteStr);
		}
	}

	/**
	 * Opens a file only when no writer is registered for the id, so repeated activation keeps a
	 * single writer.
	 */
	private synchronized void addLogStream(String logIdStr) {
		FileWriter outputStream = streamsHash.get(logIdStr);
		if (outputStream == null) {
			outputStream = openOutputStream(pathStr + File.separatorChar + logType + "_" + logIdStr + ".log");
			if (outputStream != null)
				streamsHash.put(logIdStr, outputStream);
		}
	}

	private synchronized void removeLogStream(String logIdStr) {
		FileWriter outputStream = streamsHash.get(logIdStr);

		if (outputStream != null) {
			streamsHash.remove(logIdStr);

			closeOutputStream(outputStream);
		}
	}

	private synchronized FileWriter getLogStream(String logIdStr) {
		return streamsHash.get(logIdStr);
	}

	/**
	 * Ids the Type does not list are ignored. Removing the writer makes this and later queued
	 * writes for the id be dropped.
	 */
	void desactivateLog(String logIdStr) {
		if (released)
			return;

		String[] logIds = logType.getLogIds();
		for (String idStr : logIds) {
			if (idStr.equals(logIdStr)) {
				removeLogStream(logIdStr);

				break;
			}
		}
	}

	void activateLog(String logIdStr) {
		if (released)
			return;

		String[] logIds = logType.getLogIds();
		for (String idStr : logIds) {
			if (idStr.equals(logIdStr)) {
				addLogStream(logIdStr);

				break;
			}
		}
	}

	/**
	 * A log counts as active exactly when an open writer is registered for its id.
	 */
	public boolean isLogActive(String logIdStr) {
		if (released)
			return false;

		FileWriter outputStream = getLogStream(logIdStr);
		if (outputStream == null)
			return false;

		return true;
	}

	public String getPath() {
		return pathStr;
	}

	void setPath(String path) {
		this.pathStr = path;
	}

	/**
	 * Empties streamsHash before closing, so concurrent writes immediately see the logs as
	 * inactive. File lengths are forgotten, and every log stays inactive until activateLog is
	 * called again.
	 */
	synchronized void closeStreams() {
		if (released)
			return;

		Object[] streams = streamsHash.values().toArray();
		if (streams == null)
			return;

		streamsHash.clear();

		try {
			for (int i = 0; i < streams.length; i++) {
				FileWriter outputStream = (FileWriter) streams[i];
				outputStream.close();
			}
		} catch (Throwable e) {
			System.err.println("clear logs - close streams: " + e);
		}

		descriptorsHash.clear();
	}
}

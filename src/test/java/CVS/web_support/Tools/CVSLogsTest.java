/*
 * Checks the three logs. CVSEventsLog and CVSExceptionsLog append to fixed files in the logger
 * folder, and CVSLog writes one file per type and id, only for ids that are active. Writing is
 * asynchronous, so waitForText rereads a file until every expected piece is there or five seconds
 * pass, and count counts occurrences in the result. setUpLogs points the logger at one temporary
 * folder shared by all tests.
 */
package CVS.web_support.Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import CVS.web_support.CVSCustomRelease;
import CVS.web_support.XML.CVSXMLNode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class CVSLogsTest
{
	/**
	 * The logger folder, against which waitForText and the file-exists check resolve file names.
	 */
	static File folder;

	@BeforeClass
	public static void setUpLogs() throws IOException
	{
		folder = Files.createTempDirectory("logs").toFile();
		CVSCustomRelease.getInstance();
		CVSCustomRelease.setLoggerPath(folder.getPath());
	}

	/** Waits until the log file holds every given text; returns the file's text. */
	static String waitForText(String nameStr, String... texts) throws Exception
	{
		File file = new File(folder, nameStr);
		String textStr = "";
		for (long endTS = System.currentTimeMillis() + 5000; System.currentTimeMillis() < endTS; Thread.sleep(10))
		{
			// A missing file reads as empty, so polling can start before the first write lands.
			textStr = file.exists() ? new String(Files.readAllBytes(file.toPath())) : "";
			boolean allFound = true;
			for (String text : texts)
				allFound &= textStr.contains(text);
			if (allFound)
				return textStr;
		}
		// The failure message includes the last text read, so it shows what was there instead.
		throw new AssertionError(nameStr + " lacks some of the texts: " + textStr);
	}

	static int count(String textStr, String partStr)
	{
		// Quoting makes the part match literally. The limit of -1 keeps trailing empty pieces, so
		// text ending in the part still counts: a:b: split on a colon gives three pieces and a
		// count of 2.
		return textStr.split(java.util.regex.Pattern.quote(partStr), -1).length - 1;
	}

	@Test
	public void eventsAreAppendedToTheEventsLog() throws Exception
	{
		CVSEventsLog.writeEvent("first event", CVSLogsTest.class);
		CVSEventsLog.writeEvent("second event", CVSLogsTest.class, "second details");
		// The full form sets the level, type, source and error code.
		CVSEventsLog.writeEvent("third event", CVSLogsTest.class, "third details", CVSEventsLog.Level.LOCAL,
				CVSEventsLog.TYPE_ERROR, CVSEventsLog.SRC_OE, CVSEventsLog.ERROR_CODE_DEFAULT);
		// Type 9 is none of the defined types, and the expected text shows it as UNKNOWN.
		CVSEventsLog.writeEvent("fourth event", CVSLogsTest.class, "bad type", CVSEventsLog.Level.LOCAL, (byte) 9,
				CVSEventsLog.SRC_GUI, CVSEventsLog.ERROR_CODE_DEFAULT);

		// The short forms log at INFO. With no details the line ends right after INFO, and given
		// details follow :INFO:. The SRC_OE entry carries a version text.
		String textStr = waitForText("WS_events.log", "first event in class: class CVS.web_support.Tools.CVSLogsTest",
				"second event", ":INFO:second details", "third event", "OE:Version ", ":ERROR:third details",
				"fourth event", ":UNKNOWN:bad type");
		assertTrue(textStr.contains(":INFO\n"));
	}

	@Test
	public void exceptionsAreAppendedToTheErrorsLogOnceInARow() throws Exception
	{
		// Calls without the last flag add a stack trace and calls with false leave it out, so
		// exactly one trace appears. The second call repeats the class and message right after the
		// first and is dropped.
		CVSExceptionsLog.writeException(new IllegalStateException("logs test"), CVSLogsTest.class, "with stack");
		CVSExceptionsLog.writeException(new IllegalStateException("logs test"), CVSLogsTest.class, "repeat dropped");
		CVSExceptionsLog.writeException(new IllegalArgumentException("logs test"), CVSLogsTest.class, "other class", false);
		// The first exception comes back after a different one in between, so it is written again;
		// only a repeat directly after is dropped.
		CVSExceptionsLog.writeException(new IllegalStateException("logs test"), CVSLogsTest.class, "not in a row", false);
		CVSExceptionsLog.writeException(new UnsupportedOperationException(), CVSLogsTest.class, "null message", false);
		// Repeats are dropped even when the message is null.
		CVSExceptionsLog.writeException(new UnsupportedOperationException(), CVSLogsTest.class, "null repeat dropped");

		String textStr = waitForText("WS_errors.log", "logs test in class: class CVS.web_support.Tools.CVSLogsTest",
				":DEBUG:with stack\nStack Trace:\njava.lang.IllegalStateException: logs test", ":DEBUG:other class\n",
				":DEBUG:not in a row\n", "null in class:", ":DEBUG:null message\n");
		assertFalse(textStr.contains("repeat dropped"));
		assertEquals(1, count(textStr, "Stack Trace:"));
	}

	@Test
	public void typedLogWritesStringsAndNodes() throws Exception
	{
		CVSLog log = new CVSLog(CVSLog.Type.CHAT);
		try
		{
			// Writes go only to active ids, so READ_LOG is activated before writing.
			log.activateLog(CVSLog.READ_LOG);
			assertTrue(log.isLogActive(CVSLog.READ_LOG));
			CVSXMLNode node = new CVSXMLNode("quote");
			node.addAttribute("symbol", "ABC");
			log.writeToLog(CVSLog.READ_LOG, "first line");
			log.writeToLog(CVSLog.READ_LOG, node);
			log.writeToLog(CVSLog.READ_LOG, "last line");

			String textStr = waitForText("CHAT_read.log", "last line");
			// Each entry is a bracketed time stamp ending in ms on its own line, followed by the
			// text. A node is written as its XML, followed by one or more line breaks.
			assertTrue(textStr.matches("\\[[^\n]*ms\\] \nfirst line\n\\[[^\n]*ms\\] \n<quote symbol=\"ABC\"/>\n+\\[[^\n]*ms\\] \nlast line\n"));
		}
		finally
		{
			log.release();
		}
	}

	@Test
	public void writesToInactiveLogIdsAreDropped() throws Exception
	{
		CVSLog log = new CVSLog(CVSLog.Type.STOCKS);
		try
		{
			// An id that is not one of CVSLog's ids does not become active, and no file is ever
			// made for it.
			log.activateLog("not a stocks log");
			assertFalse(log.isLogActive("not a stocks log"));
			log.writeToLog(CVSLog.WRITE_LOG, "never activated");
			log.activateLog(CVSLog.READ_LOG);
			log.writeToLog(CVSLog.READ_LOG, "while active");
			waitForText("STOCKS_read.log", "while active");

			log.desactivateLog(CVSLog.READ_LOG);
			assertFalse(log.isLogActive(CVSLog.READ_LOG));
			// This write comes after deactivation and must not appear in the read file.
			log.writeToLog(CVSLog.READ_LOG, "after deactivation");
			log.activateLog(CVSLog.WRITE_LOG);
			log.writeToLog(CVSLog.WRITE_LOG, "marker");
			// one writing thread takes the writes in order: once the marker is there, the others were taken
			assertFalse(waitForText("STOCKS_write.log", "marker").contains("never activated"));
			assertFalse(waitForText("STOCKS_read.log").contains("after deactivation"));
			// File names join the type and the id, as in STOCKS_read.log.
			assertFalse(new File(folder, "STOCKS_not a stocks log.log").exists());
		}
		finally
		{
			log.release();
		}
	}
}

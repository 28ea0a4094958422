/*
 * Tests CVSInternetTools with JX switched off, where browsers are Swing implementations or an
 * x-www-browser process launched through the OS. Tests steer that process's lifetime through the
 * hold file and check its log for the URLs it got. Helpers read the log, look for descendant
 * processes whose command line holds a descriptor's URL, and poll conditions. After each test the
 * hold file is removed, launched browsers are cleaned up and the JX switch is restored.
 */
package CVS.web_support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import CVS.web_support.WebBrowser.Browsers.BrowserDescriptor;
import CVS.web_support.WebBrowser.Browsers.EBrowserImplType;
import CVS.web_support.WebBrowser.Browsers.IBrowserImpl;
import CVS.web_support.WebBrowser.Browsers.SwingBrowserImpl;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CVSInternetToolsTest
{
	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();

	// The stand-in x-www-browser records each URL here and stays open while the hold file exists.
	private static final File LOG = new File(System.getenv().getOrDefault("X_WWW_BROWSER_LOG",
			System.getenv().getOrDefault("TMPDIR", "/tmp") + "/x-www-browser.log"));
	/**
	 * The log path comes from X_WWW_BROWSER_LOG, else x-www-browser.log under TMPDIR, else under
	 * /tmp; the hold file is that path with .hold added.
	 */
	private static final File HOLD = new File(LOG.getPath() + ".hold");

	private boolean jxEnabled;

	@BeforeClass
	public static void setLogger()
	{
		CVSCustomRelease.getInstance();
		// Set once for the class, before any test launches a browser, so errors are logged into
		// the class's temporary folder.
		CVSCustomRelease.setLoggerPath(temp.getRoot().getPath());
	}

	@AfterClass
	public static void releaseWorkingArea()
	{
		CVSWorkingArea.releaseInstance();
	}

	@Before
	public void disableJX()
	{
		jxEnabled = CVSCustomRelease.isJXEnabled();
		CVSCustomRelease.setJXEnabled(false);
	}

	@After
	public void restore()
	{
		// Deleting the hold file lets launched processes end on their own, and cleanUp then ends
		// whatever the launch handlers still hold.
		HOLD.delete();
		CVSInternetTools.cleanUp();
		CVSCustomRelease.setJXEnabled(jxEnabled);
	}

	private static BrowserDescriptor descriptor(String queryStr, String postStr)
	{
		BrowserDescriptor descriptor = new BrowserDescriptor();
		// System.nanoTime makes every URL unique, so a log line or a process command line can be
		// traced to one descriptor.
		descriptor.setUrlString("http://127.0.0.1:9/page" + System.nanoTime() + ".html");
		if(queryStr != null)
			descriptor.getQueryParameters().setParameter(queryStr.split("=")[0], queryStr.split("=")[1]);
		if(postStr != null)
			descriptor.getPostParameters().setParameter(postStr.split("=")[0], postStr.split("=")[1]);
		return descriptor;
	}

	private static boolean launched(String lineStr)
	{
		try
		{
			// Matches whole lines, so a URL matches only with exactly the query text it was
			// launched with; a missing or unreadable log counts as not launched.
			return Files.readAllLines(LOG.toPath()).contains(lineStr);
		}
		catch(IOException e)
		{
			return false;
		}
	}

	private static boolean running(BrowserDescriptor descriptor)
	{
		// Searches every descendant of this JVM, not only direct children; a process whose command
		// line is not available never matches.
		return ProcessHandle.current().descendants().anyMatch(
				process -> process.info().commandLine().orElse("").contains(descriptor.getUrlString()));
	}

	private static void await(BooleanSupplier condition) throws InterruptedException
	{
		// Polls every 20 ms for up to 10 seconds, then asserts once more so a condition never met
		// fails the test.
		long endTime = System.currentTimeMillis() + 10000;
		while(!condition.getAsBoolean() && System.currentTimeMillis() < endTime)
			Thread.sleep(20);
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void createGivesASwingBrowserWithCopiesOfTheParameters()
	{
		BrowserDescriptor descriptor = descriptor("a=1", "c=3");
		IBrowserImpl browser = CVSInternetTools.create(descriptor);
		assertTrue(browser instanceof SwingBrowserImpl);
		assertEquals("1", browser.getQueryParameters().getParameter("a"));
		assertEquals("3", browser.getPostParameters().getParameter("c"));
		// The browser holds a different parameter object from the descriptor, even though the
		// values are equal.
		assertNotSame(descriptor.getQueryParameters(), browser.getQueryParameters());
		browser.release();
	}

	@Test
	public void createTakesTheExplicitTypeElseSwingForAJavaUserAgent()
	{
		// With JX on, a Java user agent still gives Swing, an explicit SWING type gives Swing, and
		// JFX makes create return null.
		CVSCustomRelease.setJXEnabled(true);
		BrowserDescriptor descriptor = descriptor(null, null);
		descriptor.setJava_userAgent(true);
		IBrowserImpl browser = CVSInternetTools.create(descriptor);
		assertTrue(browser instanceof SwingBrowserImpl);
		browser.release();

		descriptor.setJava_userAgent(false);
		descriptor.setBrowserImplType(EBrowserImplType.SWING);
		browser = CVSInternetTools.create(descriptor);
		assertTrue(browser instanceof SwingBrowserImpl);
		browser.release();

		descriptor.setBrowserImplType(EBrowserImplType.JFX);
		assertNull(CVSInternetTools.create(descriptor));
	}

	@Test
	public void displayBrowserOpensTheOSBrowserWithDefaultTitleAndTheWaitingFormWaitsUntilClosed() throws Exception
	{
		// With the hold file present, launched processes keep running, so running() can find them.
		HOLD.createNewFile();
		BrowserDescriptor shown = descriptor(null, null);
		CVSInternetTools.displayBrowser(shown);
		// A descriptor created without a title comes back titled Browser.
		assertEquals("Browser", shown.getTitle());
		await(() -> running(shown));

		BrowserDescriptor waited = descriptor("a=1", null);
		// displayBrowserAndWait blocks until the launched process ends, so it runs on its own
		// thread.
		Thread waiter = new Thread(() -> CVSInternetTools.displayBrowserAndWait(waited));
		waiter.start();
		await(() -> running(waited));
		assertTrue(waiter.isAlive());
		// Removing the hold file lets the process end, which must free the waiter within 10
		// seconds.
		HOLD.delete();
		waiter.join(10000);
		assertFalse(waiter.isAlive());
		// Only the query a=1 is appended to the launched URL.
		assertTrue(launched(waited.getUrlString() + "?a=1"));
	}

	@Test
	public void openOSBrowserRunsXWwwBrowserWithTheQueryAndPostText() throws Exception
	{
		BrowserDescriptor descriptor = descriptor("a=1", "c=3");
		CVSInternetTools.openOSBrowserAndWait(descriptor);
		// Query and post parameters both go into the launched URL, query first: a=1 and c=3 give
		// ?a=1&c=3. With only post parameters the URL gets ?c=3, and with none it is launched
		// unchanged.
		assertTrue(launched(descriptor.getUrlString() + "?a=1&c=3"));

		BrowserDescriptor postOnly = descriptor(null, "c=3"), plain = descriptor(null, null);
		CVSInternetTools.openOSBrowser(postOnly);
		CVSInternetTools.openOSBrowser(plain);
		// openOSBrowser does not wait, so the test polls until both launches are logged.
		await(() -> launched(postOnly.getUrlString() + "?c=3") && launched(plain.getUrlString()));
	}

	@Test
	public void cleanUpEndsTheLaunchedBrowsers() throws Exception
	{
		// The hold file keeps both launched processes alive until cleanUp ends them.
		HOLD.createNewFile();
		BrowserDescriptor first = descriptor(null, null), second = descriptor(null, null);
		CVSInternetTools.openOSBrowser(first);
		Thread waiter = new Thread(() -> CVSInternetTools.openOSBrowserAndWait(second));
		waiter.start();
		// cleanUp ends the processes the handlers hold, so it waits until every launch thread holds
		// its process and waits for it to end.
		await(() -> launched(first.getUrlString()) && launched(second.getUrlString()) && Thread.getAllStackTraces().entrySet().stream()
				.filter(entry -> entry.getKey().getName().equals("Launch OS Browser"))
				.allMatch(entry -> Arrays.stream(entry.getValue()).anyMatch(frame -> frame.getMethodName().equals("waitFor"))));
		assertTrue(running(first) && running(second));

		// cleanUp with a descriptor ends only that descriptor's process. The second one keeps
		// running until the no-argument cleanUp ends the rest, which also lets the waiting thread
		// return.
		CVSInternetTools.cleanUp(first);
		await(() -> !running(first));
		assertTrue(running(second));
		CVSInternetTools.cleanUp();
		await(() -> !running(second));
		waiter.join(10000);
		assertFalse(waiter.isAlive());
	}
}

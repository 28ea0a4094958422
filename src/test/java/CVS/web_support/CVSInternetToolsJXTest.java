/*
 * Exercises CVSInternetTools with the JX switch on. Without installed test engines, create throws
 * a licence error while displayBrowserAndWait only logs it. With engines installed, create returns
 * a JX browser carrying the descriptor's parameters, an address bar adds components, a Java user
 * agent falls back to Swing, and displayBrowserAndWait blocks until its frame is closed. Each test
 * logs into a temporary folder and puts the JX switch back afterwards.
 */
package CVS.web_support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import CVS.web_support.Tools.CVSExceptionsLog;
import CVS.web_support.WebBrowser.Browsers.BrowserDescriptor;
import CVS.web_support.WebBrowser.Browsers.IBrowserImpl;
import CVS.web_support.WebBrowser.Browsers.JXBrowserImpl;
import CVS.web_support.WebBrowser.Browsers.SwingBrowserImpl;

import com.sun.net.httpserver.HttpServer;
import com.teamdev.jxbrowser.VersionInfo;
import com.teamdev.jxbrowser.engine.TestEngines;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CVSInternetToolsJXTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * The JX switch as found before each test, restored by restore.
	 */
	boolean jxEnabled;

	@Before
	public void enableJX()
	{
		CVSCustomRelease.getInstance();
		// Errors are logged into the rule's temporary folder, where the licence test looks for
		// WS_errors.log.
		CVSCustomRelease.setLoggerPath(folder.getRoot().getPath());
		jxEnabled = CVSCustomRelease.isJXEnabled();
		CVSCustomRelease.setJXEnabled(true);
	}

	@After
	public void restore() throws Exception
	{
		// Engines are uninstalled after every test, so a test that installs none, such as the
		// licence test, runs without them.
		TestEngines.uninstall();
		CVSCustomRelease.setJXEnabled(jxEnabled);
	}

	/**
	 * Query q=1 and post p=2 let each test check that both kinds of parameter reach the browser or
	 * the request.
	 */
	static BrowserDescriptor descriptor(String urlStr)
	{
		BrowserDescriptor descriptor = new BrowserDescriptor();
		descriptor.setUrlString(urlStr);
		descriptor.getQueryParameters().setParameter("q", "1");
		descriptor.getPostParameters().setParameter("p", "2");
		return descriptor;
	}

	@Test(timeout = 30000)
	public void licenceRefusalIsThrownByCreateAndLoggedByDisplay() throws Exception
	{
		try
		{
			// create is expected to fail with a message containing license, not to return a
			// browser.
			CVSInternetTools.create(descriptor("http://127.0.0.1:1/"));
			fail("the licence check let the engine start");
		}
		catch(IllegalStateException e)
		{
			assertTrue(e.getMessage().contains("license"));
		}

		// an exception like the last one logged is dropped, so log another one first
		CVSExceptionsLog.writeException(new Exception("before the refusal"), getClass());
		// Unlike create, this call must return without throwing; the refusal only shows up in the
		// log.
		CVSInternetTools.displayBrowserAndWait(descriptor("http://127.0.0.1:1/"));
		File logFile = new File(folder.getRoot(), "WS_errors.log");
		// Polls every 50 ms for up to 10 seconds, because the log line is looked for after the
		// call has returned.
		for(long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50))
			if(logFile.exists() && Files.readString(logFile.toPath()).contains("no valid license key"))
				return;
		fail("the refusal was not logged");
	}

	@Test
	public void createPicksJXAndCopiesParameters() throws Exception
	{
		TestEngines.install();
		IBrowserImpl browser = CVSInternetTools.create(descriptor("http://127.0.0.1:1/"));
		assertTrue(browser instanceof JXBrowserImpl);
		assertEquals("1", browser.getQueryParameters().getParameter("q"));
		assertEquals("2", browser.getPostParameters().getParameter("p"));
		browser.release();
	}

	@Test
	public void createWithJXEnabledGivesAddressBarOrSwingForJavaUserAgent() throws Exception
	{
		TestEngines.install();
		BrowserDescriptor descriptor = descriptor("http://127.0.0.1:1/");
		descriptor.enableAddressBar(true);
		IBrowserImpl browser = CVSInternetTools.create(descriptor);
		assertTrue(browser instanceof JXBrowserImpl);
		// With the address bar enabled, the content pane holds three components.
		assertEquals(3, ((java.awt.Container)browser.getContentPane()).getComponentCount());
		browser.release();

		// The same descriptor with the Java user agent set makes create choose Swing even though
		// JX is enabled.
		descriptor.setJava_userAgent(true);
		browser = CVSInternetTools.create(descriptor);
		assertTrue(browser instanceof SwingBrowserImpl);
		browser.release();
	}

	@Test(timeout = 30000)
	public void displayBrowserAndWaitShowsJXFrameUntilClosed() throws Exception
	{
		TestEngines.install();
		List<String> requests = new CopyOnWriteArrayList<>();
		// Port 0 lets the system pick a free port. The handler records the method, URI and body of
		// each request, then answers 200 with no body.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes()));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		BrowserDescriptor descriptor = descriptor("http://127.0.0.1:" + server.getAddress().getPort() + "/shown");
		// displayBrowserAndWait blocks, so it runs on its own thread while the test looks for the
		// frame.
		Thread waiting = new Thread(() -> CVSInternetTools.displayBrowserAndWait(descriptor));
		waiting.start();
		Frame frame = null;
		try
		{
			// The frame counts as found only when it is showing, titled Browser and the server has
			// seen a request, so the request assertion below does not race the page load.
			for(long end = System.currentTimeMillis() + 10000; frame == null && System.currentTimeMillis() < end; Thread.sleep(50))
				for(Window window : Window.getWindows())
					if(window.isShowing() && window instanceof Frame && "Browser".equals(((Frame)window).getTitle()) && requests.size() > 0)
						frame = (Frame)window;
			assertNotNull(frame);
			// The page is loaded with a POST whose URL carries the query q=1 and whose body is
			// p=2.
			assertEquals("[POST /shown?q=1 p=2]", requests.toString());
			// After 300 ms the waiting thread must still be blocked, since the frame is still
			// open.
			waiting.join(300);
			assertTrue(waiting.isAlive());
		}
		finally
		{
			Frame shown = frame;
			if(shown != null)
				SwingUtilities.invokeAndWait(() -> shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING)));
			// These steps run even after a failed assertion, so the thread and the server do not
			// outlive the test.
			waiting.join(10000);
			server.stop(0);
		}
		assertFalse(waiting.isAlive());
		assertFalse(frame.isShowing());
	}

	@Test(timeout = 30000)
	public void displayBrowserAndWaitReturnsForAMailLink()
	{
		// A mail link must make the call return instead of blocking; otherwise the 30 second
		// timeout fails the test.
		CVSInternetTools.displayBrowserAndWait(descriptor("mailto:a@example.invalid"));
	}

	@Test
	public void versionsComeFromTheEngineLibrary()
	{
		// Both versions must equal what the engine library itself reports.
		assertEquals(VersionInfo.version(), CVSInternetTools.version());
		assertEquals(VersionInfo.chromiumVersion(), CVSInternetTools.chromiumVersion());
	}
}

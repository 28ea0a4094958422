/*
 * Tests SwingBrowserImpl against the local pages of TestPages: loading by URL and by content,
 * history, the error page, image pages, settings round trips, link activation and query and post
 * parameters. Before each test a fresh browser is built on the Swing event thread, with a listener
 * that counts pageLoaded calls in loads, and it is released after the test. The page server runs
 * once for the whole class, and stopping it also releases the CVSWorkingArea instance. Pages load
 * asynchronously, so each step first waits through awaitText or TestPages.await, which poll for up
 * to ten seconds, and only then asserts.
 */
package CVS.web_support.WebBrowser.Browsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import CVS.web_support.LoggerPathRule;
import CVS.web_support.CVSWorkingArea;
import CVS.web_support.XML.CVSXMLNode;

import com.teamdev.jxbrowser.engine.TestEngines;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class SwingBrowserImplTest
{
	/**
	 * Class-wide rule; its newFile supplies the file behind the file: URL case in the first test.
	 */
	@ClassRule
	public static LoggerPathRule temp = new LoggerPathRule();

	private SwingBrowserImpl browser;
	/**
	 * JUnit makes a new test instance per method, so the count starts at 0 in each test; the exact
	 * checks (3 loads, 2 loads) depend on that.
	 */
	private final AtomicInteger loads = new AtomicInteger();

	@BeforeClass
	public static void startPages() throws Exception
	{
		TestPages.start();
	}

	@AfterClass
	public static void stopPages()
	{
		TestPages.stop();
		// The image test writes its page into the working area, so the shared instance is released
		// once all tests are done.
		CVSWorkingArea.releaseInstance();
	}

	@Before
	public void createBrowser() throws Exception
	{
		browser = newBrowser();
		browser.addBrowserListener(new ICVSBrowserImplListener() {
			public void pageLoading() {}
			public void pageLoaded() { loads.incrementAndGet(); }
			public void exitWindow() {}
		});
	}

	@After
	public void releaseBrowser()
	{
		browser.release();
	}

	static SwingBrowserImpl newBrowser() throws Exception
	{
		// A one-element array holds the result because the lambda cannot assign a local;
		// invokeAndWait returns only after the constructor has run on the event thread, so
		// created[0] is set by then.
		SwingBrowserImpl[] created = new SwingBrowserImpl[1];
		SwingUtilities.invokeAndWait(() -> created[0] = new SwingBrowserImpl());
		return created[0];
	}

	private void load(String pathStr, String textStr) throws Exception
	{
		browser.setURL(TestPages.url(pathStr));
		awaitText(browser, textStr);
	}

	static void awaitText(IBrowserImpl browser, String textStr) throws Exception
	{
		// Polls getContent until it contains the text, and fails the test if that does not happen
		// within ten seconds.
		TestPages.await(() -> browser.getContent().contains(textStr));
	}

	@Test
	public void setURLShowsHttpAndFilePagesAndSetContentShowsGivenHtml() throws Exception
	{
		load("p1.html?a=1&b=2", "Page one");
		// Only checks that at least one pageLoaded was reported, not an exact count.
		assertTrue(loads.get() > 0);
		assertEquals("1", browser.getQueryParameters().getParameter("a"));
		assertEquals("2", browser.getQueryParameters().getParameter("b"));
		// The server recorded the exact path and query, so the query was sent as written.
		assertTrue(TestPages.requestsVector.contains("/p1.html?a=1&b=2"));

		File page = temp.newFile("page.html");
		Files.write(page.toPath(), "<html><body>File page</body></html>".getBytes());
		browser.setURL(page.toURI().toURL());
		awaitText(browser, "File page");

		// setContent is checked without waiting, so the given HTML must be readable as soon as the
		// call returns.
		browser.setContent("<html><body>Given text</body></html>");
		assertTrue(browser.getContent().contains("Given text"));
	}

	@Test
	public void historyFollowsLoadsBackForthReloadAndHome() throws Exception
	{
		load("p1.html", "Page one");
		load("p2.html", "Page two");
		load("p3.html", "Page three");
		assertTrue(browser.canGoBack());
		assertFalse(browser.canGoForth());

		browser.goBack();
		awaitText(browser, "Page two");
		assertTrue(browser.canGoForth());
		browser.goForth();
		awaitText(browser, "Page three");
		assertFalse(browser.canGoForth());

		// Counting the requests first shows that reload really asks the server again: the next
		// recorded request must be /p3.html.
		int requests = TestPages.requestsVector.size();
		browser.reload();
		TestPages.await(() -> TestPages.requestsVector.size() > requests && browser.getContent().contains("Page three"));
		assertEquals("/p3.html", TestPages.requestsVector.get(requests));

		// Home is the first page loaded, p1, and going home clears both the back and the forth
		// history.
		browser.goHome();
		awaitText(browser, "Page one");
		assertEquals(TestPages.url("p1.html").toString(), browser.getURL().toString());
		assertFalse(browser.canGoBack());
		assertFalse(browser.canGoForth());
	}

	@Test
	public void twoBackCallsInARowKeepTheMiddlePageToGoForthTo() throws Exception
	{
		load("p1.html", "Page one");
		activate(TestPages.url("p2.html?x=7"));
		awaitText(browser, "Page two");
		activate(TestPages.url("p3.html"));
		awaitText(browser, "Page three");

		// Waits until all three loads are reported before stepping back.
		TestPages.await(() -> loads.get() == 3);
		browser.goBack();
		// The second goBack follows at once with no wait, and canGoBack is already false, so
		// history moves at call time; going forth must then return to the middle page with its
		// query x=7.
		browser.goBack();
		assertFalse(browser.canGoBack());
		awaitText(browser, "Page one");
		browser.goForth();
		awaitText(browser, "Page two");
		assertEquals(TestPages.url("p2.html?x=7").toString(), browser.getURL().toString());
		assertTrue(browser.canGoBack());
		assertTrue(browser.canGoForth());
	}

	@Test
	public void missingPageShowsTheErrorPage() throws Exception
	{
		// The server answers 404 (with a Page three body), and the browser shows its own error
		// text instead.
		load("missing.html", "Error loading document");
	}

	@Test
	public void pageShownByTheJXBrowserBecomesTheCurrentPageAndIsPutInOnTheEventThread() throws Exception
	{
		// Records every add or remove of a child of the content pane that happens off the event
		// thread; the list must stay empty.
		List<String> offEventThread = new CopyOnWriteArrayList<String>();
		((Container)browser.getContentPane()).addContainerListener(new ContainerAdapter() {
			public void componentAdded(ContainerEvent e) { if(!SwingUtilities.isEventDispatchThread()) offEventThread.add("added"); }
			public void componentRemoved(ContainerEvent e) { if(!SwingUtilities.isEventDispatchThread()) offEventThread.add("removed"); }
		});
		load("p1.html", "Page one");
		// With TestEngines installed, a.doc is shown by the JXBrowser path; uninstalling in
		// finally keeps later tests free of it even when an assertion fails.
		TestEngines.install();
		try
		{
			browser.setURL(TestPages.url("a.doc"));
			// Two loads: p1 and then a.doc.
			TestPages.await(() -> loads.get() == 2);
			assertEquals(TestPages.url("a.doc").toString(), browser.getURL().toString());
			assertTrue(browser.canGoBack());
		}
		finally
		{
			TestEngines.uninstall();
		}
		// Comparing the list's text, rather than its size, shows which events came off the event
		// thread if the check fails.
		assertEquals("[]", offEventThread.toString());
	}

	@Test
	public void imageUrlIsShownInAPageWrittenInTheWorkingArea() throws Exception
	{
		URL image = TestPages.url("img/pic.gif");
		browser.setURL(image);
		awaitText(browser, image.toString());
		// For img/pic.gif the test expects the shown page to be imgpic.html in the working area's
		// folder, holding the image URL as text.
		assertEquals(new File(CVSWorkingArea.getInstance().getPath(), "imgpic.html"), new File(browser.getURL().getPath()));
	}

	@Test
	public void settingsNodeKeepsHomeCurrentPageAndBothStacks() throws Exception
	{
		load("p1.html", "Page one");
		load("p2.html", "Page two");
		load("p3.html", "Page three");
		browser.goBack();
		awaitText(browser, "Page two");
		// Taken after goBack: current page p2, p1 to go back to, p3 to go forth to.
		CVSXMLNode node = browser.getSettingsNode("browser");

		SwingBrowserImpl restored = newBrowser();
		restored.setSettingsNode(node);
		awaitText(restored, "Page two");
		// The restored browser writes the same node, so home, the current page and both stacks all
		// survive the round trip.
		assertEquals(node.toString(), restored.getSettingsNode("browser").toString());
		restored.goHome();
		awaitText(restored, "Page one");
		// Released here because @After releases only the field browser.
		restored.release();
	}

	@Test
	public void activatedLinkLoadsWithItsOwnQueryAndMailtoLoadsNothing() throws Exception
	{
		load("p1.html?a=1", "Page one");
		// A post parameter is set before the link is followed; after activation both it and the
		// earlier query parameter a are gone.
		browser.getPostParameters().setParameter("c", "3");
		activate(TestPages.url("p2.html?x=7"));
		awaitText(browser, "Page two");
		assertEquals(TestPages.url("p2.html?x=7").toString(), browser.getURL().toString());
		assertNull(browser.getQueryParameters().getParameter("a"));
		assertEquals(0, browser.getPostParameters().count());
		assertTrue(browser.canGoBack());

		int requests = TestPages.requestsVector.size();
		// A mailto link changes neither the URL nor the request count, so nothing is loaded.
		activate(new URL("mailto:a@example.invalid"));
		assertEquals(TestPages.url("p2.html?x=7").toString(), browser.getURL().toString());
		assertEquals(requests, TestPages.requestsVector.size());
	}

	private void activate(URL link) throws Exception
	{
		// Fires ACTIVATED on the browser's JEditorPane on the event thread, as a click on the link
		// would.
		JEditorPane editor = editorIn(browser.asComponent());
		SwingUtilities.invokeAndWait(() -> editor.fireHyperlinkUpdate(new HyperlinkEvent(editor, HyperlinkEvent.EventType.ACTIVATED, link)));
	}

	private static JEditorPane editorIn(Component component)
	{
		// Depth-first search of the component tree; returns the first JEditorPane found, or null
		// when there is none.
		if(component instanceof JEditorPane)
			return (JEditorPane)component;
		for(Component child : ((Container)component).getComponents())
		{
			JEditorPane editor = editorIn(child);
			if(editor != null)
				return editor;
		}
		return null;
	}

	@Test
	public void queryAndPostParametersMakeTheRequestQuery() throws Exception
	{
		// Given query parameters replace the URL's own query; post parameters follow them.
		browser.getQueryParameters().setParameter("a", "1");
		browser.getPostParameters().setParameter("c", "3");
		load("p1.html?z=9", "Page one");
		assertTrue(TestPages.requestsVector.contains("/p1.html?a=1&c=3"));

		// Post parameters survive a plain setURL load, unlike a link activation, so with no query
		// parameters they alone form the query: /p2.html?c=3.
		browser.getQueryParameters().clearParameters();
		load("p2.html", "Page two");
		assertTrue(TestPages.requestsVector.contains("/p2.html?c=3"));
	}
}

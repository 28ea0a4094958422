/*
 * Drives JXBrowserImpl against three local HTTP servers that record every request in requests, so
 * a test can read the last entry to see the method, query, content type, user agent, cookie and
 * body. A fresh engine is installed before each test and removed after it through TestEngines. The
 * tests cover how query and post parameters shape the request, ports that switch the body to JSON,
 * history, the address field, certificate checks, settings round trips and release.
 */
package CVS.web_support.WebBrowser.Browsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import CVS.web_support.CVSCustomRelease;
import CVS.web_support.XML.CVSXMLNode;

import com.sun.net.httpserver.HttpServer;
import com.teamdev.jxbrowser.engine.TestEngines;
import com.teamdev.jxbrowser.net.callback.VerifyCertificateCallback;
import com.teamdev.jxbrowser.net.tls.Certificate;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class JXBrowserImplTest
{
	/** Each request as "METHOD /path?query Content-Type UA=agent Cookie=cookie body". */
	static final List<String> requests = new CopyOnWriteArrayList<>();
	/**
	 * plain listens on any free port, while json88 and json44 bind within 8800..8899 and
	 * 4400..4499, the ranges on which the browser posts JSON.
	 */
	static HttpServer plain, json88, json44;

	@BeforeClass
	public static void startServers() throws IOException
	{
		CVSCustomRelease.getInstance();
		CVSCustomRelease.setLoggerPath(Files.createTempDirectory("jxbrowser").toString());
		plain = serve(0, 0);
		json88 = serve(8800, 8899);
		json44 = serve(4400, 4499);
	}

	/** Serves a page on the first free port of low..high (0: any free port) and records each request. */
	static HttpServer serve(int low, int high) throws IOException
	{
		// Tries each port upward from low; an IOException moves on to the next port until high,
		// where it is rethrown. With low and high both 0, port 0 binds any free port, and a
		// failure there throws at once.
		for(int port = low; ; port++)
		{
			try
			{
				HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
				server.createContext("/", exchange -> {
					// A header that is missing from the request is recorded as null, for example
					// Content-Type on a GET.
					requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
							+ exchange.getRequestHeaders().getFirst("Content-Type") + " UA=" + exchange.getRequestHeaders().getFirst("User-Agent")
							+ " Cookie=" + exchange.getRequestHeaders().getFirst("Cookie") + " " + new String(exchange.getRequestBody().readAllBytes()));
					byte[] page = ("<html><body>page " + exchange.getRequestURI().getPath() + "</body></html>").getBytes();
					// Every response sets the cookie k=v, which the cookie test then looks for on
					// the next request.
					exchange.getResponseHeaders().add("Set-Cookie", "k=v; Path=/");
					exchange.sendResponseHeaders(200, page.length);
					exchange.getResponseBody().write(page);
					exchange.close();
				});
				server.start();
				return server;
			}
			catch(IOException e)
			{
				if(port >= high)
					throw e;
			}
		}
	}

	static URL url(HttpServer server, String pathStr) throws IOException
	{
		return new URL("http://127.0.0.1:" + server.getAddress().getPort() + pathStr);
	}

	static String last()
	{
		// List.get(-1) throws if nothing has been recorded yet.
		return requests.get(requests.size() - 1);
	}

	@AfterClass
	public static void stopServers()
	{
		plain.stop(0);
		json88.stop(0);
		json44.stop(0);
	}

	@Before
	public void installEngine() throws Exception
	{
		TestEngines.install();
	}

	@After
	public void removeEngine() throws Exception
	{
		TestEngines.uninstall();
	}

	@Test
	public void loadsUrlWithParametersShowsContentAndTellsListeners() throws Exception
	{
		JXBrowserImpl browser = new JXBrowserImpl(false);
		StringBuffer heardStr = new StringBuffer();
		browser.addBrowserListener(new ICVSBrowserImplListener() {
			public void pageLoading() { heardStr.append("loading "); }
			public void pageLoaded() { heardStr.append("loaded "); }
			public void exitWindow() { heardStr.append("exit "); }
		});
		// Query parameters are added to the URL, and post parameters turn the load into a form
		// POST: /a becomes POST /a?q=1 with body p=2.
		browser.getQueryParameters().setParameter("q", "1");
		browser.getPostParameters().setParameter("p", "2");
		browser.setURL(url(plain, "/a"));

		assertTrue(last(), last().startsWith("POST /a?q=1 application/x-www-form-urlencoded "));
		assertTrue(last().endsWith(" p=2"));
		// getURL reports the URL with the query included.
		assertEquals(url(plain, "/a?q=1"), browser.getURL());
		assertTrue(browser.getContent().contains("page /a"));
		// Listeners hear one pageLoading and then one pageLoaded for the load, and no exitWindow
		// yet.
		assertEquals("loading loaded ", heardStr.toString());

		browser.getQueryParameters().clearParameters();
		browser.getPostParameters().clearParameters();
		// With both parameter sets cleared a plain GET is sent, and a query already in the URL is
		// kept.
		browser.setURL(url(plain, "/c?x=9"));
		assertTrue(last(), last().startsWith("GET /c?x=9 "));

		// setContent shows markup directly, and getContent returns it unchanged, including
		// non-ASCII characters.
		browser.setContent("<p>h\u00e9llo</p>");
		assertEquals("<p>h\u00e9llo</p>", browser.getContent());
		browser.release();
	}

	@Test
	public void jsonHeadersForPorts8800And4400RangesAndJavaUserAgent() throws Exception
	{
		JXBrowserImpl browser = new JXBrowserImpl(false);
		browser.getPostParameters().setParameter("p", "2");
		browser.setURL(url(json88, "/j"));
		// On the JSON ports a POST carries application/json, and the default user agent starts
		// with Mozilla.
		assertTrue(last(), last().startsWith("POST /j application/json UA=Mozilla"));
		browser.setURL(url(json44, "/k"));
		assertTrue(last(), last().startsWith("POST /k application/json "));
		browser.setURL(url(plain, "/m"));
		assertTrue(last(), last().startsWith("POST /m application/x-www-form-urlencoded "));

		browser.getPostParameters().clearParameters();
		// applyJavaUserAgent(true) replaces the agent with Java/ followed by the running
		// java.version.
		browser.applyJavaUserAgent(true);
		browser.setURL(url(plain, "/n"));
		// Without post parameters a GET is sent with no Content-Type, which is recorded as null.
		assertTrue(last(), last().startsWith("GET /n null UA=Java/" + System.getProperty("java.version") + " "));
		browser.release();
	}

	@Test
	public void canGoBackNeedsHistoryIndexAboveOne() throws Exception
	{
		JXBrowserImpl browser = new JXBrowserImpl(false);
		// Content set directly does not count toward the history: after one URL load canGoBack is
		// still false, and only the second load makes it true.
		browser.setContent("<p>Loading...</p>");
		browser.setURL(url(plain, "/a"));
		assertFalse(browser.canGoBack());
		browser.setURL(url(plain, "/b"));
		assertTrue(browser.canGoBack());

		// Going back to the first page disables back and enables forth.
		browser.goBack();
		assertEquals(url(plain, "/a"), browser.getURL());
		assertFalse(browser.canGoBack());
		assertTrue(browser.canGoForth());
		browser.goForth();
		assertEquals(url(plain, "/b"), browser.getURL());
		browser.release();
	}

	@Test
	public void addressBarAddsHttpsAndMailtoIsNotLoaded() throws Exception
	{
		JXBrowserImpl browser = new JXBrowserImpl(true);
		// Constructing with true adds an address field, which is found by searching the content
		// pane.
		JTextField field = find(browser.getContentPane());
		int closedPort;
		try(ServerSocket socket = new ServerSocket(0))
		{
			closedPort = socket.getLocalPort();
		}
		enter(field, "127.0.0.1:" + closedPort + "/x");
		assertEquals("https://127.0.0.1:" + closedPort + "/x", browser.getURL().toString());
		enter(field, url(plain, "/b").toString());
		// After a load, the field shows the full URL.
		assertEquals(url(plain, "/b").toString(), field.getText());

		int countInt = requests.size();
		// A mailto URL given to setURL, or directly to the engine's navigation, is not loaded: the
		// URL stays at /b and no request reaches the servers.
		browser.setURL(new URL("mailto:someone@example.org"));
		browser.getInternalBrowser().navigation().loadUrl("mailto:someone@example.org");
		assertEquals(url(plain, "/b"), browser.getURL());
		assertEquals(countInt, requests.size());
		browser.release();
	}

	static void enter(JTextField field, String addressStr) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			field.setText(addressStr);
			field.postActionEvent();
		});
	}

	/**
	 * Returns the first JTextField in depth-first order, or null if there is none.
	 */
	static JTextField find(Component component)
	{
		if(component instanceof JTextField)
			return (JTextField)component;
		if(component instanceof Container)
			for(Component child : ((Container)component).getComponents())
				if(find(child) != null)
					return find(child);
		return null;
	}

	@Test
	public void selfMadeCertificateWithCvsInItsIssuerIsLeftToTheEngine() throws Exception
	{
		// a self-signed certificate issued to and by "CN=cvs self-made"
		byte[] der = Base64.getMimeDecoder().decode("MIIBiDCCAS2gAwIBAgIUeIeSo1a4U6C82fvieXBFNYxmToYwCgYIKoZIzj0EAwIw"
				+ "GDEWMBQGA1UEAwwNY3ZzIHNlbGYtbWFkZTAgFw0yNjEyMTYwODA4NDJaGA8yMTI2MTEyMjA4MDg0MlowGDEWMBQGA1UEAwwNY3ZzIHNlbGYtbWFkZTBZMBMGByqGSM49"
				+ "AgEGCCqGSM49AwEHA0IABPpN6uOLUNV6ZEz2GrYcKpXW2bMdu7vqKJ+9yurOvzc+irIMWjPoRPC8RC7rz++TWa1EAP4ZndoIZRmfqV7Uf2mjUzBRMB0GA1UdDgQWBBQg"
				+ "dXHeyRnukLemziT5L/WG5hz9vzAfBgNVHSMEGDAWgBQgdXHeyRnukLemziT5L/WG5hz9vzAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0kAMEYCIQDGy1DEW7ch"
				+ "GZjJprQUCuDtdBNABqrHQcK9m+BpwC4j3wIhAOUxQ8S/b5BzRDw9KDOt+4tCF8V4QqbdXDdRmI8hgs8h");
		// Parses the DER bytes into an X509Certificate for the engine's Certificate wrapper.
		X509Certificate x509 = (X509Certificate)CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
		JXBrowserImpl browser = new JXBrowserImpl(false);
		// Reads the certificate callback that JXBrowserImpl registered on the engine's network, so
		// it can be called directly.
		VerifyCertificateCallback callback = browser.getInternalBrowser().engine().network().get(VerifyCertificateCallback.class);
		// For this certificate the callback returns the default action, which leaves the decision
		// to the engine instead of accepting the certificate.
		assertSame(VerifyCertificateCallback.Response.defaultAction(), callback.on(new VerifyCertificateCallback.Params(new Certificate(x509))));
		browser.release();
	}

	@Test
	public void settingsNodeRoundTrip() throws Exception
	{
		JXBrowserImpl browser = new JXBrowserImpl(false);
		browser.setURL(url(plain, "/home"));
		browser.setURL(url(plain, "/b"));
		// The node saved under the name jx carries the current URL and the home URL, which here is
		// the first page loaded.
		CVSXMLNode node = browser.getSettingsNode("jx");
		browser.release();

		JXBrowserImpl copy = new JXBrowserImpl(false);
		copy.setSettingsNode(node);
		assertEquals(url(plain, "/b"), copy.getURL());
		// Reading the settings back from the copy gives an equal node, as compared by same.
		assertTrue(node.same(copy.getSettingsNode("jx")));
		copy.goHome();
		assertEquals(url(plain, "/home"), copy.getURL());
		copy.release();
	}

	@Test
	public void clearsCookiesAndCacheAndReleasesOnce() throws Exception
	{
		JXBrowserImpl browser = new JXBrowserImpl(false);
		int[] exitsInt = new int[1];
		browser.addBrowserListener(new ICVSBrowserImplListener() {
			public void pageLoading() {}
			public void pageLoaded() {}
			public void exitWindow() { exitsInt[0]++; }
		});
		browser.setURL(url(plain, "/a"));
		browser.setURL(url(plain, "/b"));
		// The second request carries the cookie set by the first response.
		assertTrue(last(), last().contains(" Cookie=k=v "));
		browser.clearCookies();
		browser.clearCacheStorage();
		browser.setURL(url(plain, "/c"));
		// After cookies and cache are cleared, the next request sends no cookie.
		assertTrue(last(), last().contains(" Cookie=null "));

		browser.release();
		// A second release is ignored, so exitWindow fires only once.
		browser.release();
		assertTrue(browser.hasBeenReleased());
		assertEquals(1, exitsInt[0]);
	}
}

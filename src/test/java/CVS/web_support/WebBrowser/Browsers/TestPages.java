package CVS.web_support.WebBrowser.Browsers;

import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Serves three linked pages, one image and a missing page (404) on 127.0.0.1 and records each request's path and query.
 */
final class TestPages
{
	static final List<String> requestsVector = new CopyOnWriteArrayList<String>();
	private static HttpServer server;

	static void start() throws IOException
	{
		// Port 0 lets the system pick a free port; backlog 0 takes the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String pathStr = exchange.getRequestURI().getPath();
			// Keeps path plus query, such as /p1.html?a=1&b=2; the list is written by server
			// threads and read by test threads.
			requestsVector.add(exchange.getRequestURI().toString());
			byte[] body;
			// Any other path, including /missing.html, gets the Page three body; only the status
			// set below tells the missing page apart.
			if(pathStr.endsWith(".gif"))
				body = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP8AAP///ywAAAAAAQABAAACAkQBADs=");
			else if(pathStr.equals("/p1.html"))
				body = "<html><body><h1>Page one</h1><a href=\"p2.html?x=7\">two</a> <a href=\"mailto:a@example.invalid\">mail</a></body></html>".getBytes();
			else if(pathStr.equals("/p2.html"))
				body = "<html><body><h1>Page two</h1><a href=\"p3.html\">three</a></body></html>".getBytes();
			else
				body = "<html><body><h1>Page three</h1></body></html>".getBytes();
			exchange.getResponseHeaders().set("Content-Type", pathStr.endsWith(".gif") ? "image/gif" : "text/html");
			// The body length is sent as a fixed Content-Length before the body is written;
			// closing the exchange then ends the response.
			exchange.sendResponseHeaders(pathStr.equals("/missing.html") ? 404 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	static void stop()
	{
		// Stops at once, without waiting for open exchanges.
		server.stop(0);
	}

	static URL url(String pathStr) throws IOException
	{
		return new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/" + pathStr);
	}

	static void await(BooleanSupplier condition) throws InterruptedException
	{
		// Polls every 20 ms for up to 10000 ms; the last check runs again so that the assertion
		// fails on the condition's final value.
		long endTime = System.currentTimeMillis() + 10000;
		while(!condition.getAsBoolean() && System.currentTimeMillis() < endTime)
			Thread.sleep(20);
		assertTrue(condition.getAsBoolean());
	}
}

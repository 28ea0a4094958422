/*
 * Starts the application with no options and builds a Swing browser implementation from a
 * descriptor. On the event dispatch thread it then wraps that browser in an 800x600 frame titled
 * Browser, shows it and loads the URL given as the first argument.
 */
import CVS.web_support.CVSApplication;
import CVS.web_support.CVSInternetTools;
import CVS.web_support.WebBrowser.Browsers.BrowserDescriptor;
import CVS.web_support.WebBrowser.Browsers.CVSBrowserFrame;
import CVS.web_support.WebBrowser.Browsers.EBrowserImplType;
import CVS.web_support.WebBrowser.Browsers.IBrowserImpl;

import java.awt.Dimension;
import java.net.URI;

import javax.swing.SwingUtilities;

// Shows the page of the URL given on the command line in a Swing browser window with controls.
public class BrowserWindow
{
	public static void main(String[] args) throws Exception
	{
		// An empty array is passed, so no command-line options reach the application setup, and
		// args is kept only for the URL.
		CVSApplication.main(new String[0]);

		BrowserDescriptor descriptor = new BrowserDescriptor();
		descriptor.setBrowserImplType(EBrowserImplType.SWING);
		IBrowserImpl browser = CVSInternetTools.create(descriptor);

		SwingUtilities.invokeAndWait(() -> {
			CVSBrowserFrame frame = new CVSBrowserFrame(browser, true);
			frame.setComponentSize(new Dimension(800, 600));
			frame.show("Browser");
			try
			{
				// The URL must be args[0]; with no argument the ArrayIndexOutOfBoundsException
				// falls inside the try, so it is printed like a bad URL and not thrown.
				frame.setURL(URI.create(args[0]).toURL());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		});
	}
}

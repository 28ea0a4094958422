/*
 * Holds the settings for opening one browser window: the target URL as a string, its title, query
 * and post parameter sets, an optional frame size, three on/off flags and the engine type. It only
 * stores values; getURL is the one method that derives anything, turning the stored string into a
 * URL on each call.
 */
package CVS.web_support.WebBrowser.Browsers;

import CVS.web_support.WebBrowser.CVSHTTPParameters;

import java.awt.Dimension;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

/**
 * 
 * The {@link BrowserDescriptor} holds information about a browser session: URL, title,
 * query and post parameters, frame constraints and the browser implementation type.
 */

public class BrowserDescriptor
{

	/**
	 * Size and maximize flag for the window; the Dimension is built once in the constructor, and
	 * getSize hands out that same object.
	 */
	public static class FrameConstrain
	{

		private Dimension size;
		private boolean maximized;

		public FrameConstrain(int width, int height, boolean maximized)
		{
			this.size = new Dimension(width, height);
			this.maximized = maximized;
		}

		public Dimension getSize()
		{
			return size;
		}

		public boolean isMaximized()
		{
			return maximized;
		}

	}

	/**
	 * Both parameter sets start empty rather than null, and the getters return the held instance,
	 * so callers can add parameters without calling a setter.
	 */
	private CVSHTTPParameters query = new CVSHTTPParameters();
	private CVSHTTPParameters post = new CVSHTTPParameters();

	private FrameConstrain frameConstrain;
	private String title;
	private String urlString;
	private boolean browserControls;
	private boolean java_userAgent;
	private boolean show_addressBar;

	private EBrowserImplType impl;

	public BrowserDescriptor()
	{
		// A null constraint means no size was requested; browser controls start off.
		this.frameConstrain = null;
		enableBrowserControls(false);
	}

	public CVSHTTPParameters getQueryParameters()
	{
		return query;
	}

	public void setQueryParameters(CVSHTTPParameters query)
	{
		this.query = query;
	}

	public CVSHTTPParameters getPostParameters()
	{
		return post;
	}

	public void setPostParameters(CVSHTTPParameters post)
	{
		this.post = post;
	}

	public void setFrameConstrain(FrameConstrain frameConstrain)
	{
		this.frameConstrain = frameConstrain;
	}

	public FrameConstrain getFrameConstrain()
	{
		return frameConstrain;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getTitle()
	{
		return title;
	}

	public void setUrlString(String urlString)
	{
		this.urlString = urlString;
	}

	public String getUrlString()
	{
		return urlString;
	}

	public URL getURL()
	{

		// Returns null both when no string is set and when toURL raises MalformedURLException,
		// after printing its stack trace, so callers must handle a null URL.
		if(urlString != null)
		{

			try
			{
				return URI.create(urlString).toURL();
			} catch(MalformedURLException exception)
			{
				exception.printStackTrace();
			}
			return null;
		}
		else
			return null;
	}

	public void enableBrowserControls(boolean enable)
	{
		this.browserControls = enable;
	}

	public boolean areBrowserControlsEnabled()
	{
		return browserControls;
	}

	public boolean isJava_userAgent()
	{
		return java_userAgent;
	}

	public void setJava_userAgent(boolean java_userAgent)
	{
		this.java_userAgent = java_userAgent;
	}

	public boolean isAddressBar_enabled()
	{
		return show_addressBar;
	}

	public void enableAddressBar(boolean show_addressBar)
	{
		this.show_addressBar = show_addressBar;
	}

	public EBrowserImplType getBrowserImplType()
	{
		return impl;
	}

	public void setBrowserImplType(EBrowserImplType impl)
	{
		this.impl = impl;
	}

}

/*
 * Declares what a browser window needs from an engine: navigation and history, page content,
 * listener registration, settings as XML nodes, user agent handling, cache and cookie clearing,
 * and release.
 */
package CVS.web_support.WebBrowser.Browsers;

import CVS.web_support.WebBrowser.CVSHTTPParameters;
import CVS.web_support.XML.CVSXMLNode;

import com.teamdev.jxbrowser.browser.Browser;

import java.awt.Component;
import java.awt.event.MouseListener;
import java.net.URL;

/**
 * Interface common to all {@link CVSBrowserFrame} engine implementations.
 */
public interface IBrowserImpl
{
	public URL getURL();
	
	public void setURL(URL value);
	
	public CVSHTTPParameters getPostParameters();
	
	public CVSHTTPParameters getQueryParameters();
	
	public void addBrowserListener(ICVSBrowserImplListener listener);
	
	public void removeBrowserListener(ICVSBrowserImplListener listener);
	
	public void addMouseListener(MouseListener listener);
	
	public void removeMouseListener(MouseListener listener);
	
	/**
	 * CVSBrowserFrame checks these before goBack and goForth, and after each load it uses them to
	 * set the navigation buttons.
	 */
	public boolean canGoBack();
	
	public boolean canGoForth();
	
	public void goBack();
	
	public void goForth();
	
	public void goHome();
	
	public void stop();
	
	public void reload();
	
	public Component asComponent();
	
	/**
	 * CVSBrowserFrame places this component in the center of its BorderLayout.
	 */
	public Component getContentPane();
	
	/**
	 * Exposes the underlying JxBrowser Browser object.
	 */
	public Browser getInternalBrowser();
	
	public void setContent(String content);
	
	public String getContent();
	
	public CVSXMLNode getSettingsNode(String nodeName);
	
	public void setSettingsNode(CVSXMLNode node);
	
	/**
	 * CVSBrowserFrame calls this after removing its listeners, then releases its own window
	 * content.
	 */
	public void release();
	
	public boolean hasBeenReleased();
	
	public boolean shouldApply_javaUserAgent();
	
	public void applyJavaUserAgent(boolean enabled);
	
	public void clearCacheStorage();
	
	public void clearCookies();
}

/*
 * Window content that places an IBrowserImpl's component in the center and, when asked, a
 * navigation bar above it. Two inner listeners connect the parts in both directions: navigation
 * bar clicks become calls on the browser, and the browser's page-loaded callback updates the bar's
 * back and forward buttons and may hide the frame. release detaches both listeners before
 * releasing the browser and then the window content.
 */
package CVS.web_support.WebBrowser.Browsers;

import CVS.web_support.NewComponents.CVSWindowContent;
import CVS.web_support.WebBrowser.CVSHTTPParameters;
import CVS.web_support.WebBrowser.GUIElements.INavigationBarListener;
import CVS.web_support.WebBrowser.GUIElements.NavigationBar;

import java.awt.BorderLayout;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Simple browser window to display HTML contents or URLs through an {@link IBrowserImpl}.
 *
 * The {@link CVSBrowserFrame} does not understand or fulfill any web based protocols or standards,
 * it rather displays HTML contents and allows navigation between URLs.
 */

public class CVSBrowserFrame extends CVSWindowContent
{

	private class BrowserListener implements ICVSBrowserImplListener
	{
		public BrowserListener()
		{
		}

		
		@Override
		public void pageLoaded()
		{
			// The bar exists only when the frame was built with controls; without it the method
			// returns here, so the hide-after-load step below is skipped as well.
			if(navigationBar == null)
				return;
			
			if(browser.canGoBack())
				navigationBar.enableBack();
			else
				navigationBar.disableBack();
 
			if(browser.canGoForth())
				navigationBar.enableForward();
			else
				navigationBar.disableForward();
			
			if(hideAfterLoad == true)
				setVisible(false);
		}
		
		
		@Override
		public void pageLoading()
		{
		}
		
		
		@Override
		public void exitWindow()
		{
			// closeWindow is queued on the Swing event dispatch thread instead of running in the
			// caller's thread.
			SwingUtilities.invokeLater(new Runnable() {
				
				@Override
				public void run() {
					closeWindow();
				}
			});
		}
	}

	
	private class NavigationListener implements INavigationBarListener
	{

		@Override
		public void goBack()
		{
			// Back and forth are only forwarded when the browser reports a history entry in that
			// direction.
			if(browser.canGoBack() == true)
				browser.goBack();
		}

		@Override
		public void goForth()
		{
			if(browser.canGoForth() == true)
				browser.goForth();
		}

		@Override
		public void goHome()
		{
			browser.goHome();
		}

		@Override
		public void reload()
		{
			browser.reload();
		}

		@Override
		public void stop()
		{
			browser.stop();
		}
	}

	public static final int RELEASE_AT_CLOSE = 2;

	private BrowserListener browserListener;
	private NavigationListener navigationListener;
	private NavigationBar navigationBar;

	private IBrowserImpl browser;
	private boolean hideAfterLoad;

	
	public CVSBrowserFrame(IBrowserImpl browser, boolean controls)
	{
		this.browser = browser;
		setCloseAction(RELEASE_AT_CLOSE);
		setResizable(true);
		
		// Both listeners must exist before createContentPane, which registers navigationListener
		// with the new bar.
		navigationListener = new NavigationListener();
		browserListener = new BrowserListener();
		browser.addBrowserListener(browserListener);
		
		createContentPane(controls);
		this.hideAfterLoad = false;
	}


	private void createContentPane(boolean controls)
	{
		setLayout(new BorderLayout());
		
		if(controls)
			add(createBrowserControlsPanel(), BorderLayout.NORTH);
		
		add(browser.getContentPane(), BorderLayout.CENTER);
	}

	
	private JComponent createBrowserControlsPanel()
	{
		this.navigationBar = new NavigationBar();
		navigationBar.addListener(navigationListener);
		// Both buttons start disabled; pageLoaded sets them from the browser's history after the
		// first load.
		navigationBar.disableBack();
		navigationBar.disableForward();
		
		return navigationBar.getNavigationComponent();
	}

	
	@Override
	public void release()
	{
		if(navigationBar != null)
			navigationBar.removeListener(navigationListener);
		
		if(browserListener != null)
			browser.removeBrowserListener(browserListener);
		
		browser.release();
		super.release();
	}
	
	public void setContent(String content)
	{
		browser.setContent(content);
	}
	
	
	public String getContent()
	{
		return browser.getContent();
	}
	
	
	public void setURL(URL url)
	{
		browser.setURL(url);
	}


	public CVSHTTPParameters getPostParameters()
	{
		return browser.getPostParameters();
	}


	public CVSHTTPParameters getQueryParameters()
	{
		return browser.getQueryParameters();
	}
	
	
	/**
	 * The flag only hides the frame with setVisible(false) in pageLoaded; it does not call
	 * closeWindow or release.
	 */
	public void setCloseAfterLoad(boolean closeAfterLoad)
	{
		hideAfterLoad = closeAfterLoad;
	}

}

package CVS.web_support.WebBrowser.Browsers;

/**
 * {@link ICVSBrowserImplListener}s will be informed about important state changes.
 */

public interface ICVSBrowserImplListener
{
	/**
	 * Will be called once the page load process has started.
	 */
	public void pageLoading();
	
	/**
	 * Will be called once the page load process has finished.
	 */
	public void pageLoaded();

	/**
	 * Will be called once the window should be closed.
	 */
	public void exitWindow();
}

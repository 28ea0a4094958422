/*
 * Callbacks NavigationBar invokes when its forward, back, stop, reload or home button is pressed,
 * one method per button.
 */
package CVS.web_support.WebBrowser.GUIElements;

public interface INavigationBarListener {

	//----------------------------------------------------------------------------------------------

	public void goForth();
	public void goBack();
	public void stop();
	public void reload();
	public void goHome();

	//----------------------------------------------------------------------------------------------

}

/*
 * Callbacks a window fires when it is opened and when it is closed.
 */
package CVS.web_support.NewComponents.WindowContent;

public interface IWindowListener {

	public void windowOpened();
	public void windowClosed();

}

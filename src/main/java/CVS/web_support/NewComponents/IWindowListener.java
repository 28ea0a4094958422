/*
 * Callback pair for code observing a window opening and closing.
 */
package CVS.web_support.NewComponents;

public interface IWindowListener
{

    void windowOpened();

    void windowClosed();

}

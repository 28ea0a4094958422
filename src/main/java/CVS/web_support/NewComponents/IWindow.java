package CVS.web_support.NewComponents;

import java.awt.Rectangle;

public interface IWindow
{

    /**
     * Chooses whether pack() or repack() runs at once or is postponed while the window is hidden.
     */
    public enum PACK_RESTRICTIONS
    {
        /**
         * Pack() or repack() will be execeuted when called.
         */
        EXECUTE_WHEN_CALLED,

        /**
         * The pack or repack will be delayed until the window is visible.
         */
        DELAY_UNTIL_VISIBLE
    }

    boolean isVisible();

    void setVisible(boolean visible);

    boolean isResizable();

    void setResizable(boolean resizable);

    void addListener(IWindowListener listener);

    void removeListener(IWindowListener listener);

    Rectangle getBounds();

    void setBounds(int x, int y, int width, int height);

    void repack();

    void setPackRestriction(PACK_RESTRICTIONS restriction);

    PACK_RESTRICTIONS getPackRestriction();

    void setTitle(String title);

    String getTitle();

    /**
     * In Dialog this packs and repositions the window, so call it after all components are added.
     */
    void init();

    void release();

    void toFront();

    void setCloseAction(int closeAction);

    void setAlwaysOnTop(boolean alwaysOnTop);

}

/*
 * Common contract of the window types in this package, implemented by Frame and Window, covering
 * visibility, bounds, listeners, packing and lifecycle.
 */
package CVS.web_support.NewComponents.WindowContent;

import java.awt.Rectangle;

public interface IWindow {

	public void toFront();

	public boolean isVisible();
	public void setVisible(boolean visible);

	public boolean isResizable();
	public void setResizable(boolean resizable);

	public void addListener(IWindowListener listener);
	public void removeListener(IWindowListener listener);

	public Rectangle getBounds();
	public void setBounds(int x, int y, int w, int h);

	public void repack();
	/**
	 * Chooses whether the initial pack and `repack` run immediately or keep requeuing until the
	 * window is visible.
	 */
	public static enum PACK_RESTRICTIONS {
		EXECUTE_WHEN_CALLED,
		DELAY_UNTIL_VISIBLE
	}
	public void setPackRestriction(PACK_RESTRICTIONS restrictions);
	public PACK_RESTRICTIONS getPackRestriction();

	public void setTitle(String title);
	public String getTitle();

	public void init();
	public void release();

	public void setCloseAction(int closeAction);

	public void setAlwaysOnTop(boolean alwaysOnTop);

}

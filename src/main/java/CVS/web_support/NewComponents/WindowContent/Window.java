/*
 * An undecorated JWindow implementing IWindow. With the first constructor it is centred on an
 * owner component; with the second it goes to a requested point, clamped into the owner's window
 * and then into the screen. Construction queues setting the content pane. `init` excludes the
 * window from application-modal blocking and queues a pack followed by placement. Listeners are
 * driven by `setVisible` rather than by AWT window events, and the title is only stored. `repack`
 * keeps the current centre, and `release` drops the owner and content before disposing.
 */
package CVS.web_support.NewComponents.WindowContent;

import CVS.web_support.DataStructures.CVSVector;
import CVS.web_support.NewComponents.CVSPanel;
import CVS.web_support.NewComponents.CVSWindowContent;
import CVS.web_support.Tools.CVSExceptionsLog;
import CVS.web_support.Tools.CVSRunnable;
import CVS.web_support.Tools.CVSUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JOptionPane;
import javax.swing.JWindow;

public class Window extends JWindow implements IWindow {

	private CVSVector<IWindowListener> listenersVector;

	/**
	 * Only held for `getTitle`, because a JWindow has no title bar to show it.
	 */
	private String titleStr;
	private Component owner;
	private boolean maximized;
	private boolean released;
	/**
	 * Null after the first constructor, which selects centring in `packAndReposition`. Set by the
	 * second constructor and by every `setWindowLocation` call.
	 */
	private Point location;

	private class SetContentTask extends CVSRunnable {

		private CVSWindowContent contentPane;

		public SetContentTask(CVSWindowContent contentPane) {
			this.contentPane = contentPane;
		}

		public void execute() {
			setContentPane(contentPane);
		}

	}

	private class PackAndRepositionTask extends CVSRunnable {
		private Component owner;
		private Point location;
		public PackAndRepositionTask(Component owner, Point location) {
			this.owner = owner;
			this.location = location;
		}
		public void execute() {
			packAndReposition(owner, location);
		}
	}

	public Window(Component owner, boolean maximized, CVSWindowContent contentPane) {
		// A null owner falls back to the screen's default configuration.
		super(getGraphicsConfiguration(owner));
		this.owner = owner;
		this.maximized = maximized;
		released = false;
		titleStr = "";
		listenersVector = new CVSVector<IWindowListener>(1);
        CVSUtilities.invokeNowOrLater(new SetContentTask(contentPane));
	}

	private static GraphicsConfiguration getGraphicsConfiguration(Component owner) {
		if (owner != null) {
			return owner.getGraphicsConfiguration();
		} else {
			return CVSScreen.getInstance().getDefaultConfiguration();
		}
	}

    /**
     * Walks up the parent chain to the first Frame or Dialog. A null component, or a chain with
     * neither, ends in `JOptionPane.getFrameForComponent(null)`, Swing's shared fallback frame.
     */
    private static java.awt.Window getWindowForComponent(Component parentComponent)
    throws HeadlessException {
        if (parentComponent == null)
            return JOptionPane.getFrameForComponent(parentComponent);
        if (parentComponent instanceof java.awt.Frame || parentComponent instanceof java.awt.Dialog)
            return (java.awt.Window)parentComponent;
        return getWindowForComponent(parentComponent.getParent());
    }

    public Window(Component owner, int x, int y, CVSWindowContent contentPane) {
        // `maximized` stays false here, so `updateBounds` never fills the screen for a window
        // built this way.
        super(getWindowForComponent(owner), getGraphicsConfiguration(owner));
		this.owner = owner;
        location = new Point(x, y);
		released = false;
		titleStr = "";
		listenersVector = new CVSVector<IWindowListener>(1);
		CVSUtilities.invokeNowOrLater(new SetContentTask(contentPane));
	}

	public void init() {
		// Application-modal dialogs do not block input to this window.
		setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        CVSUtilities.invokeNowOrLater(new PackAndRepositionTask(owner, location));
	}

    private void packAndReposition(Component owner, Point location) {
    	if (released) {
    		return;
    	}
		if ((packRestrictions == PACK_RESTRICTIONS.DELAY_UNTIL_VISIBLE) && !isVisible()) {
			CVSUtilities.invokeLater(new CVSRunnable() {
				public void execute() {
					packAndReposition(owner, location);
				}
			});
		} else {
	        pack();
	        // A requested point takes priority over centring on the owner.
	        if (location == null) {
	        	reposition(owner);
	        } else {
	        	setWindowLocation(location.x, location.y);
	        }
		}
    }

    private void reposition(Component owner) {
        CVSScreen screen = CVSScreen.getInstance();
        Rectangle screenInbounds = screen.getScreenInbounds(getGraphicsConfiguration());

		int middleX;
		int middleY;
		try {
			// This throws when the owner is null or not showing, and the catch then centres on the
			// screen in-bounds instead.
			Point locationPoint = owner.getLocationOnScreen();
	        int ocX = locationPoint.x;
	        int ocY = locationPoint.y;
	        int ocW = owner.getWidth();
	        int ocH = owner.getHeight();
	        // An owner at 100,100 sized 600 by 400 gives a centre of 400,300.
	        middleX = ocX + (ocW >> 1);
	        middleY = ocY + (ocH >> 1);
		} catch (Throwable t) {
	        middleX = screenInbounds.x + (screenInbounds.width >> 1);
	        middleY = screenInbounds.y + (screenInbounds.height >> 1);
		}

        updateBounds(middleX, middleY);
	}

	public void release() {
		if (released) {
			return;
		}
		released = true;
		owner = null;
		setContentPane(new CVSPanel());
		listenersVector.release();
		try {
			// Unlike in Frame, a failing `dispose` is logged rather than ignored.
			dispose();
		} catch (Throwable ex) {
	    	CVSExceptionsLog.writeException(ex, this.getClass());
		}
	}

	public void addListener(IWindowListener listener) {
		listenersVector.addItem(listener);
	}

	public void removeListener(IWindowListener listener) {
		listenersVector.removeItem(listener);
	}

	private void notifyListeners_opened() {
		// Each listener runs in its own try, so one that throws is logged and the rest still run.
		for (int i = 0; i < listenersVector.size(); i++) {
			IWindowListener listener = listenersVector.itemAt(i);
			try {
				listener.windowOpened();
			} catch (Exception ex) {
				CVSExceptionsLog.writeException(ex, this.getClass(), "NewComponents/WindowContent/Window - windowOpened");
			}
		}
	}
	private void notifyListeners_closed() {
		for (int i = 0; i < listenersVector.size(); i++) {
			IWindowListener listener = listenersVector.itemAt(i);
			try {
				listener.windowClosed();
			} catch (Exception ex) {
				CVSExceptionsLog.writeException(ex, this.getClass(), "NewComponents/WindowContent/Window - windowClosed");
			}
		}
	}

	public void setTitle(String titleStr) {
		this.titleStr = titleStr;
	}
	public String getTitle() {
		return titleStr;
	}

	public void setVisible(boolean visible) {
		// Listeners fire on every call, including a repeated `setVisible(true)` on a window that
		// is already showing.
		super.setVisible(visible);
		if (visible) {
			notifyListeners_opened();
		} else {
			notifyListeners_closed();
		}
	}

	public boolean isResizable() {
		// Always reports the window as not resizable.
		return false;
	}
	public void setResizable(boolean resizable) {
	}

	/**
	 * Records the point so that a later `init` places the window there. The point is first clamped
	 * so the right and bottom edges stay inside the owner's window, then clamped into the screen
	 * in-bounds, with left and top applied last.
	 */
	public void setWindowLocation(int x, int y) {
		location = new Point(x, y);
    	Rectangle screenInbounds;
        CVSScreen screen = CVSScreen.getInstance();
        screenInbounds = screen.getScreenInbounds(getGraphicsConfiguration());

        Rectangle ownerFrameBounds = screenInbounds;
        if (owner != null) {
			ownerFrameBounds = getWindowForComponent(owner).getBounds();
        }

    	// Uses the current size, so before any pack the 0 by 0 size is kept.
    	int width = getWidth();
    	int height = getHeight();

    	// razeme, ktore sa nam vojdu mimo owneroveho okna
        if (x + width > ownerFrameBounds.x + ownerFrameBounds.width) {
        	// Example: the owner window is at 100,100 sized 600 by 400, and a 200 by 100 window is
        	// requested at 650,450. The right edge 850 exceeds 700, so x becomes 500. The bottom
        	// edge 550 exceeds 500, so y becomes 400.
        	x = ownerFrameBounds.x + ownerFrameBounds.width - width;
        }
        if (y + height > ownerFrameBounds.y + ownerFrameBounds.height) {
        	y = ownerFrameBounds.y + ownerFrameBounds.height - height;
        }

        // a teraz kontrola ci sa nam to nevojde mimo display-za
        if (x + width > screenInbounds.x + screenInbounds.width) {
        	x = screenInbounds.x + screenInbounds.width - width;
        }
        if (y + height > screenInbounds.y + screenInbounds.height) {
        	y = screenInbounds.y + screenInbounds.height - height;
        }

        if (x < screenInbounds.x) {
        	x = screenInbounds.x;
        }
        if (y < screenInbounds.y) {
        	y = screenInbounds.y;
        }
        setBounds(x, y, width, height);
	}

	private void updateBounds(int middleX, int middleY) {
        CVSScreen screen = CVSScreen.getInstance();
        Rectangle screenInbounds = screen.getScreenInbounds(getGraphicsConfiguration());

		int width = getWidth();
		int height = getHeight();
		// An unsized window is centred using its preferred size. Left and top are clamped last, so
		// the top-left corner stays on screen.
		if ((width == 0) && (height == 0)) {
	    	Dimension size = getPreferredSize();
	    	if (size != null) {
	    		width = size.width;
	    		height = size.height;
	    	}
		}

    	int x = middleX - (width >> 1);
    	int y = middleY - (height >> 1);
    	if (maximized) {
        	width = screenInbounds.width;
        	height = screenInbounds.height;
        	x = screenInbounds.x;
        	y = screenInbounds.y;
    	}

        if (x + width > screenInbounds.x + screenInbounds.width) {
        	x = screenInbounds.x + screenInbounds.width - width;
        }
        if (y + height > screenInbounds.y + screenInbounds.height) {
        	y = screenInbounds.y + screenInbounds.height - height;
        }
        if (x < screenInbounds.x) {
        	x = screenInbounds.x;
        }
        if (y < screenInbounds.y) {
        	y = screenInbounds.y;
        }
        setBounds(x, y, width, height);
	}

	public void repack() {
    	if (released) {
    		return;
    	}
		// While delayed and hidden, `repack` requeues itself until the window is visible or
		// released.
		if ((packRestrictions == PACK_RESTRICTIONS.DELAY_UNTIL_VISIBLE) && !isVisible()) {
			CVSUtilities.invokeLater(new CVSRunnable() {
				public void execute() {
					repack();
				}
			});
		} else {
			// Keeps the current centre, taken before pack changes the size.
			Rectangle bounds = getBounds();
	        int middleX = bounds.x + (bounds.width >> 1);
	        int middleY = bounds.y + (bounds.height >> 1);
			pack();
	        updateBounds(middleX, middleY);
		}
	}

	/**
	 * Defaults to `EXECUTE_WHEN_CALLED`, so packing runs at once unless this is changed.
	 */
	private PACK_RESTRICTIONS packRestrictions = PACK_RESTRICTIONS.EXECUTE_WHEN_CALLED;
	public void setPackRestriction(PACK_RESTRICTIONS restrictions) {
		packRestrictions = restrictions;
	}
	public PACK_RESTRICTIONS getPackRestriction() {
		return packRestrictions;
	}

	public void setCloseAction(int closeAction) {
	}

}

/*
 * A JFrame implementing IWindow. The constructor queues setting the content pane and centring on
 * the screen, `init` queues a pack and then the same centring, and `repack` resizes around the
 * current centre. All placement goes through `updateBounds`: it either centres the frame or, when
 * maximized, fills the screen in-bounds, and then clamps into those in-bounds. AWT open and
 * closing events are passed on to the registered IWindowListeners. After `release` the pack
 * methods do nothing, the listeners are dropped and the frame is disposed.
 */
package CVS.web_support.NewComponents.WindowContent;

import CVS.web_support.CVSResources;
import CVS.web_support.NewComponents.CVSPanel;
import CVS.web_support.NewComponents.CVSWindowContent;
import CVS.web_support.Tools.CVSExceptionsLog;
import CVS.web_support.Tools.CVSRunnable;
import CVS.web_support.Tools.CVSUtilities;

import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JFrame;

public class Frame extends JFrame implements IWindow {

	/**
	 * Listeners are kept in registration order, and a listener added twice is notified twice.
	 */
	private Vector<IWindowListener> listenersVector;

	private boolean maximized;
	private boolean released;

	/**
	 * Kept so that `release` can remove exactly the adapter added in the constructor.
	 */
	private FrameAdapter frameAdapter;

	private class FrameAdapter extends WindowAdapter {
		public void windowOpened(WindowEvent e) {
			notifyListeners_opened();
		}
        /**
         * Listeners get `windowClosed` when the close is requested, not after the frame has
         * actually gone.
         */
        public void windowClosing(WindowEvent e) {
        	notifyListeners_closed();
        }
	}

	private class SetContentTask extends CVSRunnable {

		private CVSWindowContent contentPane;

		public SetContentTask(CVSWindowContent contentPane) {
			this.contentPane = contentPane;
		}

		public void execute() {
			setContentPane(contentPane);
			reposition();
		}

	}

	private class PackAndRepositionTask extends CVSRunnable {
		public PackAndRepositionTask() {
		}
		public void execute() {
			packAndReposition();
		}
	}

	public Frame(String titleStr, GraphicsConfiguration gc, boolean maximized, CVSWindowContent contentPane) {
		super(titleStr, gc);
		try {
			// A missing or failing icon is ignored, so construction still succeeds.
			setIconImage(CVSResources.getImage("cvs").getImage());
		} catch (Throwable t) {
		}
		this.maximized = maximized;
		released = false;
		listenersVector = new Vector<IWindowListener>(1);
		frameAdapter = new FrameAdapter();
        addWindowListener(frameAdapter);
        // Setting the content and centring go to `CVSUtilities.invokeNowOrLater` as one task, so
        // `setContentPane` always comes before the first reposition.
        CVSUtilities.invokeNowOrLater(new SetContentTask(contentPane));
	}

	public void init() {
        CVSUtilities.invokeNowOrLater(new PackAndRepositionTask());
	}

	private void reposition() {
        CVSScreen screen = CVSScreen.getInstance();
        Rectangle screenInbounds = screen.getScreenInbounds(getGraphicsConfiguration());
        // `>> 1` halves the size, so in-bounds at x 0 with width 1920 give `middleX` 960.
        int middleX = screenInbounds.x + (screenInbounds.width >> 1);
        int middleY = screenInbounds.y + (screenInbounds.height >> 1);

        updateBounds(middleX, middleY);
	}

	public void release() {
		// The flag makes repeat calls do nothing.
		if (released) {
			return;
		}
		released = true;
		setContentPane(new CVSPanel());
		removeWindowListener(frameAdapter);
		frameAdapter = null;
		listenersVector.clear();
		try {
			// Errors from `dispose` are swallowed so that `release` still completes.
			dispose();
		} catch (Throwable t) {
		}
	}

	public void addListener(IWindowListener listener) {
		listenersVector.addElement(listener);
	}

	public void removeListener(IWindowListener listener) {
		listenersVector.removeElement(listener);
	}

	private void notifyListeners_opened() {
		// Each listener runs in its own try, so one that throws is logged and the rest are still
		// notified.
		for (int i = 0; i < listenersVector.size(); i++) {
			IWindowListener listener = listenersVector.elementAt(i);
			try {
				listener.windowOpened();
			} catch (Exception ex) {
				CVSExceptionsLog.writeException(ex, this.getClass(), "NewComponents/WindowContent/Frame - windowOpened");
			}
		}
	}
	private void notifyListeners_closed() {
		for (int i = 0; i < listenersVector.size(); i++) {
			IWindowListener listener = listenersVector.elementAt(i);
			try {
				listener.windowClosed();
			} catch (Exception ex) {
				CVSExceptionsLog.writeException(ex, this.getClass(), "NewComponents/WindowContent/Frame - windowClosed");
			}
		}
	}

	private void updateBounds(int middleX, int middleY) {
        CVSScreen screen = CVSScreen.getInstance();
        Rectangle screenInbounds = screen.getScreenInbounds(getGraphicsConfiguration());

		int width = getWidth();
		int height = getHeight();
		// A frame that has never been sized reports 0 by 0, so its preferred size is used for
		// centring instead.
		if ((width == 0) && (height == 0)) {
	    	Dimension size = getPreferredSize();
	    	if (size != null) {
	    		width = size.width;
	    		height = size.height;
	    	}
		}

    	// With a middle of 960,520 and an 800 by 600 frame, x = 960 - 400 = 560 and y = 520 - 300
    	// = 220.
    	int x = middleX - (width >> 1);
    	int y = middleY - (height >> 1);
    	if (maximized) {
        	width = screenInbounds.width;
        	height = screenInbounds.height;
        	x = screenInbounds.x;
        	y = screenInbounds.y;
    	}

        // Right and bottom are clamped first and left and top last. A frame larger than the
        // in-bounds therefore keeps its top-left corner on screen and overflows to the right or
        // bottom, because the size itself is never reduced.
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

    private void packAndReposition() {
    	if (released) {
    		return;
    	}
		// While delayed and hidden, the task requeues itself through `invokeLater` and checks
		// again on each pass until the frame is visible or released.
		if ((packRestrictions == PACK_RESTRICTIONS.DELAY_UNTIL_VISIBLE) && !isVisible()) {
			CVSUtilities.invokeLater(new CVSRunnable() {
				public void execute() {
					packAndReposition();
				}
			});
		} else {
	        pack();
	        reposition();
		}
    }

	public void repack() {
    	if (released) {
    		return;
    	}
		if ((packRestrictions == PACK_RESTRICTIONS.DELAY_UNTIL_VISIBLE) && !isVisible()) {
			CVSUtilities.invokeLater(new CVSRunnable() {
				public void execute() {
					repack();
				}
			});
		} else {
			// Repacking keeps the current centre rather than re-centring on the screen, so the
			// centre is taken before pack changes the size.
			Rectangle bounds = getBounds();
	        int middleX = bounds.x + (bounds.width >> 1);
	        int middleY = bounds.y + (bounds.height >> 1);
			pack();
	        updateBounds(middleX, middleY);
		}
	}

	/**
	 * Defaults to `EXECUTE_WHEN_CALLED`, so packing runs at once unless this is changed before
	 * `init` or `repack`.
	 */
	private PACK_RESTRICTIONS packRestrictions = PACK_RESTRICTIONS.EXECUTE_WHEN_CALLED;
	public void setPackRestriction(PACK_RESTRICTIONS restrictions) {
		packRestrictions = restrictions;
	}
	public PACK_RESTRICTIONS getPackRestriction() {
		return packRestrictions;
	}

	public void setCloseAction(int closeAction) {
		setDefaultCloseOperation(closeAction);
	}

}

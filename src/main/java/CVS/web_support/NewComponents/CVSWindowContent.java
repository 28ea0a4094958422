/*
 * Wraps this panel in a top-level window that it builds on demand: a Dialog or Frame from the show
 * overloads, or a popup Window from showPopup. The window is held in one field. setWindow gives
 * each new window the stored close action, resize flag and pack restriction, so those setters work
 * before and after a window exists. Window callbacks come in through WindowAdapter and go out to
 * the registered ICVSWindowContentListener objects. A keyboard shortcut comes in through
 * ActionObserver and reaches window_actionPerformed. Every call that changes the window is moved
 * onto the event dispatch thread, and release takes the keyboard manager, listeners and window
 * apart before the base class is released.
 */
package CVS.web_support.NewComponents;

import CVS.web_support.CVSApplication;
import CVS.web_support.CVSCustomRelease;
import CVS.web_support.EOperatingSystem;
import CVS.web_support.NewComponents.WindowContent.CVSScreen;
import CVS.web_support.NewComponents.WindowContent.Dialog;
import CVS.web_support.NewComponents.WindowContent.Frame;
import CVS.web_support.NewComponents.WindowContent.IWindow;
import CVS.web_support.NewComponents.WindowContent.IWindowListener;
import CVS.web_support.Tools.CVSExceptionsLog;
import CVS.web_support.Tools.CVSRunnable;
import CVS.web_support.Tools.CVSUtilities;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.PaintEvent;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * Subclasses put their content in this panel and then call one of the show or showPopup methods.
 * If show is called again while a window exists, that window is reused rather than rebuilt.
 */
public class CVSWindowContent extends CVSReleaseablePanel {

    /**
     * These close-action codes are read by pane_windowClosed. DO_NOTHING_AT_CLOSE has no case in
     * that switch, so closing only notifies listeners.
     */
    public static final int DO_NOTHING_AT_CLOSE = 0;
    public static final int RELEASE_AT_CLOSE = 2;
    public static final int HIDE_AT_CLOSE = 1;
    public static final int EXIT_AT_CLOSE = 3;
    /**
     * Action id registered with the keyboard manager for the screenshot shortcut. It reaches
     * window_actionPerformed as this string.
     */
    public static final String ACTION_TAKE_SCREENSHOT = "take screenshot";

    /**
     * Null until a show or showPopup call creates a window, and set back to null by
     * releaseWindow(). setWindow is the only place that gives it a new value.
     */
    private IWindow window;
	/**
	 * Listeners are called in the order they were added. Adding the same listener twice makes it
	 * run twice.
	 */
	private Vector<ICVSWindowContentListener> listenersVector;
    /**
     * Last panel size seen by pane_windowResized. Both start at 0, so the first resize reports the
     * full size as the delta.
     */
    private int width;
    private int height;
	private CVSKeyboardManager keyboardManager;
    private String titleStr;
    private int closeAction;
    private boolean resizable;
    private Component ownerComponent;

    /**
     * Public mirror of IWindow.PACK_RESTRICTIONS, so callers do not need the window type. The two
     * getters and setters translate between them.
     */
    public enum PACK_RESTRICTIONS {
        EXECUTE_WHEN_CALLED,
        DELAY_UNTIL_VISIBLE
    }
    
    /**
     * Chooses what a dialog is centred on. getOwnerForLocation resolves the component and
     * calculateCenterLocationToOwner turns it into a point.
     */
    public enum CENTER_LOCATION {
        FRAME,
        APPLICATION,
        SCREEN
    }
    
	public static int X_DELIM = 5;
    public static int Y_DELIM = 5;

    private WindowAdapter windowAdapter;
	private ActionObserver actionObserver;

    /**
     * The same instance listens for panel resizes as a ComponentListener and for window open and
     * close as an IWindowListener. It forwards each event to the matching pane_ hook.
     */
    private class WindowAdapter extends ComponentAdapter implements IWindowListener {

        @Override
		public void componentResized(ComponentEvent windowEvent) {
			pane_windowResized();
		}


		public void windowOpened() {
			pane_windowOpened();
		}

		public void windowClosed() {
			pane_windowClosed();
		}

	}

	/**
	 * Receives actions from the keyboard manager and passes the action id on to the overridable
	 * window_actionPerformed.
	 */
	private class ActionObserver implements ICVSActionListener {

        @Override
		public void actionPerformed(String actionIdStr) {
			window_actionPerformed(actionIdStr);
		}

	}

	/**
	 * Builds the listeners first, then the keyboard manager, so the screenshot action can be
	 * registered with actionObserver already attached. Windows start hidden on close and not
	 * resizable.
	 */
	public CVSWindowContent() {
        this.titleStr = "";
        this.window = null;
		this.windowAdapter = new WindowAdapter();
        this.addComponentListener(windowAdapter);
		this.listenersVector = new Vector<>(1);
        this.width = 0;
        this.height = 0;
		this.actionObserver = new ActionObserver();
		this.keyboardManager = new CVSKeyboardManager(this);
		this.keyboardManager.addListener(actionObserver);
		// WHEN_IN_FOCUSED_WINDOW makes the shortcut fire whenever this panel's window has focus,
		// even if another component inside it holds the focus.
		this.keyboardManager.registerKeyboardAction(new CVSKeyboardAction(ACTION_TAKE_SCREENSHOT,
				CVSKeyboardMapping.APPLICATION_SCREENSHOT.getKeyCode(), CVSKeyboardMapping.APPLICATION_SCREENSHOT.getModifiers()),
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		this.closeAction = HIDE_AT_CLOSE;
        this.resizable = false;

        // When the object is built off the event dispatch thread, a GUI build that is not
        // production only logs an exception and goes on. Construction itself does not fail.
        if(!CVSCustomRelease.hasNoGUI() &&
                !CVSUtilities.isEventDispatchThread() &&
                (CVSCustomRelease.getVersionType() != CVSCustomRelease.VersionType.VERSION_TYPE_PROD)) {
            Exception e = new Exception("CVSWindowContent.init NOT in events thread!");
            CVSExceptionsLog.writeException(e, this.getClass());
        }
	}

    /**
     * The hasBeenReleased guard makes a second call do nothing. The keyboard and listener hookups
     * are removed before releaseWindow, so closing the window during release does not notify
     * outside listeners.
     */
    @Override
	public void release() {

        if (hasBeenReleased()) return;

		keyboardManager.removeListener(actionObserver);
		keyboardManager.release();
		actionObserver = null;

		listenersVector.clear();
        removeComponentListener(windowAdapter);
        ownerComponent = null;

        releaseWindow();
		
		super.release();
	}
	
	/** --------------------------------------------------------------------------------
  	*   window operations
	*  --------------------------------------------------------------------------------
  	*/
	public void show(Component ownerComponent,String titleStr,boolean modal,boolean maximized) {
		show(ownerComponent,null,titleStr,modal,maximized);
	}
	
	/**
	 * If the owner is no longer on screen, the application's active window takes its place as
	 * owner. The graphics configuration then comes from whichever owner is left.
	 */
	public void show(Component ownerComponent, Point location,String titleStr,boolean modal,boolean maximized)
	{
        if((ownerComponent!=null) && (!ownerComponent.isShowing()))
		{
			CVSApplication.getInstance();
			ownerComponent = CVSApplication.getActiveWindow();
		}
		GraphicsConfiguration gc = ownerComponent != null ? ownerComponent.getGraphicsConfiguration() : null;
        show(ownerComponent, location, gc, titleStr, modal, maximized);
    }

    public void show(GraphicsConfiguration gc){
        show(gc, titleStr);
    }

    public void show(GraphicsConfiguration gc, String titleStr){
        show(null,null, gc, titleStr,false,false);
    }

    /**
     * Every public show overload ends here. Builds return with no window at all, and the window
     * type is chosen from the owner: no owner gives a Dialog on macOS and a Frame elsewhere; a
     * Frame owner or a Dialog owner gives an owned Dialog; any other owner gives a Frame.
     */
    private void show(Component ownerComponent, Point location, final GraphicsConfiguration gc, final String titleStr, final boolean modal,final boolean maximized)
	{
        if(CVSCustomRelease.hasNoGUI())
            return;

        // A window that already exists is only moved, and it keeps its old size. Only the first
        // call chooses the window type, the modality and the owner.
        if (window!=null) {
            window.setPackRestriction(packRestrictions);
            if(location !=null) {
                Rectangle oldBounds = window.getBounds();
                window.setBounds(location.x, location.y, oldBounds.width, oldBounds.height);
            }
            showWindow();
            return;
        }

        if (ownerComponent==null)
		{
			boolean os_x = EOperatingSystem.getCurrent() == EOperatingSystem.MAC;
            if(os_x){
                IWindow window = new Dialog(titleStr, modal, this);
                window.setPackRestriction(packRestrictions);
                setWindow(window);
                // With no owner, a modal request is expressed as always-on-top, since there is no
                // parent window to block.
                window.setAlwaysOnTop(modal);
            }
			else{
                IWindow window = new Frame(titleStr, gc, maximized, this);
                window.setPackRestriction(packRestrictions);
                window.init();
                setWindow(window);
                window.setAlwaysOnTop(modal);
            }
		}
		else
		{
			Window ownerWindow = getWindowForComponent(ownerComponent);
            // The location comes relative to ownerComponent and is turned into a point relative to
            // its window. Example: the component is at screen (300,200), the window at (100,50)
            // and the location is (10,20), giving (210,170).
            if (location!=null) {
                if(ownerWindow!=null){
                    Point compLocation = ownerComponent.getLocationOnScreen();
                    Point windLocation = ownerWindow.getLocationOnScreen();
                    if((compLocation!=null) && (windLocation!=null))
                        location = new Point((location.x+compLocation.x-windLocation.x),(location.y+compLocation.y-windLocation.y));
                }
            }
			IWindow window = null;
			if (ownerWindow instanceof java.awt.Frame)
			{
				java.awt.Frame frame = (java.awt.Frame)ownerWindow;
				window = new Dialog(frame, location, titleStr, modal, maximized, this, gc);
				//Minimized parent bug fix
				if(frame.getState() == java.awt.Frame.ICONIFIED)
				{
					// When the owning frame is iconified, the dialog is centred in the graphics
					// configuration bounds. Example: bounds of 1920x1080 at (0,0) and a 400x300
					// dialog give x=1520 and y=780, so the dialog is set to (760,390,400,300).
					Dimension dialogSize = window.getBounds().getSize();
					Rectangle r = gc.getBounds();
					int x = (int) (r.width - dialogSize.getWidth());
					int y = (int) (r.height - dialogSize.getHeight());
					window.setBounds(r.x + x / 2, r.y + y / 2, (int)dialogSize.getWidth(), (int)dialogSize.getHeight());
				}
			}
			else if (ownerWindow instanceof java.awt.Dialog)
				window = new Dialog((java.awt.Dialog)ownerWindow, location, titleStr, modal, maximized, this, gc);
			else
				window = new Frame(titleStr,gc,maximized,this);
            // The pack restriction is set before init, so it is already in force for any pack that
            // init does.
            window.setPackRestriction(packRestrictions);
            window.init();
			setWindow(window);
		}
        // Saved for getOwner. It is the owner after the not-showing substitution in the public
        // overload.
        this.ownerComponent = ownerComponent;
		
		showWindow();

		//If a modal window is shown, do not return until it's not visible
		if(modal && isWindowVisible())
		{
			// Off the event dispatch thread the caller is blocked by polling visibility every 100
			// ms. An interrupt or any other Throwable during the sleep ends the wait early.
			if(!CVSUtilities.isEventDispatchThread())
			{
				while(isWindowVisible())
					try
					{
						Thread.sleep(100);
					}
					catch(Throwable thr)
					{
						return;
					}
				//end while
				return;
			}
			//end if(!CVSUtilities.isEventDispatchThread())
			EventQueue theQueue = getToolkit().getSystemEventQueue();
			// On the event dispatch thread a modal show cannot block, so this loop pumps the
			// system queue itself until the window is hidden. A Throwable from a dispatched event
			// is logged and the wait goes on.
			while(isWindowVisible())
				try
				{
					AWTEvent event = theQueue.getNextEvent();
					Object src = event.getSource();
					// The source is compared with ownerComponent after any substitution, so input
					// aimed at the window that opened the dialog is blocked while it is shown.
					boolean isOwnerEvent = (src == ownerComponent);
					if(event instanceof ActiveEvent)
					{
						((ActiveEvent)event).dispatch();
						continue;
					}
					if(event instanceof PaintEvent)
					{
						((Component)src).dispatchEvent(event);
						continue;
					}
					// An event that is neither an ActiveEvent nor a PaintEvent and whose source is
					// not a Component is taken off the queue and never dispatched.
					if(src instanceof Component)
					{
						//Mouse and key events aimed at the owner component are dropped
						if((event instanceof MouseEvent) || (event instanceof KeyEvent))
						{
							if(!isOwnerEvent)
							{
								((Component)src).dispatchEvent(event);
							}//end if(!isOwnerEvent)
							continue;
						}//end if(event instanceof(MouseEvent) || (KeyEvent))
						
						//In the rest of the cases, dispatch the events to the destination component
						((Component)src).dispatchEvent(event);
						continue;
					}//end if(src instanceof Component)
					
				}
				catch(Throwable thr)
				{
					// The loop keeps running after this log, and it ends only when isWindowVisible
					// turns false.
					CVSExceptionsLog.writeException(thr, this.getClass(), "modal show - dispatch");
				}
		}//end if(modal && isWindowVisible()) if
		
	}

	/** --------------------------------------------------------------------------------
	 *   window operations
	 *  --------------------------------------------------------------------------------
	 */
	public void show(Component ownerComponent,String titleStr,boolean modal) {
		show(ownerComponent, titleStr, modal, false);
	}

	public void show(Component ownerComponent,boolean modal) {
        show(ownerComponent, getTitle(), modal, false);
	}

	public void show(Component ownerComponent, Point location, boolean modal){
		show(ownerComponent, location, getTitle(), modal, false);
	}

	public void show(Component ownerComponent,boolean modal,boolean maximized) {
        show(ownerComponent, getTitle(), modal, maximized);
	}
	
	public void show(String titleStr){
		show(null, titleStr, false);
	}

	public void show() {
        show(null, getTitle(), false);
	}

	public void show(CENTER_LOCATION location, Component ownerComponent, boolean modal)
	{
		show(location, ownerComponent, getTitle(), modal);
	}
	
	public void show(CENTER_LOCATION location, Component ownerComponent, String title, boolean modal)
	{
		show(location, ownerComponent, title, modal, false);
	}
	
	/**
	 * When no owner can be resolved, the calculated location is null. The graphics configuration
	 * then falls back to the component that was passed in, so the window still opens on that
	 * component's screen.
	 */
	public void show(CENTER_LOCATION location, Component ownerComponent, String title, boolean modal,boolean maximized)
	{
		Component owner = getOwnerForLocation(location, ownerComponent);
		Point calculatedLocation = calculateCenterLocationToOwner(location, owner);
		GraphicsConfiguration graphicsConfiguration = null;
		if(owner == null)
		{
			graphicsConfiguration = ownerComponent != null ? ownerComponent.getGraphicsConfiguration() : null;
		}
		else
		{
			graphicsConfiguration = owner.getGraphicsConfiguration();
		}
		show(owner, calculatedLocation,graphicsConfiguration, title, modal,maximized);
	}
	
	public void hide() {
		hideWindow();
	}

	public void reshow() {
		showWindow();
	}

	/**
	 * Any Throwable gives false, including the NullPointerException when no window exists. This is
	 * what ends both modal wait loops in show.
	 */
	public boolean isWindowVisible() {
		try	{
			return getWindow().isVisible();
		}
		catch(Throwable e) {
			return false;
		}
	}

	/** --------------------------------------------------------------------------------
  	*   popup window operations
	*  --------------------------------------------------------------------------------
  	*/
	public void showPopup() {
		showPopup(null);
	}

	public void showPopup(Component ownerComponent) {
		showPopup(ownerComponent,false);
	}

	/**
	 * Always builds a new popup Window. setWindow releases any window held before, whatever its
	 * type.
	 */
	public void showPopup(Component ownerComponent,boolean maximized) {
		final CVS.web_support.NewComponents.WindowContent.Window window = new CVS.web_support.NewComponents.WindowContent.Window(ownerComponent,maximized,this);
        window.setPackRestriction(packRestrictions);
        window.init();
		setWindow(window);
		showWindow();
	}
	
	/**
	 * The popup is placed at x and y, passed straight to the Window constructor along with the
	 * owner.
	 */
	public void showPopup(Component ownerComponent, int x, int y) {
		final CVS.web_support.NewComponents.WindowContent.Window window = new CVS.web_support.NewComponents.WindowContent.Window(ownerComponent, x, y, this);
        window.setPackRestriction(packRestrictions);
		window.init();
		setWindow(window);
		showWindow();
	}

	public void hidePopup() {
		hideWindow();
	}

	/**
	 * Off the event dispatch thread it blocks with invokeAndWait and calls itself again on that
	 * thread. If the current window is not a popup Window, the cast fails and the
	 * ClassCastException is only logged.
	 */
	public final void movePopup(final int x, final int y) {
		if(CVSUtilities.isEventDispatchThread()) {
			try {
				CVS.web_support.NewComponents.WindowContent.Window window = (CVS.web_support.NewComponents.WindowContent.Window)getWindow();
				if (window!=null)
					window.setWindowLocation(x,y);
			}
			catch(Throwable thr) {
				CVSExceptionsLog.writeException(thr, this.getClass(), "move popup");
			}
		}
		else {
			try {
				CVSUtilities.invokeAndWait(new CVSRunnable(){
					public void execute() {
						movePopup(x,y);
					}
				});
			}
			catch(Throwable thr) {
				CVSExceptionsLog.writeException(thr, this.getClass(), "move popup - invoke and wait");
			}
		}
	}

	/**
	 * Unlike isWindowVisible, a missing window is checked for directly, but any exception from
	 * isVisible is passed on to the caller.
	 */
	public boolean isPopupVisible() {
        if (getWindow()==null)
            return false;
		return getWindow().isVisible();
	}

	/**
	 * Works like movePopup: it hops to the event dispatch thread and logs a cast failure when the
	 * window is not a popup.
	 */
	public final void repackPopup() {
		if(CVSUtilities.isEventDispatchThread()) {
			try {
				CVS.web_support.NewComponents.WindowContent.Window window = (CVS.web_support.NewComponents.WindowContent.Window)getWindow();
				if (window!=null)
					window.pack();
			}
			catch(Throwable thr) {
				CVSExceptionsLog.writeException(thr, this.getClass(), "repack popup");
			}
		}
		else {
			try {
				CVSUtilities.invokeAndWait(new CVSRunnable(){
					public void execute() {
						repackPopup();
					}
				});
			}
			catch(Throwable thr) {
				CVSExceptionsLog.writeException(thr, this.getClass(), "repack popup - invoke and wait");
			}
		}
	}



    /**
     * The previous window is released before it is replaced. Close action and resizable are pushed
     * before the listener is added, so the new window starts with the current settings.
     */
    protected void setWindow(IWindow window) {
        if (this.window!=null)
            releaseWindow(this.window);
        this.window = window;
        this.window.setCloseAction(closeAction);
        this.window.setResizable(resizable);
        window.addListener(windowAdapter);
    }

    protected IWindow getWindow() {
        return window;
    }

    /**
     * Called on the event dispatch thread, and only when the window was hidden, right before
     * setVisible(true). It is skipped when the window is already showing.
     */
    protected void runJustBeforeShowingWindow(){
        // Sub classes can overide this method to do whatever they need before showing the window.
    }

    protected void runJustAfterShowingWindow(){
        // Sub classes can overide this method to do whatever they need after showing the window.
    }

    /**
     * Off the event dispatch thread it blocks with invokeAndWait until the window is shown.
     * Exceptions from the hooks or from setVisible are logged, not thrown, so callers cannot tell
     * that showing failed.
     */
    protected final void showWindow() {
        if(CVSCustomRelease.hasNoGUI())
            return;

        if(CVSUtilities.isEventDispatchThread()) {
			try {
				IWindow window = getWindow();
				if (window!=null && !window.isVisible()) {
                    runJustBeforeShowingWindow();
					window.setVisible(true);
                    runJustAfterShowingWindow();
                }
			}
			catch(Throwable thr) {
				CVSExceptionsLog.writeException(thr, this.getClass(), "show window");
			}
		}
		else {
			try {
				CVSUtilities.invokeAndWait(new CVSRunnable(){
					public void execute() {
						showWindow();
					}
				});
			}
			catch(Throwable thr) {
                CVSExceptionsLog.writeException(thr, this.getClass(), "show window - invoke and wait");
			}
		}
	}

    /**
     * Runs only when a visible window is being hidden, on the event dispatch thread.
     */
    protected void runJustBeforeHidingWindow(){
        // Sub classes can overide this method to do whatever they need before hiding the window.
    }

    protected void runJustAfterHidingWindow(){
        // Sub classes can overide this method to do whatever they need after hiding the window.
    }

    /**
     * Mirrors showWindow: it waits for the dispatch thread, runs the hooks only when the window is
     * visible, and logs failures.
     */
    protected final void hideWindow() {
		if(CVSUtilities.isEventDispatchThread()) {
			try {
				IWindow window = getWindow();
				if (window!=null && window.isVisible()) {
                    runJustBeforeHidingWindow();
					window.setVisible(false);
                    runJustAfterHidingWindow();
                }
			}
			catch(Throwable thr) {
				CVSExceptionsLog.writeException(thr, this.getClass(), "hide window");
			}
		}
		else {
			try {
				CVSUtilities.invokeAndWait(new CVSRunnable(){
					public void execute() {
						hideWindow();
					}
				});
			}
			catch(Throwable thr) {
                CVSExceptionsLog.writeException(thr, this.getClass(), "hide window - invoke and wait");
			}
		}
	}

    /**
     * Off the event dispatch thread the release is queued with invokeLater, so this returns before
     * the window is actually released. The parameter is final so the queued task keeps its own
     * reference to the window.
     */
    protected final void releaseWindow(final IWindow window) {
        if(CVSUtilities.isEventDispatchThread()) {
            try {
                if (window!=null) {
                    hideWindow();
                    if (window!=null){
                        window.removeListener(windowAdapter);
                        window.release();
                    }
                }
            }
            catch(Throwable thr) {
                CVSExceptionsLog.writeException(thr, this.getClass(), "release window");
            }
        }
        else {
            try {
                CVSUtilities.invokeLater(new CVSRunnable(){
                    @Override
                    public void execute() {
                        releaseWindow(window);
                    }
                });
            }
            catch(Throwable thr) {
                CVSExceptionsLog.writeException(thr, this.getClass(), "release window - invoke later");
            }
        }
	}

    /**
     * The field is cleared at once, even when the release itself is still queued, so later calls
     * already see no window.
     */
    protected final void releaseWindow() {
        releaseWindow(window);
        window = null;
    }

    public Component getOwner() {
        return ownerComponent;
    }

	/** --------------------------------------------------------------------------------
  	*   panel and window listeners
	*  --------------------------------------------------------------------------------
  	*/
	// Window listener

	protected void pane_windowOpened() {
		notifyListeners_opened();
	}

	/**
	 * Listeners are told before the close action runs. With RELEASE_AT_CLOSE, release clears the
	 * listener list only after they have been notified.
	 */
	protected void pane_windowClosed() {
		notifyListeners_closed();
		switch (closeAction) {
			case HIDE_AT_CLOSE:
                hideWindow();
				break;
			case RELEASE_AT_CLOSE:
				if (!hasBeenReleased())
					release();
				break;
			case EXIT_AT_CLOSE:
				CVSApplication.exit(0);
				break;
		}
	}

	/**
	 * Only a real size change notifies listeners. The deltas are taken from the stored size before
	 * it is updated. Example: going from 400x300 to 500x300 reports (100,0).
	 */
	protected void pane_windowResized() {
		int newWidth = this.getWidth();
		int newHeight = this.getHeight();
		if (newWidth!=width || newHeight!=height) {
			notifyListeners_resized(newWidth-width,newHeight-height);
			width = newWidth;
			height = newHeight;
		}
	}

	/**
	 * Runs the same close path a window close event would, close action included, without the
	 * window having to close.
	 */
	protected void closeWindow() {
		pane_windowClosed();
	}

    public void setTitle(String titleStr) {
        IWindow window = getWindow();
        if (window!=null)
            window.setTitle(titleStr);
        this.titleStr = titleStr;
    }
	
	/**
	 * Once a window exists, its title is what gets returned. A title set directly on the window is
	 * therefore seen here as well.
	 */
	public String getTitle() {
        IWindow window = getWindow();
        if (window!=null)
            return window.getTitle();
		return titleStr;
	}

    /**
     * Stored as well as passed on, so windows created later get the same action.
     */
    public void setCloseAction(int action) {
        IWindow window = getWindow();
        if (window!=null)
            window.setCloseAction(action);
        closeAction = action;
    }

    public int getCloseAction() {
        return closeAction;
    }

	public void addListener(ICVSWindowContentListener listener) {
		listenersVector.addElement(listener);
	}

	public void removeListener(ICVSWindowContentListener listener) {
		listenersVector.removeElement(listener);
	}

	/**
	 * Each listener's Exception is logged on its own, so one failing listener does not stop the
	 * rest. The size is read again each time through the loop.
	 */
	protected void notifyListeners_opened() {
		for (int i=0;i<listenersVector.size();i++)
		{
			ICVSWindowContentListener listener = listenersVector.elementAt(i);
			try {
				listener.windowOpened();
            }
			catch(Exception e)
			{
				CVSExceptionsLog.writeException(e, getClass(), "NewComponents/CVSWindowContent - windowOpened");
			}
		}
	}

	protected void notifyListeners_closed() {
		for (int i=0;i<listenersVector.size();i++)
		{
			ICVSWindowContentListener listener = listenersVector.elementAt(i);
			try {
				listener.windowClosed();
			}
			catch(Exception e)
			{
				CVSExceptionsLog.writeException(e, getClass(), "NewComponents/CVSWindowContent - windowClosed");
			}
		}
	}

	protected void notifyListeners_resized(int deltaWidth,int deltaHeight) {
		for (int i=0;i<listenersVector.size();i++)
		{
			ICVSWindowContentListener listener = listenersVector.elementAt(i);
			try {
				listener.windowResized(deltaWidth,deltaHeight);
			}
			catch(Exception e)
			{
				CVSExceptionsLog.writeException(e, getClass(), "NewComponents/CVSWindowContent - windowResized");
			}
		}
	}
	
	public CVSKeyboardManager getKeyboardManager() {
		return keyboardManager;
	}
	
	/** --------------------------------------------------------------------------------
  	*   keyboard listeners
 	*  --------------------------------------------------------------------------------
  	*/
	// Action listener

	protected ICVSActionListener getActionListener() {
		// Returns the observer the constructor attached to the keyboard manager. It is null after
		// release.
		return actionObserver;
	}

	/**
	 * Empty hook. Subclasses override it to handle keyboard actions by id, including
	 * ACTION_TAKE_SCREENSHOT.
	 */
	protected void window_actionPerformed(String actionIdStr) {
	}

    /** --------------------------------------------------------------------------------
      *   pack restrictions logic
     *  --------------------------------------------------------------------------------
      */
    private IWindow.PACK_RESTRICTIONS packRestrictions = IWindow.PACK_RESTRICTIONS.EXECUTE_WHEN_CALLED;

    /**
     * The value is stored as IWindow's enum and mapped back here. Anything other than
     * DELAY_UNTIL_VISIBLE reads as EXECUTE_WHEN_CALLED.
     */
    public PACK_RESTRICTIONS getPackRestriction(){
        return packRestrictions == IWindow.PACK_RESTRICTIONS.DELAY_UNTIL_VISIBLE ? PACK_RESTRICTIONS.DELAY_UNTIL_VISIBLE : PACK_RESTRICTIONS.EXECUTE_WHEN_CALLED;
    }

    /**
     * Stored so every window built later gets it before init. An existing window is updated at
     * once.
     */
    public void setPackRestriction(PACK_RESTRICTIONS restrictions){
        packRestrictions = (restrictions == PACK_RESTRICTIONS.DELAY_UNTIL_VISIBLE ) ? IWindow.PACK_RESTRICTIONS.DELAY_UNTIL_VISIBLE : IWindow.PACK_RESTRICTIONS.EXECUTE_WHEN_CALLED;
        IWindow window = getWindow();
        if(window!=null) {
            window.setPackRestriction(packRestrictions);
        }
    }

    /**
     * Does not lay out the panel itself; it asks the current window to repack. With no window the
     * call does nothing, and off the event dispatch thread it waits for the repack.
     */
    @Override
    public final void pack() {
        if(CVSUtilities.isEventDispatchThread()) {
            try {
                IWindow window = getWindow();
                if (window!=null) {
                    window.repack();
                }
            }
            catch(Throwable thr) {
                CVSExceptionsLog.writeException(thr, this.getClass(), "pack");
            }
        }
        else {
            try {
                CVSUtilities.invokeAndWait(new CVSRunnable(){
                    @Override
                    public void execute() {
                        pack();
                    }
                });
            }
            catch(Throwable thr) {
                CVSExceptionsLog.writeException(thr, this.getClass(), "pack - invoke and wait");
            }
        }
    }
    
    /**
     * Returns null when no window exists yet or it has been released.
     */
    public Rectangle getWindowBounds() {
        IWindow window = getWindow();
        if (window!=null) {
            return window.getBounds();
        }
        return null;
    }

    /**
     * Bounds are in screen coordinates of the window. With no window the call does nothing.
     */
    public final void setWindowBounds(final int x,final int y,final int width,final int height) {
        if(CVSUtilities.isEventDispatchThread()) {
            try {
                IWindow window = getWindow();
                if (window!=null) {
                    window.setBounds(x, y, width, height);
                }
            }
            catch(Throwable thr) {
                CVSExceptionsLog.writeException(thr, this.getClass(), "set window bounds");
            }
        }
        else {
            try {
                CVSUtilities.invokeAndWait(new CVSRunnable(){
                    @Override
                    public void execute() {
                        setWindowBounds(x, y, width, height);
                    }
                });
            }
            catch(Throwable thr) {
                CVSExceptionsLog.writeException(thr, this.getClass(), "set window bounds - invoke and wait");
            }
        }

    }

    public boolean isResizable() {
        return resizable;
    }

    /**
     * Reaches an existing window, and is stored so that windows created later get it too.
     */
    public void setResizable(boolean resizable) {
        IWindow window = getWindow();
        if (window!=null)
            window.setResizable(resizable);
        this.resizable = resizable;
    }

	/**
	 * Failures are printed to standard error instead of the exception log that the other methods
	 * use.
	 */
	public void toFront(){
		try{
            IWindow window = getWindow();
			if (window != null){
				window.toFront();}}
		catch(Throwable e){
			System.err.println("bring to front exception");
			e.printStackTrace();}}

	/**
	 * Walks up the parent chain and returns the component itself when it is already a Window. It
	 * returns null when no ancestor is a Window.
	 */
	private Window getWindowForComponent(Component component)
	{
		while (component != null)
		{
			if (component instanceof Window)
				return (Window)component;
			component = component.getParent();
		}
		return null;
	}

    private Component getIFrame(Component component)
    {
        return null;
    }

	/**
	 * A null owner, or a location that matches no case, gives null, and show then treats the
	 * window as having no owner.
	 */
	private Component getOwnerForLocation(CENTER_LOCATION location, Component ownerComponent)
	{
		if(ownerComponent != null)
		{
			try
			{
				if(location == CENTER_LOCATION.FRAME)
				{
					Component frame = getIFrame(ownerComponent);
					if(frame == null)
						frame = getWindowForComponent(ownerComponent);
					return frame;
				}
				
				if(location == CENTER_LOCATION.APPLICATION)
				{
					return getWindowForComponent(ownerComponent);
				}
				else if(location == CENTER_LOCATION.SCREEN)
					return ownerComponent;
			}
			catch(Exception e)
			{
				CVSExceptionsLog.writeException(e, this.getClass(), "Searching for dialog owner");
			}
		}
		return null;
	}
	
	/**
	 * Returns a point relative to the resolved owner, or null if there is no owner or the
	 * calculation throws.
	 */
	private Point calculateCenterLocationToOwner(CENTER_LOCATION location, Component locationOwnerComponent)
	{
		if(locationOwnerComponent != null)
		{
			try
			{
				//Center on the screen showing the owner, relative to the owner's position
				if(location == CENTER_LOCATION.SCREEN)
				{
					Dimension dialogSize = getPreferredSize();
					int windowsWidth = dialogSize.width;
					int windowsHeight = dialogSize.height;
					Point screenCenter = CVSScreen.getInstance().getScreenCenterPoint(locationOwnerComponent);
					Point componentOnScreen = locationOwnerComponent.getLocationOnScreen();
					// Example: screen centre (960,540), owner at (100,100) and a preferred size of
					// 400x300 give (660,290), relative to the owner.
					int x = (screenCenter.x - componentOnScreen.x) - (windowsWidth / 2);
					int y = (screenCenter.y - componentOnScreen.y) - (windowsHeight / 2);
					return new Point(x,y);
				}
				else
				{
					Dimension ownerSize = locationOwnerComponent.getSize();
					Dimension dialogSize = this.getPreferredSize();
					// Example: an 800x600 owner and a 400x300 preferred size give (375>>1, 260>>1)
					// = (187,130). The shift rounds toward negative infinity when the dialog is
					// larger than the owner.
					int x = (ownerSize.width - dialogSize.width - 25) >> 1;
					int y = (ownerSize.height - dialogSize.height - 40) >> 1;
					return new Point(x,y);
				}
			}
			catch (Exception e)
			{
				CVSExceptionsLog.writeException(e, this.getClass(), "Calculating dialog location");
			}
		}
		return null;
	}

    /**
     * Only Frame and Dialog windows get the icon. A popup Window or a missing window is left as it
     * is.
     */
    public void setIcon(Image image){
        IWindow w = getWindow();
        if(w instanceof Frame){
            ((Frame)w).setIconImage(image);
        }
        else if(w instanceof Dialog){
            ((Dialog)w).setIconImage(image);
        }
    }
}

package CVS.web_support.NewComponents.WindowContent;

import CVS.web_support.NewComponents.CVSPanel;
import CVS.web_support.NewComponents.CVSWindowContent;
import CVS.web_support.Tools.CVSExceptionsLog;
import CVS.web_support.Tools.CVSRunnable;
import CVS.web_support.Tools.CVSUtilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JDialog;

/**
 * This is a general dialog window...
 *
 */
public class Dialog extends JDialog implements IWindow
{
    /**
     * Holds all the dialogs' listeners
     */
    private Vector<IWindowListener> listenersVector;

    private boolean maximized;

    /**
     * Determines whether this dialog is already
     * released or not.
     */
    private boolean released;

    private java.awt.Window owner;
    private Point location;
    private DialogAdapter dialogAdapter;

    /**
     * windowClosing fires when closing is requested, so listeners get windowClosed before any
     * dispose.
     */
    private class DialogAdapter extends WindowAdapter
    {

       public void windowOpened(WindowEvent event)
       {
	   notifyListeners_opened();
       }
       
        /**
         * Called when the user requests to close the dialog.
         */
        public void windowClosing(WindowEvent event)
        {
	    notifyListeners_closed();
        }
    }
    
    /**
     * This runnable class sets the content pane of this dialog
     * It is used to invoke this action in the Event Dispatch Thread
     *
     */
    private class SetContentTask extends CVSRunnable
    {
	
	private Component owner;
	private Point location;
	private CVSWindowContent contentPane;
	
	public SetContentTask(CVSWindowContent contentPane, Component owner, Point location)
	{
	    this.contentPane = contentPane;
	    this.owner = owner;
	    this.location = location;
	}
	
	public void execute()
	{
	    setContentPane(contentPane);
	    reposition(owner, location);
	}
	
    }
    
    /**
     * this class holds a runnable class for packing the components of this dialog
     * it is used for invoking this pack in the event dispatching thread
     *
     */
    private class PackAndRepositionTask extends CVSRunnable
    {
	
	private Component owner;
	private Point location;
	
	public PackAndRepositionTask(Component owner, Point location)
	{
	    this.owner = owner;
	    this.location = location;
	}
	
	public void execute()
	{
	  packAndReposition(owner, location);  
	}
	
    }

    /**
     * This packs and centers on the screen at once on the calling thread. Owner and location stay
     * null, so a later init() centers the dialog in the usable screen area.
     */
    public Dialog(String titleStr, boolean modal, CVSWindowContent contentPane)
    {
        setTitle(titleStr);
        setModal(modal);
        setContentPane(contentPane);
        pack();
	setLocationRelativeTo(null);        
					
        released = false;
        maximized = false;
        
        listenersVector = new Vector<IWindowListener>(1);
        dialogAdapter = new DialogAdapter();
        
        addWindowListener(dialogAdapter);
    }

    /**
     * Creates a dialog placed relative to its owner.
     * 
     * @param ownerWindow the owner of this dialog, may be null.
     *
     * @param location the location of this dialog relative to the owner,
     *                 may be null.
     *
     * @param titleStr the title of this window.
     *
     * @param modal is this dialog going to be modal or non-modal.
     *
     * @param maximized should this dialog occupy the full screen.
     * @param contentPane the contents of this dialog!
     * @param gc the graphics configuration of the screen...
     */
    public Dialog(java.awt.Dialog ownerWindow, Point location, String titleStr,
                  boolean modal, boolean maximized,
                  CVSWindowContent contentPane, GraphicsConfiguration gc)
	{
	// The owner, location and content are applied in the private init.
	super(ownerWindow,titleStr,modal,gc);
	init(ownerWindow,location,maximized,contentPane);
    }

    /**
     * Creates a dialog placed relative to its owner.
     *
     * @param ownerWindow the owner of this dialog, may be null.
     *
     * @param location the location of this dialog relative to the owner,
     *                 may be null.
     *
     * @param titleStr the title of this window.
     *
     * @param modal is this dialog going to be modal or non-modal.
     *
     * @param maximized should this dialog occupy the full screen.
     * @param contentPane the contents of this dialog!
     * @param gc the graphics configuration of the screen...
     */
    public Dialog(java.awt.Frame ownerWindow, Point location, String titleStr,
                  boolean modal, boolean maximized,
                  CVSWindowContent contentPane, GraphicsConfiguration gc)
    {
	super(ownerWindow,titleStr,modal,gc);
	init(ownerWindow,location,maximized,contentPane);
    }
    
    /**
     * Packs and repositions the dialog.
     * Should be called after all components have been added.
     */
    public void init()
    {
        // Runs on the event dispatch thread, immediately if already on it.
        CVSUtilities.invokeNowOrLater(new PackAndRepositionTask(owner, location));
    }
    
    
    /**
     * USED IN THE CONSTRUCTORS ONLY!
     * 
     * This method is bein called in the dialogs' constructores
     * it is used in order to init the dialog and set some initial parameters
     * 
     * @param ownerWindow the owner of this dialog, may be null.
     *
     * @param location the location of this dialog relative to the owner,
     *                 may be null.
     *
     * @param maximized should this dialog occupy the full screen.
     * @param contentPane the contents of this dialog!
     */
    private void init(java.awt.Window ownerWindow, Point location, boolean maximized, CVSWindowContent contentPane)
    {
        // The fields must be set before the task is queued, because it may run immediately and
        // updateBounds reads maximized.
        this.maximized = maximized;

        released = false;

        owner = ownerWindow;
        this.location = location;

        listenersVector = new Vector<IWindowListener>(1);
        dialogAdapter = new DialogAdapter();

        addWindowListener(dialogAdapter);
        CVSUtilities.invokeNowOrLater(new SetContentTask(contentPane, owner, this.location));
    }
    
    private void packAndReposition(final Component owner, final Point location)
    {
    	// A released dialog ignores queued pack tasks.
    	if(released)
    	{
    		return;
    	}
    	// While hidden under DELAY_UNTIL_VISIBLE, the task requeues itself on each pass until the
    	// dialog is visible or released.
    	if(packRestrictions == PACK_RESTRICTIONS.DELAY_UNTIL_VISIBLE &&
    		!isVisible())
    	{
    		CVSUtilities.invokeLater(new CVSRunnable()
    		{
    		    public void execute()
    		    {
    			packAndReposition(owner, location);
    		    }
    		});
    	}
    	else
    	{
    	        pack();
    	        reposition(owner, location);
    	}
    }
    
    /**
     * location is the offset of the dialog's top-left from the owner's top-left, turned into a
     * center point. For example, owner (100,200), location (10,20) and size 300x200 give center
     * (260,320). A null owner, or any exception such as an owner not on screen, centers the dialog
     * in the usable screen area.
     */
    private void reposition(Component owner, Point location)
    {
	CVSScreen screen = CVSScreen.getInstance();
        Rectangle screenInbounds = screen.getScreenInbounds(getGraphicsConfiguration());

        int mX, mY;
        try
        {
            //get the location on the screen of the component
            Point locationPoint = owner.getLocationOnScreen();

            int ocX = locationPoint.x;
            int ocY = locationPoint.y;
            int ocW = owner.getWidth();
            int ocH = owner.getHeight();

            if(location != null)
            {
                int width = getWidth();
                int height = getHeight();

                mX = ocX + location.x + (width >> 1);
                mY = ocY + location.y + (height >> 1);
            }
            else
            {
                mX = ocX + (ocW >> 1);
                mY = ocY + (ocH >> 1);
            }
        }
        catch(Throwable e)
        {
            mX = screenInbounds.x + (screenInbounds.width >> 1);
            mY = screenInbounds.y + (screenInbounds.height >> 1);
        }

        updateBounds(mX, mY);

    }

    /**
     * Releases the dialog: removes its listeners and components
     * and disposes it.
     */
    public void release()
    {
	// Repeated calls do nothing.
	if(released)
	{
	    return;
	}
	
	released = true;
	
	setContentPane(new CVSPanel());

	removeWindowListener(dialogAdapter);
	dialogAdapter = null;

	listenersVector.clear();
	owner = null;
	
	removeComponents(getContentPane());
	
	try
	{
	    // Failures of dispose are ignored.
	    dispose();
	}
	catch(Throwable e)
	{
	    //just to be sure
	}
    }

    /**
     * Children are emptied depth-first before their container is removed.
     */
    private void removeComponents(Container cont)
    {
	java.awt.Component[] components = cont.getComponents();
	for(int i = 0 ; i < components.length ; i++)
	{
	    java.awt.Component comp = components[i];
	    if(comp != null)
	    {
		if(comp instanceof Container)
		{
		    removeComponents((Container)comp);
		}
		cont.remove(comp);
		comp = null;
	    }
	}
    }

    /**
     * This method ADDS a listener to this Dialog
     * The listener will be notified in the hapening
     * of some EVENTS...
     */
    public void addListener(IWindowListener listener)
    {
	listenersVector.addElement(listener);
    }

    /**
     * This method REMOVES a listener off the Dialog
     */
    public void removeListener(IWindowListener listener)
    {
	listenersVector.removeElement(listener);
    }

    private void notifyListeners_opened()
    {
	IWindowListener listener;
	// Each listener has its own try, so one failing listener does not stop the rest.
	for(int i = 0 ; i < listenersVector.size() ; i++)
	{
	    listener = listenersVector.elementAt(i);
	    try
	    {
		listener.windowOpened();
	    }
	    catch(Exception e)
	    {
		CVSExceptionsLog.writeException(e, this.getClass(), "NewComponents/WindowContent/Dialog - windowOpened");
	    }
	}
    }
    private void notifyListeners_closed()
    {
	IWindowListener listener;
	// Walks a copy, so a listener that removes itself does not cause the next to be skipped.
	Vector<IWindowListener> listeners = new Vector<IWindowListener>(listenersVector);
	for(int i = 0 ; i < listeners.size() ; i++)
	{
	    listener = listeners.elementAt(i);
	    try
	    {
		listener.windowClosed();
	    }
	    catch(Exception e)
	    {
		CVSExceptionsLog.writeException(e, this.getClass(), "NewComponents/WindowContent/Dialog - windowClosed");
	    }
	}
    }

    /* Updates the bounds with the given center location */
    private void updateBounds(int mX, int mY)
    {
	CVSScreen screen = CVSScreen.getInstance();
        Rectangle screenInbounds = screen.getScreenInbounds(getGraphicsConfiguration());

        int width;
        int height;
        int x;
        int y;

        width = getWidth();
        height = getHeight();

        // The bounds are not initialized - give size and location
        if((width == 0) && (height == 0))
        {
            Dimension size = getPreferredSize();
            if(size != null)
            {
                width = size.width;
                height = size.height;
            }
        }

        x = mX - (width >> 1);
        y = mY - (height >> 1);

        // Maximized overrides both the size and the position with the usable screen area.
        if(maximized)
        {
            width = screenInbounds.width;
            height = screenInbounds.height;
            x = screenInbounds.x;
            y = screenInbounds.y;
        }

        // Validate position
        if((x + width) > (screenInbounds.x + screenInbounds.width))
        {
            x = (screenInbounds.x + screenInbounds.width) - width;
        }

        if((y + height) > (screenInbounds.y + screenInbounds.height))
        {
            y = (screenInbounds.y + screenInbounds.height) - height;
        }

        if(x < screenInbounds.x)
        {
            x = screenInbounds.x;
        }

        if(y < screenInbounds.y)
        {
            y = screenInbounds.y;
        }
        setBounds(x,y,width,height);

    }

    /* Repacks the components and keeps the dialog centered on its current center */
    public void repack()
    {
    	// A released dialog is not repacked.
    	if(released)
    	{
    	    return;
    	}
    	if(packRestrictions == PACK_RESTRICTIONS.DELAY_UNTIL_VISIBLE &&
    		!isVisible())
    	{
    		CVSUtilities.invokeLater(new CVSRunnable()
    		{
    		    public void execute()
    		    {
    			repack();
    		    }
    		});
    	}
    	else
    	{
            Rectangle bounds = getBounds();

            // The current center is taken before pack, so the dialog grows or shrinks around it.
            int mX = bounds.x + (bounds.width >> 1);
            int mY = bounds.y + (bounds.height >> 1);

        	pack();

            updateBounds(mX, mY);
        }
    }
    
    /**
     * By default, pack runs as soon as it is requested.
     */
    private PACK_RESTRICTIONS packRestrictions = PACK_RESTRICTIONS.EXECUTE_WHEN_CALLED;
    public void setPackRestriction(PACK_RESTRICTIONS restrictions)
    {
	packRestrictions = restrictions;
    }
    
    public PACK_RESTRICTIONS getPackRestriction()
    {
	return packRestrictions;
    }
    
    /**
     * Sets the default close operation of this dialog.
     */
    public void setCloseAction(int closeAction)
    {
	setDefaultCloseOperation(closeAction);
    }
    
    /*
     * 
     * (non-Javadoc)
     * @see javax.swing.JDialog#setVisible(boolean)
     */
    public void setVisible(boolean visible)
    {
	// The synchronizer calls come before super.setVisible because showing a modal JDialog blocks
	// until it is hidden.
	if(isModal())
	{
	    if(visible)
	    {
		ModalDialogsSynchronizer.getInstance().registerDialogOwner(this, owner);
		ModalDialogsSynchronizer.getInstance().waitForOwner(this, owner);
	    }
	    else
	    {
		ModalDialogsSynchronizer.getInstance().unregisterDialogOwner(this, owner);
	    }
	}
	
	super.setVisible(visible);
    }
    
}

package CVS.web_support.NewComponents.WindowContent;

import CVS.web_support.Tools.CVSExceptionsLog;
import CVS.web_support.Tools.CVSUtilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.text.JTextComponent;

/**
 * A dialog with its own handling of modality.
 */
class CustomDialog extends JDialog
{
    /**
     * The type of modality.
     * 
     * Is used to determine if other windows can be active when this dialog is
     * prompted and Visible.
     */
    private int modality;

    /**
     * Only MOD_SYSMODAL makes the underlying JDialog modal. MOD_MODAL is handled by setVisible
     * itself.
     */
    public final static int MOD_NONMODAL = 1;
    public final static int MOD_MODAL = 2;
    public final static int MOD_SYSMODAL = 3;

    public CustomDialog(java.awt.Frame parent, String title, int newModality)
    {
	super(parent, title, newModality == MOD_SYSMODAL);
	modality = newModality;
    }

    public CustomDialog(java.awt.Dialog parent, String title, int newModality)
    {
	super(parent, title, newModality == MOD_SYSMODAL);
	modality = newModality;
    }

    /**
     * Called by "handleException" and returns the String value of all the
     * componens in the component 'c'.
     */
    private String componentToString(Container c)
    {
	// Empty texts of text components and labels are skipped. Radio buttons and check boxes add
	// their selection state. Any exception returns a fixed marker, so logging still gets a string.
	String ret = "";
	String delim = " ";

	try
	{
	    for (int i = 0; i < c.getComponentCount(); i++)
	    {
		Component c1 = c.getComponent(i);
		if(c1 instanceof JTextComponent)
		{
		    JTextComponent tc = (JTextComponent) c1;
		    if(tc.getText() != null && !tc.getText().equals(""))
		    {
			ret += tc.getText() + delim;
		    }
		}
		else if(c1 instanceof JLabel)
		{
		    JLabel lbl = (JLabel) c1;
		    if(lbl.getText() != null && !lbl.getText().equals(""))
		    {
			ret += lbl.getText() + delim;
		    }
		}
		else if(c1 instanceof JRadioButton)
		{
		    JRadioButton rb = (JRadioButton) c1;
		    ret += rb.getText() + " " + rb.isSelected() + delim;
		}
		else if(c1 instanceof JCheckBox)
		{
		    JCheckBox cb = (JCheckBox) c1;
		    ret += cb.getText() + " " + cb.isSelected() + delim;
		}
		else if(c1 instanceof Container)
		{
		    String s = componentToString((Container) c1);
		    if(!s.trim().equals(""))
			ret += s;
		}
	    }
	    return ret;
	}
	catch(Exception e)
	{
	    return "(componentToString: exception)";
	}
    }

    /**
     * Logs the exception. For an ArrayIndexOutOfBoundsException the texts and
     * states of the dialog's components are attached to the log entry.
     */
    private void handleException(Exception e)
    {
	// Failures while logging are swallowed, so handleException never throws.
	try
	{
	    if(e instanceof ArrayIndexOutOfBoundsException)
	    {
		java.awt.Container c = getContentPane();

		String msg = "Array Index Out Of Bounds Exception caught in: " + "(CVS.NewComponents.WindowContent.Dialog) ";
		msg += getClass().getName();

		// Write all the fields in the Dialog...
		msg += "\n" + componentToString(c);

		// Save exception information to the exception log file.
		CVSExceptionsLog.writeException(e, ((c != null) ? c.getClass() : this.getClass()), msg);
	    }
	    else
	    {
		CVSExceptionsLog.writeException(e, this.getClass());
	    }
	}
	catch(Exception e1)
	{
	}
    }

    /**
     * For a modal dialog with a parent, disables the parent while visible and
     * blocks until the dialog is hidden.
     */
    public void setVisible(boolean b)
    {
	Component parent = getParent();

	// Modality is emulated only for MOD_MODAL with a parent. Every other case is a plain show or
	// hide.
	if((parent != null) && (modality == CustomDialog.MOD_MODAL))
	{

	    // The parent is disabled while the dialog is shown and enabled again when it is hidden.
	    parent.setEnabled(!b);

	    try
	    {
		super.setVisible(b);
	    }
	    catch(Exception e)
	    {
		// write exception information in the exception log file.
		handleException(e);
	    }

	    if(b)
	    {
		// Show a self contained modal dialog.
		try
		{
		    // On the event dispatch thread, the loop pumps events itself so the UI stays
		    // responsive while this call blocks until the dialog is hidden. On other threads it
		    // polls visibility every 10 ms.
		    if(CVSUtilities.isEventDispatchThread())
		    {
			java.awt.EventQueue theQueue = getToolkit().getSystemEventQueue();
			while (isVisible())
			{
			    java.awt.AWTEvent event = theQueue.getNextEvent();

			    Object src = event.getSource();
			    boolean owner = isOwnerWindow(src);
			    try
			    {
				// Active and paint events are always processed, so repaints and invokeLater tasks
				// keep running.
				if(event instanceof java.awt.ActiveEvent)
				    ((java.awt.ActiveEvent) event).dispatch();
				else if(event instanceof java.awt.event.PaintEvent)
				    ((java.awt.Component) src).dispatchEvent(event);
				else if(src instanceof java.awt.Component)
				{
				    // Mouse and key events whose source is a window in this dialog's owner chain
				    // are dropped. All other events are dispatched.
				    if((event instanceof MouseEvent) ||
								    (event instanceof KeyEvent))
				    {
					if(!owner)
					    ((java.awt.Component) src).dispatchEvent(event);
				    }
				    else
				    {
					((java.awt.Component) src).dispatchEvent(event);
				    }
				}
			    }
			    catch(Throwable t)
			    {
				// A failing event is printed and the loop goes on.
				t.printStackTrace();
			    }
			}
		    }
		    else
		    {
			synchronized (getTreeLock())
			{
			    while (isVisible())
			    {
				try
				{
				    // wait releases the tree lock between checks. An interrupt stops the waiting
				    // early.
				    getTreeLock().wait(10);
				}
				catch(InterruptedException e)
				{
				    break;
				}
			    }
			}
		    }
		}
		catch(Throwable e)
		{
		    e.printStackTrace();
		}
	    }
	}
	else
	{
	    try
	    {
		super.setVisible(b);
	    }
	    catch(Exception e)
	    {
		// write exception information in the exception log file.
		handleException(e);
	    }
	}
    }

    // check if source is in the owner chain of this modal dialog
    private boolean isOwnerWindow(Object src)
    {
	// Walks upward from this dialog's owner. Sources that are not windows never count as owners.
	boolean owner = false;
	if(!(src instanceof java.awt.Window))
	    return false;

	// check if attempt to activate owner of this modal dialog
	java.awt.Window source = (java.awt.Window) src;
	java.awt.Window parent = getOwner();
	while (parent != null && !owner)
	{
	    owner = (source == parent);
	    parent = parent.getOwner();
	}
	return owner;
    }

    public int getModality()
    {
	return modality;
    }

    public void setModality(int value)
    {
	modality = value;
    }

}

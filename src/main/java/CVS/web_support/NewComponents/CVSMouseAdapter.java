/*
 * Base listener for mouse, motion and wheel events whose final callbacks forward each event to an
 * overridable adapter_ method and log anything thrown instead of passing it to the event
 * dispatcher. Press and release also record a per-button state before their hook runs, so a
 * subclass hook that queries getMouseButtonState already sees the new state. release empties that
 * state and runs the base release once.
 */
package CVS.web_support.NewComponents;

import CVS.web_support.Tools.CVSExceptionsLog;
import CVS.web_support.Tools.CVSReleaseable;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.Hashtable;

// CVS mouse adapter class
public class CVSMouseAdapter extends CVSReleaseable implements MouseListener,MouseMotionListener,MouseWheelListener
{
	// enum classes
	public enum MOUSE_BUTTON_STATE{PRESSED,RELEASED};
	// components
	private Hashtable<Integer, MOUSE_BUTTON_STATE> buttonStateHash = new Hashtable<Integer, MOUSE_BUTTON_STATE>(3);
	// constructor
	public CVSMouseAdapter()
	{
		// Buttons 1 to 3 start as released; getMouseButtonState also reports RELEASED for any
		// button not in the table.
		buttonStateHash.put(MouseEvent.BUTTON1,MOUSE_BUTTON_STATE.RELEASED);
		buttonStateHash.put(MouseEvent.BUTTON2,MOUSE_BUTTON_STATE.RELEASED);
		buttonStateHash.put(MouseEvent.BUTTON3,MOUSE_BUTTON_STATE.RELEASED);
	}
	// public methods
    
    @Override
    public void release()
    {
    	// This guard makes repeated release calls do nothing.
    	if(this.hasBeenReleased()){return;}
    	
    	buttonStateHash.clear();
    	super.release();
    }

	/**
	 * Clicks do not touch the button table; only press and release change it.
	 */
	@Override
	public final void mouseClicked(MouseEvent e)
	{
		try
		{
			adapter_mouseClicked(e);	
		}
		catch(Throwable e1)
		{
			CVSExceptionsLog.writeException(e1,this.getClass());	
		}
	}
	@Override
	public final void mouseEntered(MouseEvent e)
	{
		try
		{
			adapter_mouseEntered(e);	
		}
		catch(Throwable e1)
		{
			CVSExceptionsLog.writeException(e1,this.getClass());	
		}
	}
	@Override
	public final void mouseExited(MouseEvent e)
	{
		try
		{
			adapter_mouseExited(e);	
		}
		catch(Throwable e1)
		{
			CVSExceptionsLog.writeException(e1,this.getClass());	
		}
	}
	@Override
	public final void mousePressed(MouseEvent e)
	{
		try
		{
			// The state is written before the hook, so the hook sees PRESSED. The key is whatever
			// getButton reports, so buttons outside 1 to 3 add new entries.
			buttonStateHash.put(e.getButton(),MOUSE_BUTTON_STATE.PRESSED);
			adapter_mousePressed(e);
		}
		catch(Throwable e1)
		{
			CVSExceptionsLog.writeException(e1,this.getClass());	
		}
	}
	@Override
	public final void mouseReleased(MouseEvent e)
	{
		try
		{
			buttonStateHash.put(e.getButton(),MOUSE_BUTTON_STATE.RELEASED);
			adapter_mouseReleased(e);	
		}
		catch(Throwable e1)
		{
			CVSExceptionsLog.writeException(e1,this.getClass());	
		}
	}
	// MouseListener interface
	public void adapter_mouseClicked(java.awt.event.MouseEvent e){}
	public void adapter_mouseEntered(java.awt.event.MouseEvent e){}
	public void adapter_mouseExited(java.awt.event.MouseEvent e){}
	public void adapter_mousePressed(java.awt.event.MouseEvent e){}
	public void adapter_mouseReleased(java.awt.event.MouseEvent e){}
	// MouseMotionListener
	@Override
	public final void mouseDragged(MouseEvent e)
	{
		try
		{
			adapter_mouseDragged(e);
		}
		catch(Throwable e1)
		{
			CVSExceptionsLog.writeException(e1,this.getClass());
		}
	}
	@Override
	public final void mouseMoved(MouseEvent e)
	{
		try
		{
			adapter_mouseMoved(e);
		}
		catch(Throwable e1)
		{
			CVSExceptionsLog.writeException(e1,this.getClass());
		}
	}
	public void adapter_mouseDragged(java.awt.event.MouseEvent e){}
	public void adapter_mouseMoved(java.awt.event.MouseEvent e){}
	// MouseWheelListener interface
	@Override
	public final void mouseWheelMoved(MouseWheelEvent e)
	{
		try
		{
			adapter_mouseWheelMoved(e);	
		}
		catch(Throwable e1)
		{
			CVSExceptionsLog.writeException(e1,this.getClass());	
		}
	}
	public void adapter_mouseWheelMoved(MouseWheelEvent e){}
	
	// public methods


	public MOUSE_BUTTON_STATE getMouseButtonState(int mouseButton)
	{
		// After release the table is empty, so every button then reads as RELEASED.
		MOUSE_BUTTON_STATE state = buttonStateHash.get(mouseButton);
		if(state != null)
		{
			return state;	
		}
		return MOUSE_BUTTON_STATE.RELEASED;
	}


}

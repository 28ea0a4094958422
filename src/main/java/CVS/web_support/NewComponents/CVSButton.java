/*
 * A JButton that reports activity to its own listener interface, naming the source by the button's
 * id string. One inner observer is registered as both the action listener and the mouse listener.
 * Action events fan out to the registered listeners. Mouse events go to empty protected hooks for
 * subclasses, and clicks with any button other than the left one also reach the right-click
 * listeners. release detaches the observer and empties both listener lists. The sizing helpers set
 * minimum, maximum and preferred size together, so layouts treat the button as fixed.
 */
package CVS.web_support.NewComponents;

import CVS.web_support.Tools.CVSExceptionsLog;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;

public class CVSButton extends JButton
{
	// components
	private String idStr;
	/**
	 * Told on each action event; null listeners are refused on add, and duplicates are kept and
	 * notified once per entry.
	 */
	private Vector<ICVSActionListener> listenersVector;
	/**
	 * Told on any click that is not a left click; add does not filter nulls, and the exception a
	 * null entry raises in notifyRClickListeners is caught and logged.
	 */
	private Vector<ICVSActionListener> vectorRClickListeners;
	private ActionObserver actionObserver;


	private class ActionObserver extends CVSMouseAdapter implements ActionListener
	{

        public void actionPerformed(ActionEvent event)
			{
				try
				{
					notifyListeners();
				}
				catch(Throwable e)
				{
					CVSExceptionsLog.writeException(e,this.getClass());
				}
			}

        @Override
			public void adapter_mouseClicked(MouseEvent e)
			{
				// Left clicks split on click count: a count of 1 runs the single-click hook and
				// any higher count runs the double-click hook.
				if(e.getButton() == MouseEvent.BUTTON1)
				{
					if(e.getClickCount() == 1)
					{
						button_mouseClicked();
					}
					else
					{
						button_mouseDoubleClicked();
					}
				}
				else
				{
					// Any other button, the middle one included, is treated as a right click and
					// runs both the hook and the right-click listeners.
					button_mouseRightClicked();
					notifyRClickListeners();
				}
			}

        @Override
			public void adapter_mouseEntered(MouseEvent e)
			{
				button_mouseEntered();
			}

        @Override
			public void adapter_mouseExited(MouseEvent e)
			{
				button_mouseExited();
			}

        @Override
			public void adapter_mousePressed(MouseEvent e)
			{
				// Press and release hooks fire only for the left button.
				if(e.getButton() == MouseEvent.BUTTON1)
				{
					button_mousePressed();	
				}
			}

        @Override
			public void adapter_mouseReleased(MouseEvent e)
			{
				if(e.getButton() == MouseEvent.BUTTON1)
				{
					button_mouseReleased();
				}
			}

	}
	// constructor
	public CVSButton(String idStr)
	{
		this.idStr = idStr;

		this.setFont(new Font("Tahoma", Font.PLAIN, 12));

		listenersVector = new Vector<ICVSActionListener>(1);
        vectorRClickListeners = new Vector<ICVSActionListener>(1);

		actionObserver = new ActionObserver();
		// The same observer serves action and mouse events, which is why release removes it from
		// both.
		addActionListener(actionObserver);
		addMouseListener(actionObserver);
	}

	public void release()
	{
		this.removeActionListener(actionObserver);
		this.removeMouseListener(actionObserver);
		this.actionObserver = null;
		listenersVector.clear();
		vectorRClickListeners.clear();
	}

	public String getId()
	{
		return idStr;
	}

	public void addListener(ICVSActionListener listener)
	{
		if(listener != null){listenersVector.addElement(listener);}
		return;
	}
	public void removeListener(ICVSActionListener listener)
	{
		listenersVector.removeElement(listener);
		return;
	}
	public void notifyListeners()
	{
		for(int i=0;i<listenersVector.size();i++)
		{
			ICVSActionListener listener = listenersVector.elementAt(i);
			// A null id suppresses every notification, because listeners learn of the event only
			// through the id.
			if(listener != null && idStr != null)
			{
				
				// Each listener's exception is logged on its own, so the listeners after it still
				// run.
				try
				{
					listener.actionPerformed(idStr);	
				}
				catch(Exception e)
				{
					CVSExceptionsLog.writeException(e,this.getClass(),"Newcomponents/CVSButton - actionPerformed"+idStr);
				}
				
			}
		}
		
	}
    public void addRClickListener(ICVSActionListener listener) {
        vectorRClickListeners.addElement(listener);
    }

    public void removeRClickListener(ICVSActionListener listener) {
        vectorRClickListeners.removeElement(listener);
    }
    protected void notifyRClickListeners() {
        for (int i = 0; i < vectorRClickListeners.size(); i++) {
            ICVSActionListener listener = vectorRClickListeners.elementAt(i);
            try {
                listener.actionPerformed(idStr);
            } catch (Exception e) {
                CVSExceptionsLog.writeException(e, this.getClass(), "NewComponents/CVSButton - actionPerformed" + idStr);
            }

        }

    }
	public void setComponentSize(Dimension size)
	{
		setMinimumSize(size);
		setMaximumSize(size);
		setPreferredSize(size);
	}
	public void setComponentSize(int width, int height)
	{
		setComponentSize(new Dimension(width,height));
	}
	public void setComponentWidth(int width)
	{
		// Only the width is replaced; each of the three sizes keeps its current height.
		setMinimumSize(new Dimension(width,this.getMinimumSize().height));
		setMaximumSize(new Dimension(width,this.getMaximumSize().height));
		setPreferredSize(new Dimension(width,this.getPreferredSize().height));
	}
	public void setComponentHeight(int height)
	{
		setMinimumSize(new Dimension(this.getMinimumSize().width,height));
		setMaximumSize(new Dimension(this.getMaximumSize().width,height));
		setPreferredSize(new Dimension(this.getPreferredSize().width,height));
	}
	public int getPreferredWidth()
	{
		try
		{
			FontMetrics fm = this.getFontMetrics(getFont());
			Icon icon = getIcon();
			// Text width plus 10 pixels of padding plus icon width; for example, text of 40 and a
			// 16-pixel icon give 66. Unlike pack, border insets are not counted.
			return fm.stringWidth(this.getText())+10+(icon!=null?icon.getIconWidth():0);
		}
		catch(Throwable t)
		{
			CVSExceptionsLog.writeException(t,this.getClass());
			// 25 is the fallback width when the font metrics or text cannot be measured.
			return 25;
		}
	}
	public int getPreferredHeight()
	{
		try
		{
			FontMetrics fm = this.getFontMetrics(getFont());
			return fm.getHeight()+10;
		}
		catch(Throwable t)
		{
			CVSExceptionsLog.writeException(t,this.getClass());
			return 25;
		}
	}
	protected void button_mouseClicked(){}
	protected void button_mouseDoubleClicked(){}
	protected void button_mouseRightClicked(){}
	protected void button_mouseEntered(){}
	protected void button_mouseExited(){}
	protected void button_mousePressed(){}
	protected void button_mouseReleased(){}
	public void pack()
	{
        try {
            Icon icon = getIcon();
            int iconWidth = icon != null ? icon.getIconWidth() : 0;
            FontMetrics fm = getFontMetrics(getFont());
            int textWidth = fm.stringWidth(getText());
            // Left and right border insets are added so that the text and icon fit inside the
            // border.
            int borderWidth = getInsets().left + getInsets().right;
            int moreWidthForBetterLook = 10;
            // For example, an icon of 16, text of 40, insets of 8 in total and 10 extra give a
            // width of 74; the height is left as it was.
            setComponentWidth(iconWidth + textWidth + borderWidth + moreWidthForBetterLook);
		}
        catch (Throwable t) {CVSExceptionsLog.writeException(t, getClass(), "pack");}
	}

}

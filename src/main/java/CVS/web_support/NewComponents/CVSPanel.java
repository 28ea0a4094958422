/*
 * JPanel that turns painting into lifecycle hooks. The first paint calls componentShown, and any
 * paint that finds a width or height different from the last one seen calls componentResized
 * before painting. Errors from the base paint are logged rather than thrown. The panel also sets
 * minimum, maximum and preferred sizes together and keeps a released flag.
 */
package CVS.web_support.NewComponents;

import CVS.web_support.Tools.CVSExceptionsLog;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

// CVS panel class
public class CVSPanel extends JPanel implements ICVSComponent
{
	// components
    private boolean released = false;
	/**
	 * Last painted size; because it starts at 0, the first paint of a non-empty panel counts as a
	 * resize.
	 */
	private int width = 0;
	private int height = 0;
	private boolean componentShown = false;

    @Override
    protected void finalize() throws Throwable
	{
	    super.finalize();
	}

	public boolean hasBeenReleased() {
        return released;
    }

    // public methods
	public void release()
    {
    	if(this.hasBeenReleased()){return;}
    	
    	// Later calls return at once; nothing else is freed here.
    	released = true;
    }

	public void setComponentSize(Dimension size)
	{
		setMaximumSize(size);
		setMinimumSize(size);
		setPreferredSize(size);
	}
	public void setComponentSize(int width, int height)
	{
		setComponentSize(new Dimension(width,height));
	}
	public void setComponentWidth(int width)
	{
		setMaximumSize(new Dimension(width,this.getMaximumSize().height));
		setMinimumSize(new Dimension(width,this.getMinimumSize().height));
		setPreferredSize(new Dimension(width,this.getPreferredSize().height));
	}
	public void setComponentHeight(int height)
	{
		setMaximumSize(new Dimension(this.getMaximumSize().width,height));
		setMinimumSize(new Dimension(this.getMinimumSize().width,height));
		setPreferredSize(new Dimension(this.getPreferredSize().width,height));
	}

	public void paint(Graphics g)
	{
		if(!componentShown)
		{
			componentShown();
			// The flag is set after the hook, so if the hook throws it runs again on the next
			// paint.
			componentShown = true;	
		}
		// check if size has been changed
		int newWidth = this.getWidth();
		int newHeight = this.getHeight();
		if(width != newWidth || height != newHeight)
		{
			// refermer component resized events
			componentResized();
			// update sizer
			width = newWidth;
			height = newHeight;
		}
		// paint super
		try
		{
			super.paint(g);	
		}
		catch(Throwable t)
		{	
			CVSExceptionsLog.writeException(t,this.getClass());
		}
	}

	// protected methods

	protected void componentShown(){}

	protected void componentResized(){}

	public void pack()
	{
	
	}
}

/*
 * Swing action listener base whose final actionPerformed hands each event to the overridable
 * adapter_actionPerformed and logs anything it throws instead of passing it on.
 */
package CVS.web_support.NewComponents;

import CVS.web_support.Tools.CVSExceptionsLog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CVSActionAdapter implements ActionListener
{
	// ActionListener implementation
	public final void actionPerformed(ActionEvent e)
	{
		try
		{
			adapter_actionPerformed(e);
		}
		catch(Throwable e1)
		{
			CVSExceptionsLog.writeException(e1,this.getClass());
		}
	}
	
	// public methods
	public void adapter_actionPerformed(java.awt.event.ActionEvent e){}
}

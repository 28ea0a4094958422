/*
 * An HTMLEditorKit whose link controller acts on hyperlinks on mouse press instead of on click.
 * install removes every LinkController that the base kit attached to the editor pane, as mouse and
 * motion listener, and adds this kit's single controller in their place. deinstall removes that
 * controller before the base cleanup runs.
 */
package CVS.web_support.NewComponents;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.JEditorPane;
import javax.swing.text.html.HTMLEditorKit;

/**
	use create a CVSHTML Editor Kit object for your HTML needs
*/
public class CVSHTMLEditorKit extends HTMLEditorKit
{
	public static class CVSHTMLLinkController extends HTMLEditorKit.LinkController
	{

		@Override
		public void mouseClicked(MouseEvent e){} 
		@Override
		public void mousePressed(MouseEvent e)
		{
			// The base click handling, which activates links, runs on press; clicks are ignored so
			// that a link fires only once per press and release.
			super.mouseClicked(e);
		} 

	}

	private HTMLEditorKit.LinkController linkController = new CVSHTMLLinkController();
	
    @Override
	public void install(JEditorPane c)
	{
		super.install(c);
		ArrayList<MouseListener> remList = new ArrayList<MouseListener>();
		for(MouseListener l : c.getMouseListeners())
		{
			if(l instanceof HTMLEditorKit.LinkController){remList.add(l);}
		}
		for(MouseListener l : remList){c.removeMouseListener(l);}
		// The same controller instance also serves as the motion listener below.
		c.addMouseListener(linkController);
		ArrayList<MouseMotionListener> remMList = new ArrayList<MouseMotionListener>();
		for(MouseMotionListener l : c.getMouseMotionListeners())
		{
			if(l instanceof HTMLEditorKit.LinkController){remMList.add(l);}
		}
		for(MouseMotionListener l : remMList){c.removeMouseMotionListener(l);}
		c.addMouseMotionListener(linkController);
	}
	@Override
	public void deinstall(JEditorPane c)
	{
		c.removeMouseListener(linkController);
		c.removeMouseMotionListener(linkController);
		super.deinstall(c);	
	}

}

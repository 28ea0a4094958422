/*
 * Checks that a read-only HTML CVSHTMLEditorPane uses CVSHTMLEditorKit and activates a link on the
 * mouse press, not on the click.
 */
package CVS.web_support.NewComponents;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class CVSHTMLEditorPaneTest
{
	@Test
	public void linkFiresOnMousePressAndNotOnClick() throws Exception
	{
		Vector<String> linksVector = new Vector<String>();
		SwingUtilities.invokeAndWait(() -> {
			CVSHTMLEditorPane pane = new CVSHTMLEditorPane();
			pane.setEditable(false);
			pane.setContentType("text/html");
			pane.setText("<html><body><a href='http://127.0.0.1/next.html'>next</a></body></html>");
			pane.setSize(300, 100);
			pane.addHyperlinkListener(e -> linksVector.add(pane.getEditorKit().getClass().getSimpleName() + " " + e.getEventType() + " " + e.getURL()));
			try
			{
				// Model position 2 lies in the link text, so its view rectangle gives a point on
				// the link. The click is dispatched before the press, so a click that fired would
				// show up first in the record.
				Rectangle link = pane.modelToView2D(2).getBounds();
				for(int id : new int[]{MouseEvent.MOUSE_CLICKED, MouseEvent.MOUSE_PRESSED})
					pane.dispatchEvent(new MouseEvent(pane, id, System.currentTimeMillis(), 0, link.x + 1, link.y + link.height / 2, 1, false, MouseEvent.BUTTON1));
			}
			catch(Exception e)
			{
				throw new IllegalStateException(e);
			}
		});
		// Exactly one ACTIVATED entry shows that the click was ignored and the press fired once.
		assertEquals("[CVSHTMLEditorKit ACTIVATED http://127.0.0.1/next.html]", linksVector.toString());
	}
}

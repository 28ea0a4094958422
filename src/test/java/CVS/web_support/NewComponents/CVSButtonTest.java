/*
 * Checks CVSButton's event forwarding and the adapter and panel helpers that sit beside it. The
 * first test drives one button on the event thread with a click, a right click and a double click,
 * then releases the button and repeats, expecting only the first round in the record. The second
 * test calls mouse and action adapters directly with handlers that throw, and sizes a panel.
 */
package CVS.web_support.NewComponents;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.ClassRule;
import org.junit.Test;

import CVS.web_support.LoggerPathRule;
import CVS.web_support.NewComponents.CVSMouseAdapter.MOUSE_BUTTON_STATE;

public class CVSButtonTest
{
	@ClassRule
	public static LoggerPathRule logFolder = new LoggerPathRule();

	/**
	 * Builds a mouse event at (5, 5) inside the button, with no modifiers and not a popup trigger,
	 * for the given event id, mouse button and click count.
	 */
	private static MouseEvent mouse(JButton button, int id, int mouseButton, int clickCount)
	{
		return new MouseEvent(button, id, System.currentTimeMillis(), 0, 5, 5, clickCount, false, mouseButton);
	}

	@Test
	public void buttonReportsItsIdToListenersAndRightClickListeners() throws Exception
	{
		Vector<String> eventsVector = new Vector<String>();
		// The events are recorded into a synchronized Vector inside invokeAndWait, so the
		// assertion after the block sees all of them.
		SwingUtilities.invokeAndWait(() -> {
			CVSButton button = new CVSButton("ok")
			{
				@Override
				protected void button_mouseDoubleClicked()
				{
					eventsVector.add("double");
				}
			};
			button.addListener(idStr -> eventsVector.add("action " + idStr));
			button.addRClickListener(idStr -> eventsVector.add("right " + idStr));
			button.doClick();
			// Button 3 with one click reaches the right-click listeners, and button 1 with a click
			// count of 2 reaches button_mouseDoubleClicked.
			button.dispatchEvent(mouse(button, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON3, 1));
			button.dispatchEvent(mouse(button, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON1, 2));
			// After release the same click and right click add nothing, so the expected list holds
			// only three entries.
			button.release();
			button.doClick();
			button.dispatchEvent(mouse(button, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON3, 1));
		});
		assertEquals("[action ok, right ok, double]", eventsVector.toString());
	}

	@Test
	public void adaptersKeepButtonStatesAndSwallowHandlerFailures() throws Exception
	{
		JButton source = new JButton();
		Vector<String> eventsVector = new Vector<String>();
		CVSMouseAdapter mouseAdapter = new CVSMouseAdapter()
		{
			@Override
			public void adapter_mousePressed(MouseEvent e)
			{
				// The state is read inside the press handler and shows PRESSED, so the adapter
				// records the pressed button before it calls the handler.
				eventsVector.add("pressed " + getMouseButtonState(e.getButton()));
				throw new IllegalStateException("handler failure");
			}
		};
		// The handler's exception does not escape mousePressed, and pressing button 3 leaves
		// button 1 RELEASED.
		mouseAdapter.mousePressed(mouse(source, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 1));
		assertEquals(MOUSE_BUTTON_STATE.RELEASED, mouseAdapter.getMouseButtonState(MouseEvent.BUTTON1));
		mouseAdapter.mouseReleased(mouse(source, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON3, 1));
		assertEquals(MOUSE_BUTTON_STATE.RELEASED, mouseAdapter.getMouseButtonState(MouseEvent.BUTTON3));

		// actionPerformed likewise swallows the handler's exception after the command has been
		// recorded.
		new CVSActionAdapter()
		{
			@Override
			public void adapter_actionPerformed(ActionEvent e)
			{
				eventsVector.add(e.getActionCommand());
				throw new IllegalStateException("handler failure");
			}
		}.actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "act"));
		assertEquals("[pressed PRESSED, act]", eventsVector.toString());

		CVSPanel panel = new CVSPanel();
		// Setting the width after setComponentSize replaces only the width, so 30 by 40 becomes 50
		// by 40. Minimum, maximum and preferred size all follow it.
		panel.setComponentSize(30, 40);
		panel.setComponentWidth(50);
		assertEquals(new Dimension(50, 40), panel.getMinimumSize());
		assertEquals(new Dimension(50, 40), panel.getMaximumSize());
		assertEquals(new Dimension(50, 40), panel.getPreferredSize());
	}
}

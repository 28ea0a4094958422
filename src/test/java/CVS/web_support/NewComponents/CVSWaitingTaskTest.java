/*
 * Checks the waiting popup of CVSWaitingTask and of CVSWaitingThread. The first test runs a
 * cancellable task on its own thread, finds the Cancel label once the updated message shows,
 * clicks it, and expects the task to stop, report the cancel once and release its window. The
 * second test expects the thread's popup to be visible while execute runs and to be released
 * afterwards.
 */
package CVS.web_support.NewComponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.ClassRule;
import org.junit.Test;

import CVS.web_support.LoggerPathRule;

public class CVSWaitingTaskTest
{
	@ClassRule
	public static LoggerPathRule logFolder = new LoggerPathRule();

	/**
	 * Searches the component tree depth first for a label with exactly the given text, and returns
	 * null when none matches.
	 */
	private static JLabel label(Container container, String textStr)
	{
		for(Component component : container.getComponents())
		{
			if(component instanceof JLabel && textStr.equals(((JLabel)component).getText()))
				return (JLabel)component;
			if(component instanceof Container && label((Container)component, textStr) != null)
				return label((Container)component, textStr);
		}
		return null;
	}

	@Test
	public void cancelOnTheWaitingPopupSetsHasBeenCanceled() throws Exception
	{
		CountDownLatch operating = new CountDownLatch(1);
		Vector<String> canceledVector = new Vector<String>();
		CVSWaitingTask task = new CVSWaitingTask(null, "Working", true)
		{
			@Override
			protected void operate()
			{
				setMessage("Still working");
				operating.countDown();
				// The loop runs until the task is canceled, bounded to five seconds so that a
				// missed cancel cannot hang the run.
				for(long endMs = System.currentTimeMillis() + 5000; !hasBeenCanceled() && System.currentTimeMillis() < endMs;)
					Thread.yield();
			}

			@Override
			protected void canceled()
			{
				super.canceled();
				canceledVector.add("canceled");
			}
		};
		Thread worker = new Thread(task);
		worker.start();
		assertTrue(operating.await(5, TimeUnit.SECONDS));
		CVSWindowContent window = task.getWindow();
		JLabel[] cancel = new JLabel[1];
		// Polls on the event thread until the popup shows the new message, which proves setMessage
		// reached it, and only then looks up Cancel. cancel stays null until both labels are
		// found.
		for(long endMs = System.currentTimeMillis() + 5000; cancel[0] == null && System.currentTimeMillis() < endMs; Thread.sleep(20))
			SwingUtilities.invokeAndWait(() -> cancel[0] = label(window, "Still working") != null ? label(window, "Cancel") : null);
		assertTrue(window.isPopupVisible());

		// A click event on the label cancels the task, and the worker must then end within the
		// join timeout.
		SwingUtilities.invokeAndWait(() -> cancel[0].dispatchEvent(new MouseEvent(cancel[0], MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
		worker.join(5000);
		assertFalse(worker.isAlive());
		assertTrue(task.hasBeenCanceled());
		// canceled ran exactly once, after the superclass's own handling.
		assertEquals("[canceled]", canceledVector.toString());
		assertTrue(window.hasBeenReleased());
		assertNull(task.getWindow());
	}

	@Test
	public void waitingThreadShowsItsPopupWhileItWorksAndIsReleasedAfter() throws Exception
	{
		Vector<Boolean> shownVector = new Vector<Boolean>();
		CVSWaitingThread thread = new CVSWaitingThread("Working")
		{
			@Override
			protected void execute()
			{
				// getWindow is read inside execute on the worker thread, so the popup is already
				// showing when execute begins.
				shownVector.add(getWindow().isPopupVisible());
			}
		};
		thread.start();
		thread.join(5000);
		// the popup is released on the event thread after run ends
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals("[true]", shownVector.toString());
		assertTrue(thread.hasBeenReleased());
		assertNull(thread.getWindow());
		// a released thread does not start again
		thread.start();
	}
}

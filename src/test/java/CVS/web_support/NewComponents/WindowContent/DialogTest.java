/*
 * Checks that two modal Dialogs sharing one owner, each shown from its own worker thread, come up
 * one at a time. The second dialog waits until the first has been hidden and its shower has
 * returned. waitFor polls a condition every 20 ms for up to five seconds and then asserts it.
 */
package CVS.web_support.NewComponents.WindowContent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

import CVS.web_support.NewComponents.CVSWindowContent;

public class DialogTest
{
	private static void waitFor(BooleanSupplier condition) throws Exception
	{
		for(long endMs = System.currentTimeMillis() + 5000; !condition.getAsBoolean() && System.currentTimeMillis() < endMs;)
			Thread.sleep(20);
		assertTrue(condition.getAsBoolean());
	}

	private static void hideUntilReturned(Dialog dialog, Thread shower) throws Exception
	{
		// Swing misses a hide that comes before its modal wait has begun, so the hide is repeated
		for(long endMs = System.currentTimeMillis() + 5000; shower.isAlive() && System.currentTimeMillis() < endMs; shower.join(50))
			dialog.setVisible(false);
		assertFalse(shower.isAlive());
	}

	@Test
	public void modalDialogsOfOneOwnerShownFromWorkersComeUpOneAtATime() throws Exception
	{
		JFrame owner = new JFrame();
		Dialog[] dialogs = new Dialog[2];
		SwingUtilities.invokeAndWait(() -> {
			for(int i = 0; i < 2; i++)
			{
				CVSWindowContent content = new CVSWindowContent();
				content.setPreferredSize(new Dimension(100, 50));
				// Each dialog is built and given init on the event thread before any thread shows
				// it.
				dialogs[i] = new Dialog(owner, null, "Modal " + i, true, false, content, null);
				dialogs[i].init();
			}
		});
		Thread first = new Thread(() -> dialogs[0].setVisible(true));
		Thread second = new Thread(() -> dialogs[1].setVisible(true));
		// Daemon threads keep a stuck modal show from holding the JVM open after a failed test.
		first.setDaemon(true);
		second.setDaemon(true);
		try
		{
			first.start();
			waitFor(dialogs[0]::isVisible);
			second.start();
			// TIMED_WAITING shows that the second shower is held in a timed wait instead of
			// showing its dialog, which stays hidden.
			waitFor(() -> second.getState() == Thread.State.TIMED_WAITING);
			assertFalse(dialogs[1].isVisible());

			hideUntilReturned(dialogs[0], first);
			waitFor(dialogs[1]::isVisible);
			hideUntilReturned(dialogs[1], second);
		}
		finally
		{
			// Release and dispose run on the event thread even when an assertion has failed.
			SwingUtilities.invokeAndWait(() -> {
				dialogs[0].release();
				dialogs[1].release();
				owner.dispose();
			});
		}
	}
}

/*
 * Shows CVSWindowContent subclasses as frames, dialogs and popups on a real screen, and checks
 * placement, sizing, closing and the events their listeners get. Each content is created on the
 * event thread through content, recorded in contentsVector and released after each test by
 * releaseContents. Window state settles asynchronously, so waitFor polls a value until it matches
 * or five seconds pass. Content records opened, closed, resized and action ids into its own
 * eventsVector for the assertions.
 */
package CVS.web_support.NewComponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;
import java.util.function.Supplier;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;

import CVS.web_support.LoggerPathRule;
import CVS.web_support.NewComponents.WindowContent.CVSScreen;
import CVS.web_support.NewComponents.WindowContent.Dialog;
import CVS.web_support.NewComponents.WindowContent.Frame;

public class CVSWindowContentTest
{
	@ClassRule
	public static LoggerPathRule logFolder = new LoggerPathRule();
	/**
	 * Every content made by content is kept here, so releaseContents can release each one after
	 * the test whether or not the test passed.
	 */
	private final Vector<Content> contentsVector = new Vector<Content>();

	/**
	 * A fixed preferred size makes the window bounds predictable, and every listener call and
	 * action id is recorded as text in the order it arrives.
	 */
	private static class Content extends CVSWindowContent
	{
		private final Vector<String> eventsVector = new Vector<String>();

		Content(int width, int height)
		{
			setPreferredSize(new Dimension(width, height));
			addListener(new ICVSWindowContentListener()
			{
				public void windowOpened() { eventsVector.add("opened"); }
				public void windowClosed() { eventsVector.add("closed"); }
				// The arguments are the change in size, not the new size: widening 200 by 100 to
				// 300 by 100 reports 100x0.
				public void windowResized(int w, int h) { eventsVector.add("resized " + w + "x" + h); }
			});
		}

		@Override
		protected void window_actionPerformed(String actionIdStr)
		{
			eventsVector.add(actionIdStr);
		}
	}

	@After
	public void releaseContents() throws Exception
	{
		// Release runs on the event thread for every content, including those that were never
		// shown.
		SwingUtilities.invokeAndWait(() -> contentsVector.forEach(Content::release));
	}

	/**
	 * The content is created on the event thread and handed out through a one-element array.
	 */
	private Content content(int width, int height) throws Exception
	{
		Content[] content = new Content[1];
		SwingUtilities.invokeAndWait(() -> content[0] = new Content(width, height));
		contentsVector.add(content[0]);
		return content[0];
	}

	/**
	 * Shows a frame, then waits until it has opened and its centre matches the centre of the
	 * screen area inside the insets.
	 */
	private Content shownFrame(int width, int height) throws Exception
	{
		Content content = content(width, height);
		SwingUtilities.invokeAndWait(() -> content.show("Frame"));
		waitFor(true, () -> content.eventsVector.contains("opened"));
		waitFor(centre(CVSScreen.getInstance().getScreenInbounds(null)), () -> centre(content.getWindowBounds()));
		return content;
	}

	/** Windows settle asynchronously (X11 reports bounds late), so values are polled on the event thread. */
	private static void waitFor(Object expected, Supplier<Object> actual) throws Exception
	{
		Object[] value = new Object[1];
		// The loop stops on a match or after five seconds. The final assertEquals then reports the
		// last polled value if no match came.
		for(long endMs = System.currentTimeMillis() + 5000; ; Thread.sleep(20))
		{
			SwingUtilities.invokeAndWait(() -> value[0] = actual.get());
			if(expected.equals(value[0]) || System.currentTimeMillis() > endMs)
				break;
		}
		assertEquals(expected, value[0]);
	}

	private static Point centre(Rectangle bounds)
	{
		// Shifting right by one halves the size and rounds down for the nonnegative sizes used
		// here, so a width of 201 gives an offset of 100.
		return new Point(bounds.x + (bounds.width >> 1), bounds.y + (bounds.height >> 1));
	}

	@Test
	public void shownFrameIsCentredAndClosesByItsCloseAction() throws Exception
	{
		Content content = content(200, 100);
		SwingUtilities.invokeAndWait(() -> content.show("Hello"));
		waitFor(true, () -> content.eventsVector.contains("opened"));
		// A content shown with only a title gets a Frame window.
		Frame frame = (Frame)content.getWindow();
		waitFor(centre(CVSScreen.getInstance().getScreenInbounds(null)), () -> centre(content.getWindowBounds()));
		assertEquals("Hello", frame.getTitle());
		// Frames start out hiding on close, so closing keeps the content and reshow can show it
		// again.
		assertEquals(WindowConstants.HIDE_ON_CLOSE, frame.getDefaultCloseOperation());

		// closeWindow sends closed before it returns.
		SwingUtilities.invokeAndWait(content::closeWindow);
		assertTrue(content.eventsVector.contains("closed"));
		assertFalse(content.isWindowVisible());
		content.reshow();
		assertTrue(content.isWindowVisible());

		SwingUtilities.invokeAndWait(() -> {
			// After RELEASE_AT_CLOSE the frame's close operation becomes dispose. Closing then
			// releases the content and leaves the frame no longer displayable.
			content.setCloseAction(CVSWindowContent.RELEASE_AT_CLOSE);
			content.closeWindow();
		});
		assertEquals(WindowConstants.DISPOSE_ON_CLOSE, frame.getDefaultCloseOperation());
		assertTrue(content.hasBeenReleased());
		assertFalse(frame.isDisplayable());
	}

	@Test
	public void userCloseAndResizeReachTheListeners() throws Exception
	{
		Content content = shownFrame(200, 100);
		Frame frame = (Frame)content.getWindow();
		// The earlier 200x100 is the change at first show, measured from zero size.
		content.setWindowBounds(100, 100, 300, 100);
		waitFor(true, () -> content.eventsVector.contains("resized 100x0"));
		assertTrue(content.eventsVector.contains("resized 200x100"));

		// A window-closing event stands for the user's close. Under the default close action it
		// hides the content and sends closed, but does not release the content.
		SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		assertTrue(content.eventsVector.contains("closed"));
		assertFalse(content.isWindowVisible());
		assertFalse(content.hasBeenReleased());
	}

	@Test
	public void ownedModalDialogShownFromAWorkerReturnsOnceHidden() throws Exception
	{
		Content owner = shownFrame(400, 300);
		Content dialog = content(200, 100);
		// A modal show blocks the calling worker until the dialog is hidden, so the worker must
		// still be alive while the dialog is visible.
		Thread worker = new Thread(() -> dialog.show(owner, "Modal", true));
		worker.start();
		waitFor(true, dialog::isWindowVisible);
		assertTrue(dialog.getWindow() instanceof Dialog);
		// A dialog given no position is centred on its owner.
		waitFor(centre(owner.getWindowBounds()), () -> centre(dialog.getWindowBounds()));
		assertTrue(worker.isAlive());

		dialog.hide();
		worker.join(5000);
		assertFalse(worker.isAlive());
	}

	@Test
	public void modalShowOnTheEventThreadOutlastsAFailingEvent() throws Exception
	{
		Content content = content(200, 100);
		boolean[] visibleAtReturn = new boolean[1];
		SwingUtilities.invokeAndWait(() -> {
			// The first queued event throws and the second hides the content. show must keep its
			// modal loop going past the failure and return once the content is hidden, so the
			// content is no longer visible at return.
			SwingUtilities.invokeLater(() -> { throw new IllegalStateException("listener failed"); });
			SwingUtilities.invokeLater(content::hide);
			content.show(null, "Modal", true);
			visibleAtReturn[0] = content.isWindowVisible();
		});
		assertFalse(visibleAtReturn[0]);
	}

	@Test
	public void dialogIsPlacedAtItsLocationOrCentredInItsOwner() throws Exception
	{
		Content owner = shownFrame(600, 400);
		Content placed = content(100, 50);
		Content centred = content(100, 60);
		SwingUtilities.invokeAndWait(() -> {
			// A dialog given a point is placed at that offset from its owner's top-left corner.
			placed.show(owner, new Point(10, 20), false);
			centred.show(CVSWindowContent.CENTER_LOCATION.APPLICATION, owner, "Centred", false);
		});
		Point ownerPoint = owner.getWindowBounds().getLocation();
		waitFor(new Point(ownerPoint.x + 10, ownerPoint.y + 20), () -> placed.getWindowBounds().getLocation());
		// centred in the owner less the margins 25 and 40
		waitFor(new Point(ownerPoint.x + 237, ownerPoint.y + 150), () -> centred.getWindowBounds().getLocation());
	}

	@Test
	public void popupIsPlacedMovedInsideItsOwnerAndHidden() throws Exception
	{
		Content owner = shownFrame(600, 400);
		Content popup = content(100, 50);
		Point o = owner.getWindowBounds().getLocation();
		// The popup's top-left goes at the given screen point, and the popup keeps the content's
		// preferred size.
		SwingUtilities.invokeAndWait(() -> popup.showPopup(owner, o.x + 60, o.y + 40));
		assertTrue(popup.isPopupVisible());
		waitFor(new Rectangle(o.x + 60, o.y + 40, 100, 50), popup::getWindowBounds);

		popup.movePopup(o.x + 200, o.y + 100);
		waitFor(new Point(o.x + 200, o.y + 100), () -> popup.getWindowBounds().getLocation());
		// A move that would push the 100-wide popup past the owner's width of 600 is pulled back,
		// so 580 becomes 500.
		popup.movePopup(o.x + 580, o.y + 100);
		waitFor(new Point(o.x + 500, o.y + 100), () -> popup.getWindowBounds().getLocation());

		popup.hidePopup();
		assertFalse(popup.isPopupVisible());
	}

	@Test
	public void packKeepsTheCentreOfFrameDialogAndPopup() throws Exception
	{
		Content frame = shownFrame(200, 100);
		Content dialog = content(100, 50);
		Content popup = content(100, 50);
		// For each window, pack after a size change keeps the centre fixed. Growing from 200 by
		// 100 to 300 by 240 moves the top-left 50 left and 70 up.
		Rectangle frameBounds = frame.getWindowBounds();
		SwingUtilities.invokeAndWait(() -> {
			dialog.show(frame, new Point(20, 10), false);
			popup.showPopup(frame, frameBounds.x + 50, frameBounds.y + 30);
		});
		Content[] contents = {frame, dialog, popup};
		Rectangle[] shownBounds = {frameBounds, new Rectangle(frameBounds.x + 20, frameBounds.y + 10, 100, 50),
				new Rectangle(frameBounds.x + 50, frameBounds.y + 30, 100, 50)};
		for(int i = 0; i < contents.length; i++)
		{
			Content content = contents[i];
			waitFor(shownBounds[i], content::getWindowBounds);
			SwingUtilities.invokeAndWait(() -> {
				content.setPreferredSize(new Dimension(300, 240));
				content.revalidate();
				content.pack();
			});
			Point centre = centre(shownBounds[i]);
			waitFor(new Rectangle(centre.x - 150, centre.y - 120, 300, 240), content::getWindowBounds);
		}
		// The frame's listener reports the growth 100x140, which is 300 by 240 less 200 by 100.
		waitFor(true, () -> frame.eventsVector.contains("resized 100x140"));
	}

	@Test
	public void altShiftSReachesTakeScreenshot() throws Exception
	{
		Content content = content(200, 100);
		SwingUtilities.invokeAndWait(() -> {
			JTextField field = new JTextField();
			content.add(field);
			content.show("Keys");
			// The Alt+Shift+S press comes from a child text field and still reaches the window's
			// action handler under the id take screenshot.
			SwingUtilities.processKeyBindings(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
					InputEvent.ALT_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_S, KeyEvent.CHAR_UNDEFINED));
		});
		assertTrue(content.eventsVector.contains("take screenshot"));
	}
}

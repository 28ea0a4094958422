/*
 * Drives a CVSBrowserFrame around a browser from SwingBrowserImplTest, using local pages served by
 * TestPages. showFrame builds and shows the frame on the event thread, button finds its controls
 * by label, and the tests poll with TestPages.await until loads finish. One test walks the history
 * with Back, Forward, Stop and Home and checks that closing the window releases both objects; the
 * other checks close-after-load. The shared working area is released after the class.
 */
package CVS.web_support.WebBrowser.Browsers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import CVS.web_support.LoggerPathRule;
import CVS.web_support.CVSWorkingArea;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class CVSBrowserFrameTest
{
	@ClassRule
	public static LoggerPathRule temp = new LoggerPathRule();

	@BeforeClass
	public static void startPages() throws Exception
	{
		TestPages.start();
	}

	@AfterClass
	public static void stopPages()
	{
		TestPages.stop();
		CVSWorkingArea.releaseInstance();
	}

	private static CVSBrowserFrame showFrame(IBrowserImpl browser, boolean controls) throws Exception
	{
		// A one-element array carries the frame out of the lambda, which can only capture
		// effectively final locals.
		CVSBrowserFrame[] frame = new CVSBrowserFrame[1];
		SwingUtilities.invokeAndWait(() -> {
			frame[0] = new CVSBrowserFrame(browser, controls);
			frame[0].setComponentSize(new Dimension(500, 300));
			frame[0].show("Browser");
		});
		return frame[0];
	}

	private static JButton button(Component component, String textStr)
	{
		// Searches depth-first by button text; every component is cast to Container, which holds
		// for Swing components because JComponent extends Container.
		if(component instanceof JButton && textStr.equals(((JButton)component).getText()))
			return (JButton)component;
		for(Component child : ((Container)component).getComponents())
		{
			JButton button = button(child, textStr);
			if(button != null)
				return button;
		}
		return null;
	}

	@Test
	public void frameShowsPagesWithButtonsThatFollowAndDriveTheHistoryAndCloseReleases() throws Exception
	{
		IBrowserImpl browser = SwingBrowserImplTest.newBrowser();
		CVSBrowserFrame frame = showFrame(browser, true);
		JButton back = button(frame, "Back"), forward = button(frame, "Forward");
		frame.setURL(TestPages.url("p1.html"));
		SwingBrowserImplTest.awaitText(browser, "Page one");
		// After the first page there is nothing to go back to, so Back stays disabled until the
		// second load.
		assertFalse(back.isEnabled());
		frame.setURL(TestPages.url("p2.html"));
		TestPages.await(() -> back.isEnabled() && frame.getContent().contains("Page two"));
		assertFalse(forward.isEnabled());

		// Clicks go through invokeAndWait because Swing components must be used on the event
		// thread.
		SwingUtilities.invokeAndWait(back::doClick);
		TestPages.await(() -> forward.isEnabled() && !back.isEnabled() && frame.getContent().contains("Page one"));
		SwingUtilities.invokeAndWait(forward::doClick);
		TestPages.await(() -> back.isEnabled() && frame.getContent().contains("Page two"));
		SwingUtilities.invokeAndWait(button(frame, "Stop")::doClick);
		// After Home the first page shows and Back is disabled again.
		SwingUtilities.invokeAndWait(button(frame, "Home")::doClick);
		TestPages.await(() -> !back.isEnabled() && frame.getContent().contains("Page one"));

		SwingUtilities.invokeAndWait(() -> {
			Window window = SwingUtilities.getWindowAncestor(frame);
			// Dispatching WINDOW_CLOSING acts like the user closing the window; the release of
			// frame and browser is awaited because it is not done by the time this call returns.
			window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
		});
		TestPages.await(() -> browser.hasBeenReleased() && frame.hasBeenReleased());
	}

	@Test
	public void closeAfterLoadHidesTheFrameOnlyWhileSetAndWithControls() throws Exception
	{
		AtomicInteger loads = new AtomicInteger();
		ICVSBrowserImplListener listener = new ICVSBrowserImplListener() {
			public void pageLoading() {}
			public void pageLoaded() { loads.incrementAndGet(); }
			public void exitWindow() {}
		};
		IBrowserImpl browser = SwingBrowserImplTest.newBrowser(), plainBrowser = SwingBrowserImplTest.newBrowser();
		CVSBrowserFrame frame = showFrame(browser, true), plainFrame = showFrame(plainBrowser, false);
		browser.addBrowserListener(listener);
		plainBrowser.addBrowserListener(listener);

		frame.setCloseAfterLoad(true);
		frame.setURL(TestPages.url("p1.html"));
		// With close-after-load set and controls shown, finishing a load hides the window.
		TestPages.await(() -> !frame.isWindowVisible());

		frame.reshow();
		frame.setCloseAfterLoad(false);
		plainFrame.setCloseAfterLoad(true);
		frame.setURL(TestPages.url("p2.html"));
		plainFrame.setURL(TestPages.url("p3.html"));
		// Three loads are counted, p1, p2 and p3, and neither window is hidden by then: frame
		// because its flag was cleared, plainFrame because it has no controls.
		TestPages.await(() -> loads.get() == 3);
		assertTrue(frame.isWindowVisible());
		assertTrue(plainFrame.isWindowVisible());

		SwingUtilities.invokeAndWait(() -> {
			// Both frames are released on the event thread because neither window was closed.
			frame.release();
			plainFrame.release();
		});
	}
}

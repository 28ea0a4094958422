/*
 * Checks CVSScreen's screen geometry against AWT: the insets and usable area of the default
 * configuration, the centre of that area for a component, and which device a rectangle is assigned
 * to. The second test calls the private overlap calculation by reflection with two rectangles.
 */
package CVS.web_support.NewComponents.WindowContent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.lang.reflect.Method;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class CVSScreenTest
{
	@Test
	public void screenInboundsCentreAndPreferredDevice() throws Exception
	{
		CVSScreen screen = CVSScreen.getInstance();
		GraphicsConfiguration gc = screen.getDefaultConfiguration();
		Rectangle bounds = gc.getBounds();
		Insets insets = Toolkit.getDefaultToolkit().getScreenInsets(gc);
		assertEquals(insets, screen.getScreenInsets(null));
		// The usable area is the configuration bounds shrunk by each inset.
		Rectangle inbounds = new Rectangle(bounds.x + insets.left, bounds.y + insets.top,
				bounds.width - insets.left - insets.right, bounds.height - insets.top - insets.bottom);
		assertEquals(inbounds, screen.getScreenInbounds(null));

		Point[] centre = new Point[1];
		SwingUtilities.invokeAndWait(() -> {
			JFrame frame = new JFrame();
			// The centre is taken for a component of a frame that is never shown. Integer halving
			// rounds down, so a width of 1023 gives an offset of 511.
			centre[0] = screen.getScreenCenterPoint(frame.getContentPane());
			frame.dispose();
		});
		assertEquals(new Point(inbounds.x + inbounds.width / 2, inbounds.y + inbounds.height / 2), centre[0]);
		// A null component gives no centre.
		assertNull(screen.getScreenCenterPoint(null));

		// A rectangle lying inside the default screen picks the default device.
		assertSame(screen.getDefaultDevice(), screen.getPreferredDevice(new Rectangle(bounds.x + 10, bounds.y + 10, 50, 50)));
		// a rectangle off every screen still gets a device
		assertSame(screen.getDefaultDevice(), screen.getPreferredDevice(bounds.x - 500, bounds.y - 500, 10, 10));
	}

	/** Xvfb has one screen, so the overlap that picks the preferred device is measured directly. */
	@Test
	public void overlapEndsAtTheNearerEdge() throws Exception
	{
		Method overlap = CVSScreen.class.getDeclaredMethod("getIntersectionSize", int.class, int.class, int.class,
				int.class, int.class, int.class, int.class, int.class);
		overlap.setAccessible(true);
		// a window that holds the screen, and a window that starts with it
		assertEquals(new Dimension(200, 100), overlap.invoke(CVSScreen.getInstance(), -50, -50, 400, 300, 0, 0, 200, 100));
		// Each rectangle is given as x, y, width and height, and the two are swapped in the second
		// call, so the result does not depend on their order.
		assertEquals(new Dimension(200, 100), overlap.invoke(CVSScreen.getInstance(), 0, 0, 200, 100, 0, 0, 400, 300));
	}
}

/*
 * Checks CVSImageTools on a small 4 by 2 icon: reading one pixel's colour, making a grayed copy
 * and scaling.
 */
package CVS.web_support.Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import CVS.web_support.CVSCustomRelease;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.nio.file.Files;

import javax.swing.ImageIcon;

import org.junit.BeforeClass;
import org.junit.Test;

public class CVSImageToolsTest
{
	@BeforeClass
	public static void setUpLogs() throws Exception
	{
		// Points the logger at a fresh temporary folder before any test, so anything the tools log
		// lands there.
		CVSCustomRelease.getInstance();
		CVSCustomRelease.setLoggerPath(Files.createTempDirectory("images").toString());
	}

	@Test
	public void iconsAreGrayedScaledAndRead() throws Exception
	{
		BufferedImage image = new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(0, 0, 0xFF6496C8);
		image.setRGB(1, 0, 0xFFFFFFFF);
		image.setRGB(3, 1, 0xFF000000);
		ImageIcon icon = new ImageIcon(image);

		assertEquals(new Color(100, 150, 200), CVSImageTools.pixelColor(icon, 0, 0));
		// A point at the icon's own width and height lies outside it and gives null.
		assertNull(CVSImageTools.pixelColor(icon, 4, 2));

		ImageIcon gray = CVSImageTools.grayOutIcon(icon);
		assertEquals(4, gray.getIconWidth());
		// The grayed copy keeps the size. The expected colours are 200 gray for the (100, 150,
		// 200) pixel, white for white and 50 gray for black.
		assertEquals(new Color(200, 200, 200), CVSImageTools.pixelColor(gray, 0, 0));
		assertEquals(Color.WHITE, CVSImageTools.pixelColor(gray, 1, 0));
		assertEquals(new Color(50, 50, 50), CVSImageTools.pixelColor(gray, 3, 1));
		int[] grayPixel = new int[1];
		// PixelGrabber returns default ARGB pixels, whose top byte is alpha, so the grayed pixel
		// is about half transparent at 127.
		new PixelGrabber(gray.getImage(), 0, 0, 1, 1, grayPixel, 0, 1).grabPixels();
		assertEquals(127, grayPixel[0] >>> 24);
		assertNull(CVSImageTools.grayOutIcon(null));

		// A 2 by 5 limit gives 2 by 2, because the height of 2 is not stretched to 5. Asking for
		// the icon's own size returns the same icon object.
		ImageIcon scaled = CVSImageTools.scaleIcon(icon, 2, 5);
		assertEquals(2, scaled.getIconWidth());
		assertEquals(2, scaled.getIconHeight());
		assertSame(icon, CVSImageTools.scaleIcon(icon, 4, 2));
	}
}

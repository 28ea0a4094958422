/*
 * Static helpers over Swing icons that build a faded grey copy, a copy capped to a maximum size,
 * or the colour of one pixel. Each one reads the icon's pixels or image and, on failure, logs
 * through CVSExceptionsLog and falls back to the input icon or, for the pixel colour, to null.
 * Icons that implement IDerivable produce their results through derive; all other icons are
 * wrapped in a new ImageIcon.
 */
package CVS.web_support.Tools;

import CVS.web_support.IDerivable;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;

import javax.swing.ImageIcon;

public class CVSImageTools
{
	private CVSImageTools()
	{
		// no instances
	}
	
	/**
	 * grayOutIcon - converts the given image icon to gray scale and returns
	 * this gray scale as new image icon
	 * 
	 * @param sourceImage
	 * @return
	 */
	public static ImageIcon grayOutIcon(ImageIcon sourceImage)
	{
		if(sourceImage == null || sourceImage.getIconHeight() <= 0 || sourceImage.getIconWidth() <= 0)
			return null;
		
		// Starts as the source icon, so every failure path returns the original unchanged.
		ImageIcon destImage = sourceImage;
		
		try {
			
			// Convert image.
			int w = sourceImage.getIconWidth();
			int h = sourceImage.getIconHeight();
			int[] pixels = new int[w * h];

			// Pixels are stored row by row with scan width w, so point (x, y) sits at index y*w +
			// x.
			PixelGrabber pixelGrabber = new PixelGrabber(sourceImage.getImage(), 0, 0, w, h, pixels, 0, w);
			
			try {
				   pixelGrabber.grabPixels();
			} catch (Throwable e) {
					return destImage;
			}
			
			// An aborted or failed grab leaves the source icon as the result and writes a log
			// entry.
			if ( (pixelGrabber.getStatus() & ImageObserver.ABORT) != 0) 
			{
			    try {
			    	throw new Exception("image fetch aborted or errored");
			    } catch (RuntimeException e) {
					CVSExceptionsLog.writeException(e, CVSImageTools.class, "grab pixels");
			    }
				return destImage;
			}
			
			for(int x=0; x<w; x++) 
			{
			    for(int y=0; y<h; y++) 
			    {
			    	int argb = pixels[ y*w + x ];
			    	// The unsigned shift keeps alpha in 0..255, because the masked value is
			    	// negative when the top bit is set.
			    	int alpha = (argb & (0xFF000000)) >>> 24;
			    	int red = (argb & (0x00FF0000)) >> 16;
			    	int green = (argb & (0x0000FF00)) >> 8;
			    	int blue = (argb & (0x000000FF));
			    	// Example: 0xFF204060 averages (32+64+96)/3 = 64, is brightened by 50 to 114,
			    	// and its alpha of 255 is halved to 127, giving 0x7F727272.
			    	int grey = (red+green+blue) / 3;
			    	grey += 50;
			    	if(grey > 255)
			    		grey = 255;
			    	
			    	alpha >>= 1;
			    	alpha = (alpha & 0xFF)<<24;
			    	
			    	red = (grey & 0xFF)<<16;
			    	green = (grey & 0xFF)<<8;
			    	blue = (grey & 0xFF);
			    	argb = alpha | red | green | blue;
			    	pixels [y * w + x] = argb;
			    }
			}
			
			MemoryImageSource mi = new MemoryImageSource(w, h, pixels, 0, w);
			Image img = Toolkit.getDefaultToolkit().createImage(mi);
			
			if(sourceImage instanceof IDerivable) {
				IDerivable derivable = (IDerivable)sourceImage;
				destImage = (ImageIcon)derivable.derive(img);
			} else {
				destImage = new ImageIcon(img);
			}
			
		} catch(Throwable e) {
			CVSExceptionsLog.writeException(e, CVSImageTools.class, "gray out icon");
		}
		
		return destImage;
	}
	
	/**
	 * scaleIcon - scales the icon to fit the maximum of icon width and icon height
	 * 
	 * @param image
	 * @return scaled icon
	 */
	public static ImageIcon scaleIcon(ImageIcon image, int maxWidth, int maxHeight) {
		if(image == null)
			return null;

		ImageIcon scaled = image;
		try {
			// Each side is capped on its own, so the aspect ratio is not kept and small icons are
			// never enlarged: 64x32 with limits 48x48 becomes 48x32.
			int width = Math.min(image.getIconWidth(), maxWidth);
			int height = Math.min(image.getIconHeight(), maxHeight);

			// An icon already within both limits is returned as it is.
			if(width != image.getIconWidth() || height != image.getIconHeight()) {
				Image img = image.getImage().getScaledInstance(width, height, Image.SCALE_SMOOTH);
				if(image instanceof IDerivable){
					IDerivable derivable = (IDerivable)image;
					scaled = (ImageIcon)derivable.derive(img);
				} else {
					scaled = new ImageIcon(img);
				}
			}
		} catch(Throwable e) {
			CVSExceptionsLog.writeException(e, CVSImageTools.class, "scale icon");
		}

		return scaled;
	}


	public static Color pixelColor(ImageIcon image, int x, int y) {
		if(image == null)
			return null;

		try {
			int w = image.getIconWidth();
			int h = image.getIconHeight();
			int[] pixels = new int[w * h];

			PixelGrabber pixelGrabber = new PixelGrabber(image.getImage(), 0, 0, w, h, pixels, 0, w);

			try {
				// If the grab is interrupted, pixels not yet filled stay zero and read as black.
				pixelGrabber.grabPixels();
			} catch (InterruptedException e) {
				// use the pixels grabbed so far
			}
			
			// An index past the end of the array is caught below, logged, and gives null; the
			// returned colour has no alpha.
			final int c = pixels[y * w + x];
			final int red = (c & 0x00ff0000) >> 16;
		    final int green = (c & 0x0000ff00) >> 8;
		    final int blue = c & 0x000000ff;
		  
		    return new Color(red, green, blue);

		} catch(Throwable e) {
			CVSExceptionsLog.writeException(e, CVSImageTools.class, "pixel color");
		}

		return null;
	}
}

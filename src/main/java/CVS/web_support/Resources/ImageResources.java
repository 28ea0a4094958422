/*
 * Caches ImageIcons by name and loads each on its first request from the class path folder
 * images/, using the file that the resource file map gives or, without a mapping, name.png and
 * then name.gif. Each request is reported to an ImagesLifetimeMonitor, which shares the cache
 * table and every ten minutes drops entries not requested since its previous sweep. The names cvs
 * and cvs_large first try QST.png in the working folder's settings directory.
 */
package CVS.web_support.Resources;

import CVS.web_support.CVSApplication;
import CVS.web_support.CVSResources;

import java.io.File;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.ImageIcon;

class ImageResources {

	// ----- private class members -----------------------------------------------------------------------------------

	/** <code> ResourcesFileMap </code> object */
	private ResourcesFileMap resourcesFileMap;

	/** <code> Hashtable </code> with loaded images */
	private Hashtable<String, ImageIcon> imagesHash;

	/** <code> ImagesLifetimeMonitor </code> */
	private ImagesLifetimeMonitor imagesLifetimeMonitor;

	// ----- constructors -----------------------------------------------------------------------------------------------------

	/**
	 * @param resourcesFileMap
	 */
	ImageResources(ResourcesFileMap resourcesFileMap) {

		this.resourcesFileMap = resourcesFileMap;
		imagesHash = new Hashtable<String, ImageIcon>();
		imagesLifetimeMonitor = new ImagesLifetimeMonitor(imagesHash);
	}

	// ----- public class methods ---------------------------------------------------------------------------------------------------

	/**
	 * getImage
	 * 
	 * @param imageStr
	 * @return
	 */
	public ImageIcon getImage(String imageStr) {

		if (imageStr == null) {
			return null;
		}
		// Recorded before the lookup so that cache hits also keep their entry alive through the
		// monitor's next sweep.
		imagesLifetimeMonitor.imageAccessed(imageStr);

		ImageIcon imageIcon = imagesHash.get(imageStr);
		if (imageIcon == null) {

			boolean loadFromResources = true;

			if (imageStr.equals("cvs") || imageStr.equals("cvs_large")) {
				String fileStr = CVSApplication.getWorkingFolder() + "settings" + File.separator + "QST.png";
				imageIcon = CVSResources.getLocalImage(fileStr);
				if (imageIcon != null) {
					loadFromResources = false;
				}
			}


			if (loadFromResources) {
				String fileStr = resourcesFileMap.getFileFor(imageStr);
				// Example: with no mapping, arrow tries images/arrow.png and then
				// images/arrow.gif; a name that already ends in .png is not extended again.
				if (fileStr == null) {
					fileStr = imageStr.endsWith(".png") ? imageStr : imageStr + ".png"; // default file name
				}

				imageIcon = loadImage(imageStr, fileStr);
				if (imageIcon == null) {
					// The .gif fallback is built from the requested name, even when a mapped file
					// was tried first.
					fileStr = imageStr.endsWith(".gif") ? imageStr : imageStr + ".gif"; // default file name
					imageIcon = loadImage(imageStr, fileStr);
				}
			}

			// Add the image to the HashTable, if loaded successfully
			if (imageIcon != null) {
				// Failed loads are not cached, so a missing image is searched for again on each
				// call.
				imagesHash.put(imageStr, imageIcon);
			}

		}
		return imageIcon;
	}

	// ----- private class methods ------------------------------------------------------------------------------------

	/**
	 * loadImage
	 * 
	 * @param imageStr
	 * @param fileNameStr
	 * @return
	 */
	private ImageIcon loadImage(String imageStr, String fileNameStr) {

		ImageIcon imageIcon = null;
		try {

			// The lookup goes through the system class loader; a missing resource or any error
			// while loading gives null.
			URL url = ClassLoader.getSystemResource("images/" + fileNameStr);
			if(url != null) {
				imageIcon = new ImageIcon(url, imageStr);
			}

		} catch (Throwable e) {
		}

		return imageIcon;
	}
}

package CVS.web_support.Resources;

import CVS.web_support.Tools.CVSTimerFactory;
import CVS.web_support.Tools.CVSTimerTask;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.swing.ImageIcon;

/**
 * <code> ImagesLifetimeMonitor </code> observes which images are actually required and which are not required. At given
 * time interval all images not required are removed from the hash table to cleanup the memory
 *
 */
class ImagesLifetimeMonitor {

	// ----- private class members --------------------------------------------------------------------------------------

	/** <code> Hashtable </code> where all actually loaded images are stored */
	private Hashtable<String, ImageIcon> imagesHash;

	/** <code> HashSet </code>, where names (ids) of accessed images are inserted */
	private HashSet<String> accessedImagesSet;

	// ----- constructor -----------------------------------------------------------------------------------------------

	/**
	 * @param imagesHash
	 */
	public ImagesLifetimeMonitor(Hashtable<String, ImageIcon> imagesHash) {

		// Shares the cache owned by ImageResources, so removals here are seen by the next getImage
		// call.
		this.imagesHash = imagesHash;
		accessedImagesSet = new HashSet<String>();

		// Insert the task into the timer
		CVSTimerTask monitoringTask = new CVSTimerTask() {
			@Override
			public void execute() {
				task_execute();
			};
		};

		// The period is both the first delay and the repeat interval. An image is evicted at the
		// first sweep with no access since the previous one, so 10 to 20 minutes after its last
		// access.
		long period = 600000L; // 10 * 60s * 1000ms
		CVSTimerFactory.getInstance().getCVSTimer().schedule(monitoringTask, period, period);
	}

	// ----- private class methods ------------------------------------------------------------------------------------
	/**
	 * task_execute
	 */
	private synchronized void task_execute() {

		HashSet<String> notAccessedImagesSet = new HashSet<String>();

		// Locks the Hashtable itself so a concurrent put from getImage cannot change the key set
		// during the scan.
		synchronized (imagesHash) {
			Set<String> loadedImagesIdSet = imagesHash.keySet();
			for (String imageStr : loadedImagesIdSet) {
				if (!accessedImagesSet.contains(imageStr)) {
					notAccessedImagesSet.add(imageStr);
				}
			}
			// Remove the not used images
			for (String imageStr : notAccessedImagesSet) {
				imagesHash.remove(imageStr);
			}
		}

		// Clear the accessed images
		accessedImagesSet.clear();
	}

	// ----- public class methods ---------------------------------------------------------------------------------------------------

	/**
	 * 
	 * imageAccessed
	 * 
	 * @param imageStr
	 */
	public synchronized void imageAccessed(String imageStr) {
		accessedImagesSet.add(imageStr);
	}
}

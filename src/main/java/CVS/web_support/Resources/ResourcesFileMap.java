package CVS.web_support.Resources;

import CVS.web_support.CVSApplication;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This is an internal class of <code> ImageResources </code>. <code> Hashtable </code>, which stores file name for each
 * resource. If no file for a resource is set calling method <code>getFileFor</code>, <code> null </code> is returned.
 *
 */
class ResourcesFileMap {

	// ----- private class members ---------------------------------------------------------------------------------------------

	/** <code> Hashtable </code>, which stores files for resources from application resources folder */
	private Hashtable<String, String> resourcesFileHash;

	/** <code> Hashtable </code>, which stores files for resources from settings folder */
	private Hashtable<String, String> settingsResources;

    // ----- constructors -------------------------------------------------------------------------------------------------------
	/**
	 * @param hashTableInitialCapacity
	 */
	public ResourcesFileMap(int hashTableInitialCapacity) {
		// Hashtable rejects null keys and values, so get, put and containsKey here throw
		// NullPointerException for a null argument.
		resourcesFileHash = new Hashtable<String, String>(hashTableInitialCapacity);
		settingsResources = new Hashtable<String, String>(5); // Only few settings are expected to be there
	}
	// ----- protected class methods ------------------------------------------------------------------------------------------------

	/**
	 * getResourceKeys
	 * 
	 * @return
	 */
	protected Enumeration<String> getResourceKeys() {
		// The enumeration order of a Hashtable is unspecified.
		return resourcesFileHash.keys();
	}

	/**
	 * @return
	 */
	protected Enumeration<String> getSettingsResourceKeys() {
		return settingsResources.keys();
	}
	// ----- public class methods ------------------------------------------------------------------------------------

	/**
	 * getFileFor
	 *
	 * @param resourceStr
	 * @return
	 */
	public String getFileFor(String resourceStr) {
		// Null means no mapping. ImageResources then falls back to the name plus ".png" or ".gif".
		return resourcesFileHash.get(resourceStr);
	}

	/**
	 * setFileFor
	 *
	 * @param resourceStr
	 * @param fileStr
	 */
	public void setFileFor(String resourceStr, String fileStr) {
		// A later call for the same resource replaces the earlier file. ResourcesFileMapV2 relies
		// on this for its distribution overwrites.
		resourcesFileHash.put(resourceStr, fileStr);
	}

	/**
	 * isSettingsFile
	 *
	 * @param resourceStr
	 * @return
	 */
	public boolean isSettingsFile(String resourceStr) {

		if (settingsResources.containsKey(resourceStr)) {
			return true;
		}
		return false;
	}

	/**
	 * setSettingsFile
	 *
	 * @param resourceStr
	 * @param fileStr
	 */
	public void setSettingsFile(String resourceStr, String fileStr) {
		settingsResources.put(resourceStr, fileStr);
	}

	/**
	 * getSettingsFile
	 *
	 * @param resourceStr
	 * @return
	 */
	public String getSettingsFile(String resourceStr) {

		if (settingsResources.containsKey(resourceStr)) {
			// The stored name is appended directly to the settings folder path, with no separator
			// added.
			return CVSApplication.getSettingsFolder() + settingsResources.get(resourceStr);
		}
		return null;
	}
}

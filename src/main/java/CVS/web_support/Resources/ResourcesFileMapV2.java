package CVS.web_support.Resources;

import CVS.web_support.CVSApplication;
import CVS.web_support.CVSCustomRelease;
import CVS.web_support.Tools.CVSExceptionsLog;
import CVS.web_support.XML.CVSXMLFile;
import CVS.web_support.XML.CVSXMLNode;

import java.util.Iterator;

/**
 * For Version 2 of application XML file is used to load the files for the resources. This XML could be customized also
 * per customer distribution ID.
 *
 */
class ResourcesFileMapV2 extends ResourcesFileMap {
	// ----- constructors -----------------------------------------------------------------------------------------------------

	/** constructor */
	public ResourcesFileMapV2() {
		super(100);
		init();
	}

	// ----- private class methods -----------------------------------------------------------------------------------------------------
	/**
	 * init - initialize the images resources configuration.
	 */
	private void init() {

		try {
			String pathStr = CVSApplication.getWorkingFolder() + "settings" + CVSXMLFile.SEPARATOR + "config_image_resources_v2.xml";
			CVSXMLFile configFile = new CVSXMLFile(pathStr);
			CVSXMLNode configNode = configFile.loadXMLNode();
			if (configNode != null) {
				// Read the XML links
				Iterator<CVSXMLNode> xmlCategoriesIt = configNode.getChildrenNodes().iterator();
				while (xmlCategoriesIt.hasNext()) {
					CVSXMLNode categoryNode = xmlCategoriesIt.next();
					// All categories except "overwrites" load first, in document order. A later
					// category that repeats an id replaces the earlier file.
					if (categoryNode.getName().equals("overwrites")) {
						continue; // Treat this category later
					}
					loadLinksFromXML(categoryNode);
				}

				// Read now distribution specific links
				CVSXMLNode overwritesNode = configNode.getChildNode("overwrites");
				if (overwritesNode != null) {

					String runningDistrStr = CVSCustomRelease.getClientId();

					Iterator<CVSXMLNode> xmlDistributionsIt = overwritesNode.getChildrenNodes().iterator();
					while (xmlDistributionsIt.hasNext()) {
						CVSXMLNode distrNode = xmlDistributionsIt.next();
						// Distributions without an id attribute never match.
						String distrStr = distrNode.getAttribute("id");
						// Only the first distribution matching the running one is applied
						if (distrStr != null && distrStr.equals(runningDistrStr)) {
							loadLinksFromXML(distrNode);
							break;
						}
					}
				}
			}
		} catch (Throwable thr) {
			// A failure is only logged. Entries read before it stay in the map, and unmapped
			// images fall back to default file names.
			CVSExceptionsLog.writeException(thr, getClass(), "Resources - load config for V2");
		}
	}

	/**
	 * loadLinksFromXML - reads all child nodes from the given node and treats them as image links (read id
	 * and file attributes and insert them to the file map)
	 * 
	 * @param linksNode
	 */
	private void loadLinksFromXML(CVSXMLNode linksNode) {

		Iterator<CVSXMLNode> xmlLinksIt = linksNode.getChildrenNodes().iterator();
		while (xmlLinksIt.hasNext()) {
			CVSXMLNode linkNode = xmlLinksIt.next();

			String idStr = linkNode.getAttribute("id");
			String fileStr = linkNode.getAttribute("file");
			// Links missing either attribute are skipped without notice.
			if (idStr != null && fileStr != null)
				setFileFor(idStr, fileStr);
		}
	}
}

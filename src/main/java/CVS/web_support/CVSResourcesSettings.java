/*
 * Holds one image-resource option, whether to use legacy icons, and moves it to and from
 * config_images.xml in the settings folder under the working folder. loadSettings starts from the
 * default, which is true except in a devel version, and overrides it only when the file exists and
 * its root node carries a use_legacy_icons attribute; saveSettings writes a config node with that
 * single attribute. Both methods log any Throwable instead of throwing it. update copies the flag
 * from another instance, and clone builds a fresh object and applies update to it.
 */
package CVS.web_support;

import CVS.web_support.Tools.CVSExceptionsLog;
import CVS.web_support.Tools.CVSReleaseable;
import CVS.web_support.XML.CVSXMLFile;
import CVS.web_support.XML.CVSXMLNode;

public class CVSResourcesSettings extends CVSReleaseable {


    /* ****************************************************************************************************************
    *  SECTION CLASS FIELDS
    ***************************************************************************************************************** */

    /**
     * Legacy icons are used by default unless this is a development version
     */
    private boolean shouldUseLegacyIcons = (CVSCustomRelease.getVersionType() != CVSCustomRelease.VersionType.VERSION_TYPE_DEVEL);


    /* ****************************************************************************************************************
    *  SECTION CLASS METHODS
    ***************************************************************************************************************** */

    /**
     * Release the settings
     *
     */
    public void release() {

        // Returns early once hasBeenReleased reports true, so repeated release calls do not reach
        // the parent again.
        if (hasBeenReleased()) {
            return;
        }

        super.release();
    }



    public void update(CVSResourcesSettings settings) {

        this.shouldUseLegacyIcons = settings.shouldUseLegacyIcons;
    }


    public Object clone() {

        final CVSResourcesSettings settings = new CVSResourcesSettings();
        settings.update(this);

        return settings;
    }


    public boolean shouldUseLegacyIcons() {
        return shouldUseLegacyIcons;
    }


    public void useLegacyIcons(boolean use) {
        shouldUseLegacyIcons = use;
    }



    /* ****************************************************************************************************************
    *  SECTION STATIC CLASS METHODS
    ***************************************************************************************************************** */

    /**
     * Load settings
     *
     */
    static CVSResourcesSettings loadSettings() {

        // The field initializer reads the version type now, so the default depends on
        // setVersionType having run before this call; a missing file, node or attribute leaves
        // that default in place.
        final CVSResourcesSettings settings = new CVSResourcesSettings();

        try {

            final String pathStr = CVSApplication.getWorkingFolder() + CVSApplication.SETTINGS_DIR + CVSXMLFile.SEPARATOR + "config_images.xml";
            final CVSXMLFile file = new CVSXMLFile(pathStr);

            if (file.exists()) {

                final CVSXMLNode configNode = file.loadXMLNode();

                if (configNode != null) {

                    final String legacyStr = configNode.getAttribute("use_legacy_icons");
                    if (legacyStr != null) {

                        // Boolean.parseBoolean gives true only for "true" in any letter case; any
                        // other text, such as "yes", turns legacy icons off.
                        final boolean use = Boolean.parseBoolean(legacyStr);
                        settings.useLegacyIcons(use);
                    }
                }
            }
        }
        catch (final Throwable thr) {

            // A failure part way through, for example while reading the file, still returns the
            // settings with whatever value was set before the error.
            CVSExceptionsLog.writeException(thr, CVSResourcesSettings.class, "load settings for image resources");
        }

        return settings;
    }


    /**
     * Save settings
     *
     */
    static void saveSettings(CVSResourcesSettings settings) {

        try {

            final CVSXMLNode configNode = new CVSXMLNode("config");

            configNode.addAttribute("use_legacy_icons", String.valueOf(settings.shouldUseLegacyIcons()));

            final String pathStr = CVSApplication.getWorkingFolder() + CVSApplication.SETTINGS_DIR + CVSXMLFile.SEPARATOR + "config_images.xml";
            final CVSXMLFile file = new CVSXMLFile(pathStr);

            file.saveXMLNode(configNode);
        }
        catch (final Throwable thr) {

            CVSExceptionsLog.writeException(thr, CVSResourcesSettings.class, "load settings for image resources");
        }
    }

}

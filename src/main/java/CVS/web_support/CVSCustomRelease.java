package CVS.web_support;

/**
 *
 * CVSCustomRelease define the functional and distribution parameters for a
 * specified client / custom release.
 *
 */
public class CVSCustomRelease {


    /* ****************************************************************************************************************
    *  SECTION INNER CLASSES
    ***************************************************************************************************************** */

    public enum VersionType {

        /**
         * Names are the dash-prefixed flag texts; fromString matches them ignoring case, so
         * "-DEVEL" gives VERSION_TYPE_DEVEL.
         */
        VERSION_TYPE_UNKNOWN("-unknown"),
        VERSION_TYPE_PROD("-prod"),
        VERSION_TYPE_PREPROD("-preprod"),
        VERSION_TYPE_BETA("-beta"),
        VERSION_TYPE_ALPHA("-alpha"),
        VERSION_TYPE_DEVEL("-devel"),
        VERSION_TYPE_TEST("-test"),
        VERSION_TYPE_CONSOLE_ONLY("-console"),
        VERSION_TYPE_SERVLET("-servlet");


        private String nameStr;


        private VersionType(String nameStr) {
            this.nameStr = nameStr;
        }


        /**
         * getName
         *
         * @return String
         *
         */
        public String getName() {
            return nameStr;
        }


        /**
         * toString
         *
         * @return String
         *
         */
        public String toString() {
            return nameStr;
        }


        /**
         * fromString
         *
         * @return VersionType
         *
         */
        public static VersionType fromString(String versionType_str) {

            // Null or unmatched text yields null, not VERSION_TYPE_UNKNOWN; setVersionType maps
            // that null to UNKNOWN.
            if (versionType_str != null) {

                for (VersionType version_type : VersionType.values()) {
                    if (versionType_str.equalsIgnoreCase(version_type.toString())) {
                        return version_type;
                    }
                }
            }

            return null;
        }
    }


    /* ****************************************************************************************************************
    *  SECTION INNER CLASSES
    ***************************************************************************************************************** */

    public enum BuildType {

        BUILD_TYPE_UNKNOWN("-unknown"),
        BUILD_TYPE_EXCELSIOR("-excelsior"),
        BUILD_TYPE_WEBSTART("-webstart"),
        BUILD_TYPE_ECLIPSE("-eclipse");

        private String nameStr;


        private BuildType(String nameStr) {
            this.nameStr = nameStr;
        }


        /**
         * getName
         *
         * @return String
         *
         */
        public String getName() {
            return nameStr;
        }


        /**
         * toString
         *
         * @return String
         *
         */
        public String toString() {
            return nameStr;
        }

    }


    /* ****************************************************************************************************************
    *  SECTION FIELDS
    ***************************************************************************************************************** */
    private static CVSCustomRelease instance = null;
    /**
     * Static rather than part of Settings, so this flag keeps its value across releaseInstance.
     */
    private static boolean useLocalBrowser_toOpenPDF = false;

    /**
     * Per-instance state; releaseInstance followed by getInstance starts again from these
     * defaults.
     */
    private Settings settings = new Settings();
    private static class Settings {

        /**
         * Client ID
         */
        public int client = CVSCustomRelease.DEFAULT_CLIENT;

        /**
         * Default Name for the client.
         */
        public String clientStr = "CVS";

        /**
         * Flag for enabling / disabling JDIC
         */
        public boolean isJDICEnabled = false;

        /**
         * Flag for enabling / disable JFX
         */
        public boolean isJFXEnabled = false;

        /**
         * Defaults to true, while the JDIC and JFX flags default to false.
         */
        private boolean isJXEnabled = true;

        /**
         * The title for this release
         */
        public String titleStr = null;
    }

    /**
     * The build type of this release.
     */
    private static BuildType buildType = BuildType.BUILD_TYPE_UNKNOWN;

    /**
     * Default client ID
     */
    public static final int DEFAULT_CLIENT = 0;
    /**
     * Default client instances
     */
    public static final int IRA_CLIENT = CVSCustomRelease.DEFAULT_CLIENT+1;
    /**
     * Each ID is the previous one plus 1, starting from DEFAULT_CLIENT 0: IRA 1, LINN 2, QTP 3, up
     * to ATI 35. Inserting a constant shifts every value after it.
     */
    public static final int LINN_CLIENT = CVSCustomRelease.IRA_CLIENT+1;
    public static final int QTP_CLIENT = CVSCustomRelease.LINN_CLIENT+1;
    public static final int CVS_GENERIC_CLIENT = CVSCustomRelease.QTP_CLIENT+1;
    public static final int CADENT_CLIENT = CVSCustomRelease.CVS_GENERIC_CLIENT+1;
    public static final int ADM_CLIENT = CVSCustomRelease.CADENT_CLIENT+1;
    public static final int ACE_CLIENT = CVSCustomRelease.ADM_CLIENT+1;
    public static final int LGP_CLIENT = CVSCustomRelease.ACE_CLIENT+1;
    public static final int RCD_CLIENT = CVSCustomRelease.LGP_CLIENT+1;
    public static final int DWO_CLIENT = CVSCustomRelease.RCD_CLIENT+1;
    public static final int DRM_CLIENT = CVSCustomRelease.DWO_CLIENT+1;
    public static final int ADV_CLIENT = CVSCustomRelease.DRM_CLIENT+1;
    public static final int RBC_CLIENT = CVSCustomRelease.ADV_CLIENT+1;
    public static final int GEM_CLIENT = CVSCustomRelease.RBC_CLIENT+1;
    public static final int CYT_CLIENT = CVSCustomRelease.GEM_CLIENT+1;
    public static final int PFG_CLIENT = CVSCustomRelease.CYT_CLIENT+1;
    public static final int FLT_CLIENT = CVSCustomRelease.PFG_CLIENT+1;
    public static final int LDC_CLIENT = CVSCustomRelease.FLT_CLIENT+1;
    public static final int CME_CLIENT = CVSCustomRelease.LDC_CLIENT+1;
    public static final int CFAX_CLIENT = CVSCustomRelease.CME_CLIENT+1;
    public static final int VIS_CLIENT = CVSCustomRelease.CFAX_CLIENT+1;
    public static final int FCS_CLIENT = CVSCustomRelease.VIS_CLIENT+1;
    public static final int VEL_CLIENT = CVSCustomRelease.FCS_CLIENT+1;
    public static final int ATR_CLIENT = CVSCustomRelease.VEL_CLIENT+1;
    public static final int LFT_CLIENT = CVSCustomRelease.ATR_CLIENT+1;
    public static final int DST_CLIENT = CVSCustomRelease.LFT_CLIENT+1;
    public static final int MST_CLIENT = CVSCustomRelease.DST_CLIENT+1;
    public static final int SPT_CLIENT = CVSCustomRelease.MST_CLIENT+1;
    public static final int QSTLITE_PUBLIC_CLIENT = CVSCustomRelease.SPT_CLIENT+1;
    public static final int OPT_CLIENT = CVSCustomRelease.QSTLITE_PUBLIC_CLIENT+1;
    public static final int STF_CLIENT = CVSCustomRelease.OPT_CLIENT+1;
    public static final int PTP_CLIENT = CVSCustomRelease.STF_CLIENT+1;
    public static final int GCC_CLIENT = CVSCustomRelease.PTP_CLIENT+1;
    public static final int ASV_CLIENT = CVSCustomRelease.GCC_CLIENT+1;
    public static final int ATI_CLIENT = CVSCustomRelease.ASV_CLIENT+1;

    /**
     * Outside the +1 chain, so it can never collide with a chained ID.
     */
    public static final int DEMO_CLIENT = -1;



    /**
     * Distribution Types
     */
    public static final int DEFAULT_DISTRIBUTION = 0;
    public static final int DEVELOPMENT_DISTRIBUTION = -1;
    /**
     * RELEASE_DISTRIBUTION and QTP_DISTRIBUTION share the value 1, so a comparison by value cannot
     * tell them apart.
     */
    public static final int RELEASE_DISTRIBUTION = 1;
    public static final int QTP_DISTRIBUTION = 1;
    public static final int QTP_FARM_DISTRIBUTION = 2;
    public static final int EINFOLINE_DISTRIBUTION = 3;


    /**
     * getBuildType
     *
     * @return
     *
     */
    public static BuildType getBuildType() {
        return buildType;
    }


    /**
     * Sets the type of build represented by this class.<br>
     * Build types supported by this method would be:
     * <ul>
     * 	<li> Excelsior Installation
     * 	<li> Web Start Installation
     * 	<li> Release built with an editor such as Eclipse for Instance
     *
     * 	@param type The type of buidl
     */
    static void setBuildType( BuildType type ) {

        // Null is stored as UNKNOWN, so getBuildType never returns null.
        if (type == null) {
            type = BuildType.BUILD_TYPE_UNKNOWN;
        }

        buildType = type;
    }


    /**
     * Returns the Client ID.
     *
     * @return
     *
     */
    public static String getClientId() {
        // This and the other Settings accessors throw NullPointerException until getInstance has
        // run, and again after releaseInstance.
        return instance.settings.clientStr;
    }


    /**
     * Set the client id
     *
     * @param _clientId
     *
     */
    public static void setClientId(String _clientId) {
        instance.settings.clientStr = _clientId;
    }


    /**
     * Returns the client code.
     *
     * @return the client code
     *
     */
    public static int getClient() {
        return instance.settings.client;
    }


    /**
     * Set the main client id
     *
     * @param _client
     *
     */
    public static void setClient(int _client) {
        instance.settings.client = _client;
    }


    /**
     * Version type for this release.
     */
    private static VersionType versionType = VersionType.VERSION_TYPE_UNKNOWN;


    /**
     * getVersionType
     *
     * @return VersionType
     *
     */
    public static VersionType getVersionType() {
        return versionType;
    }


    /**
     * setVersionType
     *
     * @param type VersionType
     *
     */
    public static void setVersionType(VersionType type) {

        // Null is stored as UNKNOWN, so getVersionType never returns null.
        if (type == null) {
            type = VersionType.VERSION_TYPE_UNKNOWN;
        }

        versionType = type;
    }


    /**
     * Returns <code>true</code> if the current version is a console only or a servlet
     *
     * @return <code>true</code> if current version is computed for console or servlet, <code>false</code> otherwise
     */
    public static boolean hasNoGUI() {

        // Only CONSOLE_ONLY and SERVLET count as having no GUI; every other type, UNKNOWN
        // included, has one.
        if (getVersionType() == VersionType.VERSION_TYPE_CONSOLE_ONLY) {
            return true;
        }
        else if (getVersionType() == VersionType.VERSION_TYPE_SERVLET) {
            return true;
        }
        else return false;
    }


    public static boolean isLinnGroupClient() {

        // The group is QTP 3, CFAX 20, LINN 2, LFT 25 and LGP 8; any other ID, DEMO_CLIENT
        // included, returns false.
        final int client = getClient();

        if (client == CVSCustomRelease.QTP_CLIENT) {
            return true;
        }
        else if (client == CVSCustomRelease.CFAX_CLIENT) {
            return true;
        }
        else if (client == CVSCustomRelease.LINN_CLIENT) {
            return true;
        }
        else if (client == CVSCustomRelease.LFT_CLIENT) {
            return true;
        }
        else if (client == CVSCustomRelease.LGP_CLIENT) {
            return true;
        }
        else return false;
    }


    /**
     * Static and unset until setInstallationPath is called, so it reads null before that.
     */
    private static String installation_path;


    /**
     * Install path
     *
     * @return
     *
     */
    public static String getInstallationPath() {
        return installation_path;
    }


    public static void setInstallationPath(String installation_path) {
        CVSCustomRelease.installation_path = installation_path;
    }


    /**
     * Independent of CVSApplication.getWorkingFolder(); nothing here keeps the two in sync.
     */
    private static String working_folder;


    /**
     * getWorkingFolder
     *
     * @return
     *
     */
    public static String getWorkingFolder() {
        return working_folder;
    }


    public static void setWorkingFolder(String working_folder) {
        CVSCustomRelease.working_folder = working_folder;
    }


    /**
     * String representation  of the last update date
     */
    private static String lastUpdateDate;


    /**
     * Returns last update date.
     *
     * @return
     *
     */
    public static String getLastUpdateDate() {
        return lastUpdateDate;
    }


    /**
     * Set last update date
     */
    public static void setLastUpdateDate(String _lastUpdateDate) {
        lastUpdateDate = _lastUpdateDate;
    }


    /**
     * Version
     */
    private static String version;


    /**
     * Returns version
     *
     * @return
     *
     */
    public static String getVersion() {
        return version;
    }


    /**
     * Sets the version
     *
     * @param _version
     *
     */
    public static void setVersion(String _version) {
        version = _version;
    }


    /**
     * Checks if this is a development version
     */
    public static boolean isVersionDevel() {

        if (getVersionType() == VersionType.VERSION_TYPE_DEVEL) {
            return true;
        }
        else return false;
    }


    /**
     * Checks if JDIC is enabled
     *
     * @return
     *
     */
    public static boolean isJDICEnabled() {
        return instance.settings.isJDICEnabled;
    }


    /**
     * Enable JDIC
     *
     * @param enabled
     *
     */
    public static void setJDICEnabled(boolean enabled) {
        instance.settings.isJDICEnabled = enabled;
    }


    /**
     * Checks if JFX is enabled
     *
     * @return
     *
     */
    public static boolean isJFXEnabled() {
        return instance.settings.isJFXEnabled;
    }


    /**
     * Enable JFX
     *
     * @param enabled
     *
     */
    public static void setJFXEnabled(boolean enabled) {
        instance.settings.isJFXEnabled = enabled;
    }


    /**
     * Checks if JX is enabled
     *
     * @return
     *
     */
    public static boolean isJXEnabled() {
        return instance.settings.isJXEnabled;
    }


    /**
     * Enable JX
     *
     * @param enabled
     *
     */
    public static void setJXEnabled(boolean enabled) {
        instance.settings.isJXEnabled = enabled;
    }


    /**
     * getTitle
     *
     * @return String
     *
     */
    public static String getTitle() {
        return instance.settings.titleStr;
    }


    /**
     * Set title
     *
     * @param _titleStr
     *
     */
    public static void setTitle(String _titleStr) {
        instance.settings.titleStr = _titleStr;
    }


    /**
     * Use local browser to open PDF
     *
     */
    public static boolean shouldUse_localBrowser_forPDF() {
        return useLocalBrowser_toOpenPDF;
    }


    /**
     * Set use local browser to open PDF
     *
     */
    public static void setUse_localBrowser_forPDF(boolean _useLocalBrowser_toOpenPDF) {
        useLocalBrowser_toOpenPDF = _useLocalBrowser_toOpenPDF;
    }


    private static String logger_path;

    public static String getLoggerPath() {
        return logger_path;
    }


    public static void setLoggerPath(String _path) {
        logger_path = _path;
    }


    /**
     * Returns instance of the singleton object, creating it if it does not exist yet.
     *
     * @return instance of the singleton
     *
     */
    public static CVSCustomRelease getInstance() {

        // Created on first use; after releaseInstance the next call builds a new instance with
        // default Settings.
        if (instance == null) {
            instance = new CVSCustomRelease();
        }

        return instance;
    }


    /**
     * Starts an empty background thread.
     *
     */
    public static void initialize() {

        new Thread(new Runnable() {


            public void run() {
            }
        }).start();
    }


    /**
     * Call this method to release the singleton object instance
     *
     */
    public static void releaseInstance() {

        // Only the Settings go away; static values such as version type, build type and paths keep
        // their values.
        instance = null;
    }


    /**
     * Constructor.
     */
    private CVSCustomRelease() {
    }

}

package CVS.web_support.Tools;

import CVS.web_support.CVSCustomRelease;

/**
 * <code> CVSEventsLog </code> is used to write events and details for debugging and support purpose.<br>
 */
public class CVSEventsLog {

    // ----- Public class constants -------------------------------------------------------------------------------------
    /** The event for DEBUG */
    public static final byte TYPE_DEBUG = 0;

    /** The event for INFO */
    public static final byte TYPE_INFO = 1;

    /** The event for ERROR */
    public static final byte TYPE_ERROR = 2;

    /** The event for WARNING */
    public static final byte TYPE_WARNING = 3;

    /** The event for AUDIT */
    public static final byte TYPE_AUDIT = 4;

    /** The debugging is made in GUI */
    public static final byte SRC_GUI = 0;

    /** The debugging is made in OE */
    public static final byte SRC_OE = 1;

    /** Default for error code */
    public static final byte ERROR_CODE_DEFAULT = 0;

    /** Error code for XML parser */
    public static final byte ERROR_CODE_XML_PARSER = 1;

    /** Error code for connection problems */
    public static final byte ERROR_CODE_CONNECTION = 2;

    // ----- Public class types -------------------------------------------------------------------------------------
        /** logging levels: local or server side */
        public static enum Level {LOCAL, SERVER};

    // ----- Public class methods -------------------------------------------------------------------------------------
    /**
     * writeEvent - static method for writing the Events to the events log file.
     * 
     * @param eventStr
     *            event text
     * @param souceClass
     *            the source class of the event
     */
    public static void writeEvent(String eventStr, Class<?> souceClass) {
        // The short overloads fill in defaults: SERVER level, INFO type, GUI source, default error
        // code and GUI log type.
        writeEvent(eventStr, souceClass, null, Level.SERVER);
    }

    /**
     * writeEvent - static method for writing the Events to the events log file.
     * 
     * @param eventStr
     *            event text
     * @param souceClass
     *            the source class of the event
     * @param details
     *            extra details about the event
     */
    public static void writeEvent(String eventStr, Class<?> souceClass, String details) {
        writeEvent(eventStr, souceClass, details, Level.SERVER);
    }

    /**
     * writeEvent - static method for writing the Events to the events log file.
     * 
     * @param eventStr
     *            event text
     * @param souceClass
     *            the source class of the event
     * @param details
     *            extra details about the event
     * @param logType 
     * 			  the Log file type
     */
    public static void writeEvent(String eventStr, Class<?> souceClass, String details, CVSLog.Type logType) {
    	// This overload sets only the log type. The level is SERVER and the event type is INFO.
    	writeEvent(eventStr, souceClass, details, Level.SERVER, TYPE_INFO, SRC_GUI, ERROR_CODE_DEFAULT, logType);
    }

    /**
     * writeEvent - static method for writing the Events to the events log file.
     * 
     * @param eventStr
     *            event text
     * @param souceClass
     *            the source class of the event
     * @param level
     *            the level of the logging - locally or on the CVS server side.
     */
    public static void writeEvent(String eventStr, Class<?> souceClass, Level level) {
        writeEvent(eventStr, souceClass, null, level);
    }

    /**
     * writeEvent - static method for writing the Events to the events log file.
     * 
     * @param eventStr
     *            event text
     * @param souceClass
     *            the source class of the event
     * @param detailsStr
     *            extra details about the event
     * @param level
     *            the level of the logging - locally or on the CVS server side.
     */
    public static void writeEvent(String eventStr, Class<?> souceClass, String detailsStr, Level level) {
        writeEvent(eventStr, souceClass, detailsStr, level, TYPE_INFO, SRC_GUI, ERROR_CODE_DEFAULT);
    }

    /**
     * writeEvent - static method for writing the Events to the events log file.
     * 
     * @param eventStr
     *            event text
     * @param souceClass
     *            the source class of the event
     * @param detailsStr
     *            extra details about the event
     * @param level
     *            the level of the logging - locally or on the CVS server side.
     * @param type
     *            the type of the event
     * @param src
     *            the source of the event
     * @param errCode
     *            the error code
     */
    public static void writeEvent(String eventStr, Class<?> souceClass, String detailsStr, Level level, byte type, byte src, byte errCode) {
    	writeEvent(eventStr, souceClass, detailsStr, level, type, src, errCode, CVSLog.Type.GUI);
    }

    /**
     * writeEvent - static method for writing the Events to the events log file.
     * 
     * @param eventStr
     *            event text
     * @param souceClass
     *            the source class of the event
     * @param detailsStr
     *            extra details about the event
     * @param level
     *            the level of the logging - locally or on the CVS server side.
     * @param type
     *            the type of the event
     * @param src
     *            the source of the event
     * @param errCode
     *            the error code
     * @param logType 
     * 			  the Log file type 
     */
    public static void writeEvent(String eventStr, Class<?> souceClass, String detailsStr, Level level, byte type, byte src, byte errCode, CVSLog.Type logType) {
        // The first line is "<event> in class: <class>". A Class prints as "class " plus its full
        // name, and a null event or class prints as "null".
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append(eventStr);
        strBuffer.append(" in class: ");
        strBuffer.append(souceClass);

        String messageStr = strBuffer.toString();

        String typeStr = null;
        switch (type) {
            case TYPE_DEBUG:
                typeStr = "DEBUG";
                break;
            case TYPE_INFO:
                typeStr = "INFO";
                break;
            case TYPE_ERROR:
                typeStr = "ERROR";
                break;
            case TYPE_WARNING:
                typeStr = "WARNING";
                break;
            case TYPE_AUDIT:
                typeStr = "AUDIT";
                break;
            default:
                // Type values outside 0 to 4 are written as "UNKNOWN".
                typeStr = "UNKNOWN";
                break;
        }

        // The buffer is reused for the details line, for example "GUI:Version <version><version
        // type>(<last update date>):INFO:<details>".
        strBuffer.delete(0, strBuffer.length());
        // Any source other than SRC_OE is written as "GUI".
        strBuffer.append((src == SRC_OE) ? "OE" : "GUI");
        strBuffer.append(":Version ");
        strBuffer.append(CVSCustomRelease.getVersion());
        strBuffer.append(CVSCustomRelease.getVersionType());
        strBuffer.append('(');
        strBuffer.append(CVSCustomRelease.getLastUpdateDate());
        strBuffer.append("):");
        strBuffer.append(typeStr);

        // Add any details which come with the event
        if (detailsStr != null) {
            // Without details the line ends at the type name.
            strBuffer.append(':');
            strBuffer.append(detailsStr);
        }

        detailsStr = strBuffer.toString();

        // Save the logs to the events logging file
        CVSLog log = new CVSLog(CVSLog.Type.WEBSUPPORT);
        // The record is the message line, then "\nDetails:" and the details line. It is written to
        // the "events" log of a new WEBSUPPORT CVSLog created on every call.
        strBuffer.delete(0, strBuffer.length());
        strBuffer.append(messageStr);
        strBuffer.append("\nDetails:");
        strBuffer.append(detailsStr);

        log.activateLog("events");
        log.writeToLog("events", strBuffer.toString());

    }
}

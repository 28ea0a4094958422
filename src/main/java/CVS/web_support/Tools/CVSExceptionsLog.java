package CVS.web_support.Tools;

import CVS.web_support.CVSCustomRelease;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * <code> CVSExceptionsLog </code> is used to write exceptions to the errors log file, including details and
 * optionally the stack trace.<br>
 * <br>
 * <i>Examples for writing exceptions</i>
 * 
 * <pre>
 * try {  
 * 	   // Do something where errors can happen
 * } catch (IndexOutOfBoundsException e) {
 *     CVSExceptionsLog.writeException(e, getClass(), "Exception while doing something important"); // log exception with level SERVER
 * } catch (IOException e) {           
 * 	   CVSExceptionsLog.writeException(e, getClass(), "Exception while doing something important", true); // log exception with level SERVER with printing of the stack
 * } catch (RequestCancelledException e) {   	
 *     CVSExceptionsLog.writeException(e, getClass(), "Exception while doing something important", true, CVSExceptionsLog.Level.LOCAL); // log exception with level LOCAL with printing of the stack
 * }
 * </pre>
 * 
 */
public class CVSExceptionsLog {

    // ----- Public class constants -------------------------------------------------------------------------------------
    /** The exception for DEBUG */
    public static final byte TYPE_DEBUG = 0;

    /** The exception for INFO */
    public static final byte TYPE_INFO = 1;

    /** The exception for ERROR */
    public static final byte TYPE_ERROR = 2;

    /** The exception for WARNING */
    public static final byte TYPE_WARNING = 3;

    /** The exception for AUDIT */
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
     * writeException - static method for writing the Exceptions to the errors log file.
     * 
     * @param e
     *            exception object
     * @param souceClass
     *            the source class from where exception was thrown
     */
    public static void writeException(Throwable e, Class<?> souceClass) {
        // The short overloads default to no details, a saved stack trace, SERVER level, DEBUG
        // type, GUI source, default error code and GUI log type.
        writeException(e, souceClass, null);
    }

    /**
     * writeException - static method for writing the Exceptions to the errors log file.
     * 
     * @param e
     *            exception object
     * @param souceClass
     *            the source class from where exception was thrown
     * @param details
     *            extra details about the exception
     */
    public static void writeException(Throwable e, Class<?> souceClass, String details) {
        writeException(e, souceClass, details, true);
    }

    /**
     * writeException - static method for writing the Exceptions to the errors log file.
     * 
     * @param e
     *            exception object
     * @param souceClass
     *            the source class from where exception was thrown
     * @param details
     *            extra details about the exception
     * @param logType 
     * 			  the Log file type
     */
    public static void writeException(Throwable e, Class<?> souceClass, String details, CVSLog.Type logType) {
    	// Unlike the shorter overloads, this one saves no stack trace.
    	writeException(e, souceClass, details, false, Level.SERVER,  TYPE_DEBUG, SRC_GUI, ERROR_CODE_DEFAULT, logType);
    }

    /**
     * writeException - static method for writing the Exceptions to the errors log file.
     * 
     * @param e
     *            exception object
     * @param souceClass
     *            the source class from where exception was thrown
     * @param details
     *            extra details about the exception
     * @param saveStack
     *            if <code>true</code> the stack trace will be logged in the log file
     */
    public static void writeException(Throwable e, Class<?> souceClass, String details, boolean saveStack) {
        writeException(e, souceClass, details, saveStack, Level.SERVER);
    }

    /**
     * writeException - static method for writing the Exceptions to the errors log file.
     * 
     * @param e
     *            exception object
     * @param souceClass
     *            the source class from where exception was thrown
     * @param detailsStr
     *            extra details about the exception
     * @param saveStack
     *            if <code>true</code> the stack trace will be logged in the log file
     * @param level
     *            the level of the logging - locally or on the CVS server side.
     */
    public static void writeException(Throwable e, Class<?> souceClass, String detailsStr, boolean saveStack, Level level) {
        writeException(e, souceClass, detailsStr, saveStack, level, TYPE_DEBUG, SRC_GUI, ERROR_CODE_DEFAULT);
    }

    /**
     * writeException - static method for writing the Exceptions to the errors log file.
     * 
     * @param e
     *            exception object
     * @param souceClass
     *            the source class from where exception was thrown
     * @param detailsStr
     *            extra details about the exception
     * @param saveStack
     *            if <code>true</code> the stack trace will be logged in the log file
     * @param level
     *            the level of the logging - locally or on the CVS server side.
     * @param log
     *            the log whose type is used
     */
    public static void writeException(Throwable e, Class<?> souceClass, String detailsStr, boolean saveStack, Level level, CVSLog log) {
        // Only the type of the given log is used, so log must not be null.
        writeException(e, souceClass, detailsStr, saveStack, level, TYPE_DEBUG, SRC_GUI, ERROR_CODE_DEFAULT, log.getType());
    }

    /**
     * writeException - static method for writing the Exceptions to the errors log file.
     * 
     * @param e
     *            exception object
     * @param souceClass
     *            the source class from where exception was thrown
     * @param detailsStr
     *            extra details about the exception
     * @param saveStack
     *            if <code>true</code> the stack trace will be logged in the log file
     * @param level
     *            the level of the logging - locally or on the CVS server side.
     * @param type
     *            the type of the exception
     * @param src
     *            the source of the exception
     * @param errCode
     *            the error code
     */
    public static void writeException(Throwable e, Class<?> souceClass, String detailsStr, boolean saveStack, Level level, byte type, byte src, byte errCode) {
    	writeException(e, souceClass, detailsStr, saveStack, level, type, src, errCode, CVSLog.Type.GUI);
    }

    // keep the last exception and do not log it again if the same one occurs twice in succession
	private 	static volatile 	Throwable lastException		  	 							= null;
    /**
     * writeException - static method for writing the Exceptions to the errors log file.
     * 
     * @param e
     *            exception object
     * @param souceClass
     *            the source class from where exception was thrown
     * @param detailsStr
     *            extra details about the exception
     * @param saveStack
     *            if <code>true</code> the stack trace will be logged in the log file
     * @param level
     *            the level of the logging - locally or on the CVS server side.
     * @param type
     *            the type of the exception
     * @param src
     *            the source of the exception
     * @param errCode
     *            the error code
     * @param logType 
     * 			  the Log file type
     */
    public static void writeException(Throwable e, Class<?> souceClass, String detailsStr, boolean saveStack, Level level, byte type, byte src, byte errCode, CVSLog.Type logType) {

    	// swallow an exception of the same class and with the same message as the previous one
    	if((lastException != null) && (lastException.getClass() == e.getClass())) {
    		// Only the immediately preceding logged exception is compared, regardless of source
    		// class or details. Two null messages count as equal. Example: A, A, B, A logs A, B,
    		// A.
    		final String	lastMessageStr = lastException.getMessage();
    		final String	messageStr = e.getMessage();
    		if(lastMessageStr == null && messageStr == null) {
    			return;
    		}
    		else if (lastMessageStr != null && messageStr!= null && lastMessageStr.equals(messageStr)) {
    			return;
    		}
    	}
    	// Suppressed calls return before this point, so the remembered exception stays the first
    	// of a run of duplicates.
    	lastException = e;
    	
        StringBuffer strBuffer = new StringBuffer();
        // e must not be null. A null message prints as "null in class: ...".
        strBuffer.append(e.getMessage());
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
                typeStr = "UNKNOWN";
                break;
        }

        strBuffer.delete(0, strBuffer.length());
        // Any source other than SRC_OE is written as "GUI", and type values outside 0 to 4 become
        // "UNKNOWN".
        strBuffer.append((src == SRC_OE) ? "OE" : "GUI");
        strBuffer.append(":Version ");
        strBuffer.append(CVSCustomRelease.getVersion());
        strBuffer.append(CVSCustomRelease.getVersionType());
        strBuffer.append('(');
        strBuffer.append(CVSCustomRelease.getLastUpdateDate());
        strBuffer.append("):");
        strBuffer.append(typeStr);

        // Add any details which come with the exception
        if (detailsStr != null) {
            strBuffer.append(':');
            strBuffer.append(detailsStr);
        }

        // The stack trace follows the details, after its own heading.
        if (saveStack) {
            strBuffer.append("\nStack Trace:\n");
            String stackTraceStr = getExceptionStackAsString(e);
            strBuffer.append(stackTraceStr);
        }
        detailsStr = strBuffer.toString();

        // for CVS developers only: print the event on the console
        if (CVSCustomRelease.getClient() == CVSCustomRelease.CVS_GENERIC_CLIENT && CVSCustomRelease.getVersionType() == CVSCustomRelease.VersionType.VERSION_TYPE_DEVEL) {
	        System.err.println("The next event is printed only for CVS developers!");
	        System.err.println(messageStr);
	        if (detailsStr != null) {
	        	System.err.print("Details:");
	        	System.err.println(detailsStr);
	        }
        }

        // Save the logs to the Exceptions logging file
        CVSLog log = new CVSLog(CVSLog.Type.WEBSUPPORT);
        // The record is the message line, "\nDetails:" and the details line with any stack trace.
        // It goes to the "errors" log of a new WEBSUPPORT CVSLog.
        strBuffer.delete(0, strBuffer.length());
        strBuffer.append(messageStr);
        strBuffer.append("\nDetails:");
        strBuffer.append(detailsStr);

        log.activateLog("errors");
        log.writeToLog("errors", strBuffer.toString());

    }

    /**
     * getExceptionStackAsString - extracts the stack of the exception and returns it as string
     * 
     * @param e
     *            exception object
     * @return an exception stack trace as string
     */
    private static String getExceptionStackAsString(Throwable e) {

        // This method never throws. If printing the stack fails at any step, the result is
        // e.toString().
        String str = "";
        try { 	        	
            // Write the stack to a string
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            
            try {
            	e.printStackTrace(pw);
            	str = sw.toString();	
            } catch(Throwable writeStackException) {
            	str = e.toString();
            }
            
            // The text is already taken before closing, so closing the writers cannot change it.
            pw.close();
            sw.close();
            
        } catch (Throwable ee) {
            str = e.toString();
        }

        return str;
    }

}

/*
 * Starts the application: main turns command-line switches into a version type, a working folder
 * and an interval value, then builds the single CVSApplication, whose constructor stores the
 * folder and creates the CVSCustomRelease singleton. Other code reads the working and settings
 * folders through static getters, and exit releases the instance before ending the JVM. The active
 * window and graphics configuration are static slots shared through plain getters and setters.
 */
package CVS.web_support;

import java.awt.Component;
import java.io.File;

/**
 * 
 * <p>
 * CVSApplication is the entry point
 *
 */
public class CVSApplication {
	
	private static CVSApplication instance = null;
		
	public static final String SETTINGS_DIR = "settings";
	public static final String LOGS_DIR = "logs";	
	private static String workingFolderStr = "";
	
	public static final String USDA_GRAIN_REPORTS = "http://info.example/pages/reports.php";
	public static final String QST_WEATHER = "http://weather.example/home.html";
	public static final String GRAINS = "http://info.example/pages/grainaudioarchive.php";
	public static final String FINANCIAL = "http://info.example/pages/financialaudioarchive.php";
	public static final String DAILY_RESEARCH = "http://research.example/advantage.php";
	public static final String GOOGLE = "https://www.google.com";
	public static final String LOCALHOST = "http://evz.ro/";
	
	
	private CVSApplication(String workingFolderStr, String interval_sw) {
		
		//
		// Class initialization
		//
		CVSApplication.workingFolderStr = workingFolderStr;
		// Creates the release singleton so its static accessors, which all read instance.settings,
		// have an object to use.
		CVSCustomRelease.getInstance();
	}


	private void release() {		
	}
			
	
	public static String getWorkingFolder() {
		
		// Before main has built the instance this falls back to the JVM's current directory plus a
		// separator; afterwards it returns the folder parsed in main, which already ends in a
		// separator.
		return ( instance==null ? 
				 System.getProperty("user.dir") + File.separatorChar : 
				 workingFolderStr );
	}

	
	public static void exit(int status) {
		
		if(instance!=null){
			
			instance.release();
			instance = null;
		}
		
		System.exit(status);
	}

	
	public static void main(String[] args) {
		
		// Fixed development arguments stand in only when the command line gives none
		if(args.length==0){
			// The three unset slots stay null and are skipped by the null check in the loop below.
			args = new String[5];
	 
			args[0] = "-devel";
			args[1] = "-dontRedirectERR";
		}
		 
		String workingFolderStr = System.getProperty("user.dir");
		String interval_sw = null;
		
		for(int i=0; i<args.length; i++){
			
			String arg = args[i];
			
			if(arg!=null){
				
				// Each argument is matched case-insensitively against the version type names and
				// also tested against the prefixes below; when several switches of one kind are
				// given, the last one wins.
				CVSCustomRelease.VersionType versionType = CVSCustomRelease.VersionType.fromString(arg);
				if(versionType!=null){
					
					CVSCustomRelease.setVersionType(versionType);
				}
				
				if(arg.startsWith("-workingFolder=")){
				
					int beginIndex = "-workingFolder=".length(); 
					int endIndex = arg.length();
					
					workingFolderStr = arg.substring(beginIndex, endIndex);
					
					//Remove double quotes
					workingFolderStr = workingFolderStr.replaceAll("\"", "");
				
				}
			
				if(arg.startsWith("-interval=")){
					
					int beginIndex = "-interval=".length(); 
					int endIndex = arg.length();
					
					interval_sw = arg.substring(beginIndex, endIndex);
				}
			}
		}
				
		// For example, -workingFolder="/opt/cvs" becomes /opt/cvs after the quotes are removed,
		// then /opt/cvs/ here where the separator is '/'.
		workingFolderStr += File.separatorChar;
		
		instance = new CVSApplication(workingFolderStr, interval_sw);	
	}
		
	
	public static CVSApplication getInstance() {
	
		return instance;
	}
	
		
	private static Component activeWindow = null;
	public static Component getActiveWindow() {
		return activeWindow;
	}
	public static void setActiveWindow(
			Component _activeWindow) {
		activeWindow = _activeWindow;
	} 	
	
	private static java.awt.GraphicsConfiguration activeGC = null;
	public static java.awt.GraphicsConfiguration getActiveGC() {
		return activeGC;
	}
	public static void setActiveGC( 
			java.awt.GraphicsConfiguration _activeGC) {
		activeGC = _activeGC;
	}


	public static String getSettingsFolder() {
		
		// Reads the field directly, so before the constructor runs it gives only the settings
		// folder name plus a separator, with no working folder in front.
		return( workingFolderStr + SETTINGS_DIR + File.separator );
	}


}

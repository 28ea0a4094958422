package CVS.web_support;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

/**
 * SETTINGS_DIRECTORY is fixed once at class load; if that happens before CVSApplication.main, it
 * is based on user.dir.
 */
public class CVSWorkingArea {
	
	
	/* ****************************************************************************************************************
	 * SECTION FIELDS
	 **************************************************************************************************************** */
	
	/**
	 * Contains the path for the directory where all temporary files are 
	 * saved during app runtime.
	 * 
	 * This directory would be created under the directory specified in the <code>SETTINGS_DIR</code> 
	 * variable. 
	 */
	private static final String SETTINGS_DIRECTORY =  CVSApplication.getWorkingFolder() + CVSApplication.SETTINGS_DIR 
														+ File.separatorChar;
	
	/**
	 * Contains a prefix that all working areas would have. This is mainly usefull for temporary files 
	 * which live only for the duration of this application. Each time a working area is instantiate, 
	 * it would look into the <code>SETTINGS_DIRECTORY</code> for any folders that match this 
	 * prefix and delete those older than 10 days, keeping the system clean of any temp files from 
	 * previous instances of this application.
	 */
	private static final String WORKING_AREA_PREFIX = "tmp_";
	
	/**
	 * The singleton instance
	 */
	private static CVSWorkingArea instance = null;
	
	/**
	 * Contains a string representing the full path to the working area for the current instance of this app.
	 */
	private String workingAreaPath;

	
	/* ****************************************************************************************************************
	 * SECTION SINGLETON
	 **************************************************************************************************************** */
	/**
	 * createInstance
	 *
	 */
	public static CVSWorkingArea createInstance() {
	
		// Creating the instance also sweeps expired working areas, so the first access pays that
		// cost.
		if(instance == null) {
		
			instance = new CVSWorkingArea();
		}
		return instance;
		
	}
		
	/**
	 * getInstance
	 * @return CVSWorkingArea
	 */
	public static CVSWorkingArea getInstance() {
		
		if(instance == null) {
			
			createInstance();
		}
		
		return instance;
	}

	/**
	 * releaseInstance
	 */
	public static void releaseInstance() {
		
		if( instance != null ){
			
			// Releasing first deletes this area's directory; a later getInstance gets a new
			// timestamped path.
			instance.release();
			instance = null;
		}
	}

	
	/* ****************************************************************************************************************
	 * SECTION CLASS METHODS
	 **************************************************************************************************************** */
	private CVSWorkingArea(){
		
		//
		// Build the working area path
		//
		final String timeStr = String.valueOf(System.currentTimeMillis());
		// For example, settings/tmp_123456789/. The directory is created here, so files can be
		// written in it at once.
		workingAreaPath = SETTINGS_DIRECTORY + WORKING_AREA_PREFIX + timeStr + File.separatorChar;
		new File(workingAreaPath).mkdirs();
		
		//
		// Delete old working areas
		//
		final File settingsDir = new File(SETTINGS_DIRECTORY);
		
		// Without a settings directory there is nothing to sweep, and the constructor ends early.
		if(settingsDir.exists() && settingsDir.isDirectory()){
			
			final File[] filesArray = settingsDir.listFiles();
			
			for (int i=0; i<filesArray.length; i++) {
				
				final String fileName = filesArray[i].getName();
				final File file = filesArray[i];
				
				if(file.exists() && file.isDirectory() && fileName.startsWith(WORKING_AREA_PREFIX)) {
					
					try{
						
						// The suffix must parse as a long; a name like tmp_abc throws, is caught
						// and is left in place.
						final String timeStampStr = fileName.substring(WORKING_AREA_PREFIX.length() , fileName.length());
						final long time = Long.parseLong(timeStampStr);
						
						final Calendar calendar = Calendar.getInstance();
						calendar.setTime(new Date(time));
						// Adds 10 calendar days to the folder's timestamp, so daylight-saving
						// shifts do not change the cutoff.
						calendar.add(Calendar.DATE, 10);
						
						final long oldTimeAnd10Days = calendar.getTimeInMillis();
						final long now = System.currentTimeMillis();
						
						final long diff = now - oldTimeAnd10Days;
						
						// Strictly greater: an area exactly 10 days old survives until the next
						// sweep.
						if(diff > 0){
							
							deleteDirectoryRecursive(file);
						}
						
					} catch(Throwable t){}
				}
			}
		} else return;
	}
	
	
	
	/**
	 * Deletes the working area of this instance.
	 */
	private void release() {
		
		//
		//	Delete all files / sub-directories associated with this working area
		//
			
		final File workingAreaDir = new File(workingAreaPath);
		
		// A no-op if nothing ever created the directory.
		if(workingAreaDir.exists() && workingAreaDir.isDirectory()) {
			
			deleteDirectoryRecursive(workingAreaDir);
		}
	}
	
	
	/**
	 * Returns a string representing the full path to the working area 
	 * for this app instance. All files can be stored in this working 
	 * area afterwards.
	 * 
	 * @return String
	 */
	public String getPath(){
		
		return workingAreaPath;
	}
	
	
	
	/* ****************************************************************************************************************
	 * SECTION PRIVATE METHODS
	 **************************************************************************************************************** */
	/**
	 * Deletes recursively all files / folders inside the specified directory, then the directory itself.
	 * @see File
	 * @param directory
	 */
	private void deleteDirectoryRecursive(final File directory){
		
		
		// Children go first because File.delete fails on a non-empty directory; failed deletes are
		// not reported.
		final File[] files = directory.listFiles();
		
		for( int i=0; i<files.length; i++ ){
			
			if( files[i].isDirectory() )
				
				deleteDirectoryRecursive(files[i]);
			
			else
				
				files[i].delete();
		}
		
		directory.delete();
	}
}

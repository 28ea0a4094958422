/*
 * Maps the JVM's os.name property to one of four constants, each carrying a short id and an empty
 * description. getCurrent works out the result on its first call and caches it in a static field,
 * so later calls return the same constant without reading the property again.
 */
package CVS.web_support;

/**
 * <p>
 * Enumeration of possible operating systems to be used
 * </p>
 */

public enum EOperatingSystem {


	/* ****************************************************************************************************************
	 * SECTION ENUMERATION
	 **************************************************************************************************************** */
	WINDOWS("win", ""),
	LINUX("linux", ""),
	MAC("mac", ""),
	UNKNOWN("unknown", "");
	
	
	/* ****************************************************************************************************************
	 * SECTION FIELDS
	 **************************************************************************************************************** */
	private String idStr;
	private String descriptionStr;
	
	/**
	 * Cache for getCurrent; null means the operating system has not been worked out yet.
	 */
	private static EOperatingSystem eOperatingSystem = null;
	
	
	/* ****************************************************************************************************************
	 * SECTION METHODS
	 **************************************************************************************************************** */
	
	EOperatingSystem(final String idStr, final String descriptionStr) {
		this.idStr = idStr;
		this.descriptionStr = descriptionStr;
	}
	

	/**
	 * getId
	 * @return String
	 */
	public String getId() {
		return idStr;
	}
	
	
	/**
	 * getDescription
	 * @return String
	 */
	public String getDescription(){
		return descriptionStr;
	}
	
	
	/**
	 * getCurrent
	 * @return EOperatingSystem
	 */
	public static EOperatingSystem getCurrent(){
	
		if( eOperatingSystem == null )
		{
			final String osNameStr = System.getProperty("os.name");
			
			// A missing property and any unmatched name both give UNKNOWN; the tests are
			// case-sensitive prefixes, so "Mac OS X" gives MAC but "windows 10" would give
			// UNKNOWN.
			if( osNameStr == null ) {
				
				eOperatingSystem = UNKNOWN;	
			}
			
			else if( osNameStr.startsWith("Windows") ) {
				eOperatingSystem = WINDOWS;
			}
			else if( osNameStr.startsWith("Linux") ) {
				eOperatingSystem = LINUX;	
			}
			else if( osNameStr.startsWith("Mac") ) {
				eOperatingSystem = MAC;
			}
			else {
			
				eOperatingSystem =  UNKNOWN;
			}
			
		}
		
		return eOperatingSystem;
	}
}

/*
 * Lists the browser engine types, each with a display name that toString returns and parseType
 * matches.
 */
package CVS.web_support.WebBrowser.Browsers;

/**
 * enumeration to list possible browser implementation types.
 *
 */
public enum EBrowserImplType 
{
	JFX("JFX"), 
	_JFX("_JFX"), 
	SWING("Swing"), 
	JDIC("JDIC"), 
	_JDIC("_JDIC"), 
	JX("JX"), 
	_JX("_JX");
	
	
	public String nameStr;

	@Override
	public String toString() 
	{
		return nameStr;
	}
	

	public static EBrowserImplType parseType(String typeStr)
	{
		// Matching is exact and case-sensitive, so parseType("Swing") gives SWING but "SWING"
		// gives null.
		if(typeStr == null)
			return null;
		
		for(EBrowserImplType type : values())
			if(typeStr.equals(type.nameStr) == true)
				return type;
			
		return null;
	}
	
	
	private EBrowserImplType(String nameStr) 
	{

		this.nameStr = nameStr;
	}
}

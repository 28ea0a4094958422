/*
 * Binds an id string to a key code and modifier flags, fixed by the constructor and read back
 * through the getters.
 */
package CVS.web_support.NewComponents;

// keyboard action: an id bound to a key and its modifiers
public class CVSKeyboardAction
{
	// components
	private String idStr;
	private int keyCode;
	private int modifiers;


	// constructor
	public CVSKeyboardAction(String idStr,int keyCode,int modifiers)
	{
		this.idStr = idStr;
		this.keyCode = keyCode;
		this.modifiers = modifiers;
	}
	// public methods

	public String getId()
	{
		return idStr;
	}
	public int getKey()
	{
		return keyCode;
	}
	public int getModifiers()
	{
		return modifiers;
	}
}

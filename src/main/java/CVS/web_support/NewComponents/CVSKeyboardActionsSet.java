/*
 * Set of keyboard actions keyed by action id, filled by the keyboard manager in this package and
 * read by id or by enumerating the ids.
 */
package CVS.web_support.NewComponents;

import java.util.Enumeration;
import java.util.Hashtable;

// list of keyboard actions
public class CVSKeyboardActionsSet
{
	// components
	private Hashtable<String, CVSKeyboardAction> actionsHash;


	// constructor
	CVSKeyboardActionsSet()
	{
		actionsHash = new Hashtable<String, CVSKeyboardAction>();
	}
	void release()
	{
		actionsHash.clear();
	}
	// public methods

	public Enumeration<String> getKeyboardActionsIds()
	{
		return actionsHash.keys();	
	}
	public CVSKeyboardAction getKeyboardAction(String actionIdStr)
	{
		return actionsHash.get(actionIdStr);
	}
	// protected methods
	void addKeyboardAction(CVSKeyboardAction action)
	{
		// A second action with the same id replaces the first.
		actionsHash.put(action.getId(),action);
	}
	void removeKeyboardAction(CVSKeyboardAction action)
	{
		actionsHash.remove(action.getId());
	}

}

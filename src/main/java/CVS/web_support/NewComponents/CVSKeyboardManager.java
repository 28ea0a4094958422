/*
 * Binds key strokes on one Swing component to string action ids and passes each triggered id to
 * the registered listeners. Registering puts an inner Action under the id in the component's
 * ActionMap and maps the key stroke to that id in the InputMap for a chosen focus condition. When
 * Swing fires that action, it notifies the listeners with the id. Unregistering and reading back
 * use the same two maps. release clears all the maps and drops the component, so it must be the
 * last call.
 */
package CVS.web_support.NewComponents;

import CVS.web_support.Tools.CVSExceptionsLog;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

// manager of keyboard actions
public class CVSKeyboardManager
{
	// final
	public static final int WHEN_COMPONENT_IS_ANCESTOR_OF_A_FOCUSED_COMPONENT = JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT;
	public static final int WHEN_COMPONENT_IS_FOCUSED = JComponent.WHEN_FOCUSED;
	public static final int WHEN_COMPONENT_IS_IN_A_FOCUSED_WINDOW = JComponent.WHEN_IN_FOCUSED_WINDOW;
	// components

	private JComponent component;
	/**
	 * Listeners receive only the action id string; duplicates are kept and notified once per
	 * entry.
	 */
	private Vector<ICVSActionListener> listenersVector;
	// constructor

	public CVSKeyboardManager(JComponent component)
	{
		this.component = component;
		this.listenersVector = new Vector<ICVSActionListener>(1);
	}
	public void release()
	{
		unregisterAllKeyboardActions();
		component = null;
		listenersVector.clear();
	}

	// public methods

	public CVSKeyboardActionsSet getKeyboardActions(int condition)
	{
		InputMap inputMap = component.getInputMap(condition);
		if(inputMap == null)
		{
			return null;
		}
		else
		{
			// create actions set obj
			CVSKeyboardActionsSet actionsSet = new CVSKeyboardActionsSet();
			// add all actions
			KeyStroke[] keyStrokes = inputMap.allKeys();
			for(int i=0;i<keyStrokes.length;i++)
			{
				// Values are expected to be String ids, as registerKeyboardAction stores them.
				String actionIdStr = (String)inputMap.get(keyStrokes[i]);
				// Only the key code and modifiers are copied; whether the stroke fires on press or
				// on release is not kept.
				CVSKeyboardAction action = new CVSKeyboardAction(actionIdStr,keyStrokes[i].getKeyCode(),keyStrokes[i].getModifiers());
				actionsSet.addKeyboardAction(action);
			}
			return actionsSet;
		}
	}

	public void addListener(ICVSActionListener listener)
	{
		listenersVector.addElement(listener);
	}
	public void removeListener(ICVSActionListener listener)
	{
		listenersVector.removeElement(listener);
	}
	// private methods

	private void notifyListeners(String actionIdStr)
	{
		// Each listener's exception is logged on its own so the remaining listeners still run. It
		// walks a copy, so a listener that removes itself does not cause the next to be skipped.
		Vector<ICVSActionListener> listeners = new Vector<ICVSActionListener>(listenersVector);
		for(int i=0;i<listeners.size();i++)
		{
			ICVSActionListener listener = listeners.elementAt(i);
			try
			{
				listener.actionPerformed(actionIdStr);
			}
			catch(Exception e)
			{
				CVSExceptionsLog.writeException(e,this.getClass(),"NewComponents/Tools/CVSKeyboardManager - actionPerformed"+actionIdStr);
			}
		}

	}

	public void registerKeyboardAction(CVSKeyboardAction keyboardAction,int condition)
	{
		try
		{
			KeyStroke keyStroke = KeyStroke.getKeyStroke(keyboardAction.getKey(),keyboardAction.getModifiers());
			// add action to actions map
			
			ActionMap actionMap = component.getActionMap();
			// Each registration stores a fresh inner Action under the id, replacing any earlier
			// action with that id.
			actionMap.put(keyboardAction.getId(),new Action(keyboardAction.getId()));
			// add keyStroke to input map
			InputMap inputMap = component.getInputMap(condition);
			// Any failure in this block is swallowed without logging, so an unknown condition
			// value leaves no binding and no trace.
			inputMap.put(keyStroke,keyboardAction.getId());
		}
		catch(Throwable e)
		{
		}
	}

	public void unregisterKeyboardAction(CVSKeyboardAction keyboardAction,int condition)
	{
		try
		{
			// remove action from actions map
			ActionMap actionMap = component.getActionMap();
			actionMap.remove(keyboardAction.getId());
			// remove keyStroke from input map
			InputMap inputMap = component.getInputMap(condition);
			KeyStroke[] keyStrokes = inputMap.allKeys();
			for(int i=0;i<keyStrokes.length;i++)
			{
				String actionIdStr = (String)inputMap.get(keyStrokes[i]);
				// Only the first key stroke found for the id is removed; other strokes mapped to
				// the same id stay in the input map but no longer resolve to an action.
				if(actionIdStr.equals(keyboardAction.getId()))
				{
					inputMap.remove(keyStrokes[i]);
					return;	
				}
			}
			
		}
		catch(Throwable e)
		{
		}
	}

	public void unregisterAllKeyboardActions()
	{
		try
		{

			ActionMap actionMap = component.getActionMap();
			// Clears the action map and the input maps for all three conditions, whichever
			// conditions were used to register.
			if(actionMap != null) actionMap.clear();
			InputMap ancestorInputMap = component.getInputMap(WHEN_COMPONENT_IS_ANCESTOR_OF_A_FOCUSED_COMPONENT);
			if(ancestorInputMap != null) ancestorInputMap.clear();
			InputMap focusedInputMap = component.getInputMap(WHEN_COMPONENT_IS_FOCUSED);
			if(focusedInputMap != null) focusedInputMap.clear();
			InputMap inFocusedWindowInputMap = component.getInputMap(WHEN_COMPONENT_IS_IN_A_FOCUSED_WINDOW);
			if(inFocusedWindowInputMap != null) inFocusedWindowInputMap.clear();

		}
		catch(Throwable e)
		{
		}
	}

	// private classes

	private class Action extends AbstractAction
	{
		// components
		private String actionIdStr;

		public Action(String actionIdStr)
		{
			this.actionIdStr = actionIdStr;
		}

		// AbstractAction implementation
        @Override
		public void actionPerformed(ActionEvent e)
		{
			// Runs when Swing resolves a bound key stroke to this action's id.
			notifyListeners(actionIdStr);
		}

	}


}

/*
 * Checks that CVSKeyboardManager, bound to a panel, lists a registered action under its condition
 * and delivers the action's id to its listeners when the key stroke is processed. It also checks
 * that unregistering removes the action from the list.
 */
package CVS.web_support.NewComponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class CVSKeyboardManagerTest
{
	@Test
	public void registeredActionIsListedAndItsKeyReachesTheListeners() throws Exception
	{
		JPanel panel = new JPanel();
		CVSKeyboardManager manager = new CVSKeyboardManager(panel);
		Vector<String> performedVector = new Vector<String>();
		manager.addListener(performedVector::add);
		CVSKeyboardAction action = new CVSKeyboardAction("save", KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK);
		manager.registerKeyboardAction(action, CVSKeyboardManager.WHEN_COMPONENT_IS_FOCUSED);

		CVSKeyboardAction listed = manager.getKeyboardActions(CVSKeyboardManager.WHEN_COMPONENT_IS_FOCUSED).getKeyboardAction("save");
		assertEquals(KeyEvent.VK_S, listed.getKey());
		// The mask lets the stored modifiers carry other bits besides Ctrl.
		assertEquals(InputEvent.CTRL_DOWN_MASK, listed.getModifiers() & InputEvent.CTRL_DOWN_MASK);

		// processKeyBindings runs the panel's bindings for a Ctrl+S press on the event thread
		// without any window or real focus.
		SwingUtilities.invokeAndWait(() -> SwingUtilities.processKeyBindings(new KeyEvent(panel, KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_S, 's')));
		// The listener receives the action's id, save.
		assertEquals("save", performedVector.firstElement());

		manager.unregisterKeyboardAction(action, CVSKeyboardManager.WHEN_COMPONENT_IS_FOCUSED);
		assertNull(manager.getKeyboardActions(CVSKeyboardManager.WHEN_COMPONENT_IS_FOCUSED).getKeyboardAction("save"));
	}
}

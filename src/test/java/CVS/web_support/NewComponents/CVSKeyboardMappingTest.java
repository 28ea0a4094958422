/*
 * Checks the display text and the duplicate stroke that CVSKeyboardMapping gives for its strokes,
 * and what it answers for null.
 */
package CVS.web_support.NewComponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import org.junit.ClassRule;
import org.junit.Test;

import CVS.web_support.LoggerPathRule;

public class CVSKeyboardMappingTest
{
	@ClassRule
	public static LoggerPathRule logFolder = new LoggerPathRule();

	@Test
	public void strokeHasItsTextAndItsDuplicate()
	{
		// Modifiers come first, Ctrl before Shift, joined to the key by plus signs.
		assertEquals("Ctrl+Shift+N", CVSKeyboardMapping.getRepresentation(CVSKeyboardMapping.WORKSPACE_NEW_FRAME));
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), CVSKeyboardMapping.getDuplicate(CVSKeyboardMapping.APPLICATION_HELP));
	}

	@Test
	public void bareKeysNullStrokesAndStrokesWithoutDuplicate()
	{
		// A bare key has no modifier prefix.
		assertEquals("F2", CVSKeyboardMapping.getRepresentation(CVSKeyboardMapping.APPLICATION_SAVE_SETTINGS));
		// Null gives an empty text but a null duplicate. A stroke without a duplicate, such as
		// APPLICATION_EXIT, also gives null.
		assertEquals("", CVSKeyboardMapping.getRepresentation(null));
		assertNull(CVSKeyboardMapping.getDuplicate(CVSKeyboardMapping.APPLICATION_EXIT));
		assertNull(CVSKeyboardMapping.getDuplicate(null));
	}
}

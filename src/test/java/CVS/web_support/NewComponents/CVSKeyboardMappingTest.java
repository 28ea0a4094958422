package CVS.web_support.NewComponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import CVS.web_support.CVSCustomRelease;

public class CVSKeyboardMappingTest
{
	@ClassRule
	public static TemporaryFolder logFolder = new TemporaryFolder();
	private static String oldLoggerPathStr;

	@BeforeClass
	public static void setLoggerPath()
	{
		CVSCustomRelease.getInstance();
		oldLoggerPathStr = CVSCustomRelease.getLoggerPath();
		CVSCustomRelease.setLoggerPath(logFolder.getRoot().getPath());
	}

	@AfterClass
	public static void restoreLoggerPath()
	{
		CVSCustomRelease.setLoggerPath(oldLoggerPathStr);
	}

	@Test
	public void strokeHasItsTextAndItsDuplicate()
	{
		assertEquals("Ctrl+Shift+N", CVSKeyboardMapping.getRepresentation(CVSKeyboardMapping.WORKSPACE_NEW_FRAME));
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), CVSKeyboardMapping.getDuplicate(CVSKeyboardMapping.APPLICATION_HELP));
	}

	@Test
	public void bareKeysNullStrokesAndStrokesWithoutDuplicate()
	{
		assertEquals("F2", CVSKeyboardMapping.getRepresentation(CVSKeyboardMapping.APPLICATION_SAVE_SETTINGS));
		assertEquals("", CVSKeyboardMapping.getRepresentation(null));
		assertNull(CVSKeyboardMapping.getDuplicate(CVSKeyboardMapping.APPLICATION_EXIT));
		assertNull(CVSKeyboardMapping.getDuplicate(null));
	}
}

/*
 * Checks that CVSApplication.main with no options sets the working folder to the current directory
 * plus a separator, puts the settings folder beneath it and selects the development version type.
 * It also checks that the -workingFolder and -beta options override these.
 */
package CVS.web_support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;

import org.junit.Test;

public class CVSApplicationTest
{
	@Test
	public void mainStoresTheWorkingFolderAndTheVersionType()
	{
		CVSApplication.main(new String[0]);

		String workingFolderStr = System.getProperty("user.dir") + File.separatorChar;
		assertNotNull(CVSApplication.getInstance());
		assertEquals(workingFolderStr, CVSApplication.getWorkingFolder());
		assertEquals(workingFolderStr + "settings" + File.separator, CVSApplication.getSettingsFolder());
		assertEquals(CVSCustomRelease.VersionType.VERSION_TYPE_DEVEL, CVSCustomRelease.getVersionType());
	}

	@Test
	public void commandLineOptionsAreApplied()
	{
		try
		{
			// The expected folder is the quoted path without its quotes, with a separator
			// appended.
			CVSApplication.main(new String[] {"-workingFolder=\"/tmp/wf\"", "-beta"});
			assertEquals("/tmp/wf" + File.separatorChar, CVSApplication.getWorkingFolder());
			assertEquals(CVSCustomRelease.VersionType.VERSION_TYPE_BETA, CVSCustomRelease.getVersionType());
		}
		finally
		{
			// main runs again with no options so the overridden folder and the beta type do not
			// leak into other tests.
			CVSApplication.main(new String[0]);
		}
	}
}

/*
 * Checks that getting the working area creates a tmp_ folder named with digits under settings.
 * Getting it also deletes a tmp_ folder stamped eleven days ago together with its contents, while
 * keeping one stamped an hour ago and one whose suffix is not a number. Releasing the instance
 * deletes its own folder.
 */
package CVS.web_support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.regex.Pattern;

import org.junit.Test;

public class CVSWorkingAreaTest
{
	@Test
	public void areaIsMadeSweptAndDeleted() throws Exception
	{
		File settingsDir = new File(CVSApplication.getWorkingFolder() + CVSApplication.SETTINGS_DIR);
		long now = System.currentTimeMillis();
		// The stamp is now minus 950,400,000 ms, which is 11 * 24 * 3600 * 1000 and the eleven
		// days that should get this folder swept.
		File oldDir = new File(settingsDir, "tmp_" + (now - 11L * 24 * 3600 * 1000));
		File recentDir = new File(settingsDir, "tmp_" + (now - 3600 * 1000));
		File nameDir = new File(settingsDir, "tmp_abc");
		File oldFile = new File(oldDir, "page.html");
		oldDir.mkdirs();
		oldFile.createNewFile();
		recentDir.mkdirs();
		nameDir.mkdirs();
		try {
			// Released first, so the getInstance below builds a new area and runs the sweep now.
			CVSWorkingArea.releaseInstance();
			String pathStr = CVSWorkingArea.getInstance().getPath();

			// The path must be the settings folder, then tmp_ and digits, then a trailing slash.
			assertTrue(pathStr.matches(Pattern.quote(settingsDir.getPath()) + "/tmp_\\d+/"));
			assertTrue(new File(pathStr).isDirectory());
			assertFalse(oldDir.exists());
			assertTrue(recentDir.isDirectory());
			assertTrue(nameDir.isDirectory());

			CVSWorkingArea.releaseInstance();
			assertFalse(new File(pathStr).exists());
		} finally {
			// Releases again and removes the test folders even after a failed assertion; the
			// settings folder is deleted only if nothing else is left in it.
			CVSWorkingArea.releaseInstance();
			oldFile.delete();
			oldDir.delete();
			recentDir.delete();
			nameDir.delete();
			settingsDir.delete();
		}
	}
}

/*
 * Checks how EngineImpl gets its engine through TestEngines. While no engine is installed,
 * getInstance fails with a licence message, and the folder it asked for can be read back. Once an
 * engine is installed, that engine is shared across rendering modes. The second test changes
 * java.io.tmpdir and the installation path to pin down which data folder is chosen, and restores
 * both in finally.
 */
package CVS.web_support.WebBrowser.Browsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import CVS.web_support.CVSCustomRelease;

import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.engine.TestEngines;

import java.io.File;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EngineImplTest
{
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void setUpLogs()
	{
		CVSCustomRelease.getInstance();
		// Logging goes to the class's temporary folder.
		CVSCustomRelease.setLoggerPath(folder.getRoot().getPath());
	}

	@Test
	public void refusedByTheLicenceCheckAndSharedBehindIt() throws Exception
	{
		refusedChromiumDir();
		try
		{
			Engine engine = TestEngines.install();
			// Both rendering modes return the single installed engine.
			assertSame(engine, EngineImpl.getInstance(RenderingMode.HARDWARE));
			assertSame(engine, EngineImpl.getInstance(RenderingMode.OFF_SCREEN));
		}
		finally
		{
			TestEngines.uninstall();
		}
	}

	/** Asks EngineImpl for its engine, which the stand-in refuses, and returns the folder it asked for. */
	static Path refusedChromiumDir()
	{
		try
		{
			EngineImpl.getInstance(RenderingMode.OFF_SCREEN);
			fail("the licence check let the engine start");
		}
		catch(IllegalStateException e)
		{
			// Only an IllegalStateException whose message mentions the licence passes; any other
			// message fails the assert.
			assertTrue(e.getMessage().contains("license"));
		}
		return TestEngines.refusedChromiumDir();
	}

	@Test
	public void picksDataClientBesideLockFilesOrTheInstallationPath() throws Exception
	{
		String tmpDirStr = System.getProperty("java.io.tmpdir");
		String installationStr = CVSCustomRelease.getInstallationPath();
		System.setProperty("java.io.tmpdir", folder.getRoot().getPath());
		try
		{
			// Without an installation path, the folder sits under jxbrowser-chromium in
			// java.io.tmpdir and is named data plus the client id, with the user data in a data
			// subfolder.
			CVSCustomRelease.setInstallationPath(null);
			Path base = folder.getRoot().toPath().resolve("jxbrowser-chromium");
			String dataStr = "data" + CVSCustomRelease.getClientId();
			assertEquals(base.resolve(dataStr), refusedChromiumDir());
			assertEquals(base.resolve(dataStr).resolve("data"), TestEngines.refusedUserDataDir());

			// data<client> counts as locked by a file named "lockfile" in it
			new File(base.toFile(), dataStr).mkdirs();
			new File(base.toFile(), dataStr + "/lockfile").createNewFile();
			// A lockfile marks a folder as in use, so the next suffix is chosen: data<id>1, then
			// 2, and so on.
			assertEquals(base.resolve(dataStr + "1"), refusedChromiumDir());
			for(int i = 1; i < 10; i++)
			{
				new File(base.toFile(), dataStr + i).mkdirs();
				new File(base.toFile(), dataStr + i + "/lockfile").createNewFile();
				if(i < 9)
					assertEquals(base.resolve(dataStr + (i + 1)), refusedChromiumDir());
			}
			// With suffixes 1 to 9 also locked, the choice stays at suffix 9; the search does not
			// go on to 10.
			assertEquals(base.resolve(dataStr + "9"), refusedChromiumDir());

			CVSCustomRelease.setInstallationPath(folder.getRoot() + "/install");
			// An installation path takes precedence over tmpdir: the folder is the installation
			// path itself, with data beneath it.
			assertEquals(folder.getRoot().toPath().resolve("install"), refusedChromiumDir());
			assertEquals(folder.getRoot().toPath().resolve("install/data"), TestEngines.refusedUserDataDir());
		}
		finally
		{
			// Restoring both settings keeps this test from affecting the others.
			System.setProperty("java.io.tmpdir", tmpDirStr);
			CVSCustomRelease.setInstallationPath(installationStr);
		}
	}
}

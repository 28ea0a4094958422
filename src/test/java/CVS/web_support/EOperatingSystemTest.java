/*
 * Checks that EOperatingSystem.getCurrent maps the os.name system property to a constant by its
 * leading text. Reflection resets the cached result so that each call detects afresh.
 */
package CVS.web_support;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

public class EOperatingSystemTest
{
	/** Reads os.name afresh, as a new process would, by clearing the value cached on the first call. */
	private static EOperatingSystem detect(String osNameStr) throws Exception
	{
		Field cacheField = EOperatingSystem.class.getDeclaredField("eOperatingSystem");
		cacheField.setAccessible(true);
		String keptStr = System.getProperty("os.name");
		try {
			cacheField.set(null, null);
			System.setProperty("os.name", osNameStr);
			return EOperatingSystem.getCurrent();
		} finally {
			System.setProperty("os.name", keptStr);
			// Clearing the cache again after restoring os.name makes the next getCurrent detect
			// the real machine and not the faked name.
			cacheField.set(null, null);
		}
	}

	@Test
	public void prefixOfOsNameDecides() throws Exception
	{
		assertEquals(EOperatingSystem.WINDOWS, detect("Windows 10"));
		assertEquals(EOperatingSystem.MAC, detect("Mac OS X"));
		assertEquals(EOperatingSystem.UNKNOWN, detect("FreeBSD"));
		// Lower-case linux is not recognised, while the real host must give LINUX, so the last
		// assertion expects the tests to run on Linux.
		assertEquals(EOperatingSystem.UNKNOWN, detect("linux"));
		assertEquals(EOperatingSystem.LINUX, EOperatingSystem.getCurrent());
	}
}

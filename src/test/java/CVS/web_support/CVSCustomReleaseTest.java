/*
 * Checks the client group and version type rules of CVSCustomRelease. The static client and
 * version type are saved before each test and put back after it, so the changes made here do not
 * reach other tests.
 */
package CVS.web_support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import CVS.web_support.CVSCustomRelease.VersionType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CVSCustomReleaseTest
{
	private int client;
	private VersionType versionType;

	@Before
	public void keepSettings()
	{
		CVSCustomRelease.getInstance();
		client = CVSCustomRelease.getClient();
		versionType = CVSCustomRelease.getVersionType();
	}

	@After
	public void restoreSettings()
	{
		CVSCustomRelease.setClient(client);
		CVSCustomRelease.setVersionType(versionType);
	}

	@Test
	public void groupAndVersionRules()
	{
		// Each of these five clients counts as a Linn group client, while DEMO and IRA below do
		// not.
		int[] groupArray = { CVSCustomRelease.QTP_CLIENT, CVSCustomRelease.CFAX_CLIENT, CVSCustomRelease.LINN_CLIENT,
				CVSCustomRelease.LFT_CLIENT, CVSCustomRelease.LGP_CLIENT };
		for (int i = 0; i < groupArray.length; i++) {
			CVSCustomRelease.setClient(groupArray[i]);
			assertTrue(CVSCustomRelease.isLinnGroupClient());
		}
		CVSCustomRelease.setClient(CVSCustomRelease.DEMO_CLIENT);
		assertFalse(CVSCustomRelease.isLinnGroupClient());
		CVSCustomRelease.setClient(CVSCustomRelease.IRA_CLIENT);
		assertFalse(CVSCustomRelease.isLinnGroupClient());

		// fromString gives null for an unknown string and for null, and setVersionType(null) then
		// reads back as VERSION_TYPE_UNKNOWN.
		assertNull(VersionType.fromString("-nightly"));
		assertNull(VersionType.fromString(null));
		CVSCustomRelease.setVersionType(VersionType.fromString("-nightly"));
		assertEquals(VersionType.VERSION_TYPE_UNKNOWN, CVSCustomRelease.getVersionType());
		assertFalse(CVSCustomRelease.hasNoGUI());
		// The unknown type has a GUI, while the type parsed from -Console and the servlet type
		// both have none.
		CVSCustomRelease.setVersionType(VersionType.fromString("-Console"));
		assertTrue(CVSCustomRelease.hasNoGUI());
		CVSCustomRelease.setVersionType(VersionType.VERSION_TYPE_SERVLET);
		assertTrue(CVSCustomRelease.hasNoGUI());
	}
}

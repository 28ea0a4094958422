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
	private String clientIdStr, titleStr;
	private boolean jx, jdic, jfx;
	private VersionType versionType;

	@Before
	public void keepSettings()
	{
		CVSCustomRelease.getInstance();
		client = CVSCustomRelease.getClient();
		clientIdStr = CVSCustomRelease.getClientId();
		titleStr = CVSCustomRelease.getTitle();
		jx = CVSCustomRelease.isJXEnabled();
		jdic = CVSCustomRelease.isJDICEnabled();
		jfx = CVSCustomRelease.isJFXEnabled();
		versionType = CVSCustomRelease.getVersionType();
	}

	@After
	public void restoreSettings()
	{
		CVSCustomRelease.setClient(client);
		CVSCustomRelease.setClientId(clientIdStr);
		CVSCustomRelease.setTitle(titleStr);
		CVSCustomRelease.setJXEnabled(jx);
		CVSCustomRelease.setJDICEnabled(jdic);
		CVSCustomRelease.setJFXEnabled(jfx);
		CVSCustomRelease.setVersionType(versionType);
	}

	@Test
	public void releaseSettingsAreKeptAndRead()
	{
		CVSCustomRelease.setClient(CVSCustomRelease.LINN_CLIENT);
		CVSCustomRelease.setClientId("LINN");
		CVSCustomRelease.setTitle("Linn desk");
		CVSCustomRelease.setJXEnabled(false);
		CVSCustomRelease.setJDICEnabled(true);
		CVSCustomRelease.setVersionType(VersionType.fromString("-DEVEL"));

		assertEquals(CVSCustomRelease.LINN_CLIENT, CVSCustomRelease.getClient());
		assertEquals("LINN", CVSCustomRelease.getClientId());
		assertEquals("Linn desk", CVSCustomRelease.getTitle());
		assertFalse(CVSCustomRelease.isJXEnabled());
		assertTrue(CVSCustomRelease.isJDICEnabled());
		assertTrue(CVSCustomRelease.isLinnGroupClient());
		assertEquals(VersionType.VERSION_TYPE_DEVEL, CVSCustomRelease.getVersionType());
		assertTrue(CVSCustomRelease.isVersionDevel());
	}

	@Test
	public void groupAndVersionRules()
	{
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

		assertNull(VersionType.fromString("-nightly"));
		assertNull(VersionType.fromString(null));
		CVSCustomRelease.setVersionType(VersionType.fromString("-nightly"));
		assertEquals(VersionType.VERSION_TYPE_UNKNOWN, CVSCustomRelease.getVersionType());
		assertFalse(CVSCustomRelease.hasNoGUI());
		CVSCustomRelease.setVersionType(VersionType.fromString("-Console"));
		assertTrue(CVSCustomRelease.hasNoGUI());
		CVSCustomRelease.setVersionType(VersionType.VERSION_TYPE_SERVLET);
		assertTrue(CVSCustomRelease.hasNoGUI());
	}
}

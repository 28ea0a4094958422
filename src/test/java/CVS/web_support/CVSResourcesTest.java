/*
 * Checks image lookup through CVSResources against a V2 config that the class writes into the
 * settings folder. The config has default links and per-distribution overwrites, and only the
 * running client's overwrite is expected to apply. The resource singletons are dropped by
 * reflection, so the written file is read fresh and nothing cached is left for other tests. It
 * also covers a missing local file and a QST.png placed in the settings folder being used for
 * CVS_2.
 */
package CVS.web_support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import CVS.web_support.Resources.CVSImageResourcesV1;
import CVS.web_support.Resources.CVSImageResourcesV2;
import CVS.web_support.XML.CVSXMLFile;
import CVS.web_support.XML.CVSXMLNode;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.swing.ImageIcon;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Images come from src/test/resources/images: icon.png is 4x2, small.png is 2x2.
 */
public class CVSResourcesTest
{
	/**
	 * All three files live in the settings directory under the working folder; removeSettings
	 * deletes them and then the directory.
	 */
	static File settingsDir = new File(CVSApplication.getWorkingFolder() + CVSApplication.SETTINGS_DIR);
	static File configFile = new File(settingsDir, "config_image_resources_v2.xml");
	static File qstFile = new File(settingsDir, "QST.png");

	private static CVSXMLNode node(String nameStr, String idStr, String fileStr)
	{
		// Builds an element with an id and, when a file is given, a file attribute; distribution
		// elements pass null and get only an id.
		CVSXMLNode node = new CVSXMLNode(nameStr);
		node.addAttribute("id", idStr);
		if (fileStr != null)
			node.addAttribute("file", fileStr);
		return node;
	}

	/** Drops a resource set's singleton, so the next lookup reads the settings as a new process does. */
	private static void dropInstance(Class<?> resourcesClass) throws Exception
	{
		// Sets the static field named instance to null; a class without such a field makes this
		// throw NoSuchFieldException.
		Field instanceField = resourcesClass.getDeclaredField("instance");
		instanceField.setAccessible(true);
		instanceField.set(null, null);
	}

	@BeforeClass
	public static void writeSettings() throws Exception
	{
		CVSCustomRelease.getInstance();
		CVSCustomRelease.setLoggerPath(Files.createTempDirectory("resources").toString());

		CVSXMLNode configNode = new CVSXMLNode("config");
		CVSXMLNode linksNode = new CVSXMLNode("links");
		// The default link for test key is not what the lookup returns: the running client's
		// overwrite below replaces it, which is why the image comes back 4 wide.
		linksNode.addChildNode(node("link", "test key", "absent.png"));
		linksNode.addChildNode(node("link", "icon", "small.png"));
		configNode.addChildNode(linksNode);
		CVSXMLNode overwritesNode = new CVSXMLNode("overwrites");
		// OTHER maps test key to the 2 wide image, so a lookup of width 2 would mean the wrong
		// distribution's overwrite was used.
		CVSXMLNode otherNode = node("distribution", "OTHER", null);
		otherNode.addChildNode(node("link", "test key", "small.png"));
		overwritesNode.addChildNode(otherNode);
		// The distribution id is the running client's own id, so this is the overwrite that
		// applies.
		CVSXMLNode runningNode = node("distribution", CVSCustomRelease.getClientId(), null);
		runningNode.addChildNode(node("link", "test key", "icon.png"));
		overwritesNode.addChildNode(runningNode);
		configNode.addChildNode(overwritesNode);
		new CVSXMLFile(configFile.getPath()).saveXMLNode(configNode);

		// Dropped after saving, so the next V2 lookup reads this file and not any settings loaded
		// earlier.
		dropInstance(CVSImageResourcesV2.class);
	}

	@AfterClass
	public static void removeSettings() throws Exception
	{
		configFile.delete();
		qstFile.delete();
		settingsDir.delete();
		dropInstance(CVSImageResourcesV1.class);
		dropInstance(CVSImageResourcesV2.class);
	}

	@Test
	public void imageOfTheRunningClientIsFoundAndScaled()
	{
		ImageIcon icon = CVSResources.getImage("test key");
		assertEquals(4, icon.getIconWidth());
		assertEquals(2, icon.getIconHeight());

		// The size 3x1 is applied as given, although the source is 4x2, so the aspect ratio is not
		// kept.
		ImageIcon scaled = CVSResources.getImage("test key", 3, 1);
		assertEquals(3, scaled.getIconWidth());
		assertEquals(1, scaled.getIconHeight());

		// An id with no link anywhere gives null, not an exception.
		assertNull(CVSResources.getImage("unknown key"));
	}

	@Test
	public void lookupOrderAndLocalImages() throws Exception
	{
		// V2 maps icon to the small image, but V1 finds icon.png by its default name first.
		assertEquals(2, CVSImageResourcesV2.getInstance().getImage("icon").getIconWidth());
		assertEquals(4, CVSResources.getImage("icon").getIconWidth());

		assertNull(CVSResources.getLocalImage(new File(settingsDir, "missing.png").getPath()));

		// Files.copy throws if QST.png already exists, which is one reason removeSettings deletes
		// it.
		Files.copy(ClassLoader.getSystemResourceAsStream("images/small.png"), qstFile.toPath());
		ImageIcon cvsIcon = CVSResources.getImage(CVSResources.CVS_2);
		// The description is the file path, which shows the icon was read from the copy in the
		// settings folder.
		assertEquals(qstFile.getPath(), cvsIcon.getDescription());
		assertEquals(2, cvsIcon.getIconWidth());
	}
}

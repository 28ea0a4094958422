/*
 * Saves CVSXMLNode trees with CVSXMLFile in a temporary folder and loads them back, comparing them
 * with same. The folder also becomes the CVSCustomRelease logger path. The tests cover folders
 * that do not exist yet, the two-argument save, a missing file, a read-only file and a path locked
 * through XMLFileAccessMonitor.
 */
package CVS.web_support.XML;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import CVS.web_support.CVSCustomRelease;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class CVSXMLFileTest
{
	static File folder;

	@BeforeClass
	public static void setUpLogs() throws IOException
	{
		folder = Files.createTempDirectory("xmlfile").toFile();
		CVSCustomRelease.getInstance();
		CVSCustomRelease.setLoggerPath(folder.getPath());
	}

	@Test
	public void savedNodesLoadBackInNewFolders()
	{
		// Neither a nor b exists yet; saving must create them for the load to succeed.
		CVSXMLFile file = new CVSXMLFile(folder + "/a/b/plain.xml");
		file.saveXMLNode(CVSXMLNodeTest.sampleNode());
		assertTrue(CVSXMLNodeTest.sampleNode().same(file.loadXMLNode()));

		CVSXMLFile tabsFile = new CVSXMLFile(folder + "/tabs.xml");
		// The two-argument save with true still loads back as the same tree.
		tabsFile.saveXMLNode(CVSXMLNodeTest.sampleNode(), true);
		assertTrue(CVSXMLNodeTest.sampleNode().same(tabsFile.loadXMLNode()));
	}

	@Test
	public void missingFileLoadsNull()
	{
		assertNull(new CVSXMLFile(folder + "/missing.xml").loadXMLNode());
	}

	@Test
	public void readOnlyFileIsMadeWritable()
	{
		CVSXMLFile file = new CVSXMLFile(folder + "/readonly.xml");
		file.saveXMLNode(new CVSXMLNode("old"));
		// The second save must still replace the content of a file that was made read-only.
		new File(folder, "readonly.xml").setWritable(false);

		file.saveXMLNode(new CVSXMLNode("new"));
		assertTrue(new CVSXMLNode("new").same(file.loadXMLNode()));
	}

	@Test
	public void loadWaitsWhileThePathIsLocked() throws Exception
	{
		String pathStr = folder + "/locked.xml";
		new CVSXMLFile(pathStr).saveXMLNode(new CVSXMLNode("locked"));
		CVSXMLNode[] loaded = new CVSXMLNode[1];
		Thread loader = new Thread(() -> loaded[0] = new CVSXMLFile(pathStr).loadXMLNode());

		// The lock is taken before the thread starts, so the loader always meets it; it must still
		// be waiting after 300 ms, and it must finish within 5 s of the unlock with the saved
		// node.
		XMLFileAccessMonitor.getInstance().lockFile(pathStr);
		loader.start();
		loader.join(300);
		assertTrue(loader.isAlive());
		XMLFileAccessMonitor.getInstance().unlockFile(pathStr);

		loader.join(5000);
		assertFalse(loader.isAlive());
		assertTrue(new CVSXMLNode("locked").same(loaded[0]));
	}
}

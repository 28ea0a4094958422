/*
 * Tests CVSXMLNode and its readers and writers: the text form, the live child list,
 * CVSXMLNodeReader pulling text pieces from an ICVSStringSupplier, the stream writer and reader
 * over split reads, error passing and clone. sampleNode builds a fresh small tree on each call, so
 * tests and CVSXMLFileTest can change their copy freely. PiecesSupplier feeds text in chosen
 * pieces and takes back what the reader pushes.
 */
package CVS.web_support.XML;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import CVS.web_support.CVSCustomRelease;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.LinkedList;

import org.junit.BeforeClass;
import org.junit.Test;

public class CVSXMLNodeTest
{
	/** hands out the given pieces one by one, handed back text first */
	static class PiecesSupplier implements ICVSStringSupplier
	{
		/**
		 * poll gives null once the pieces run out, which the reader takes as the end of text;
		 * pushString puts text at the front, so it is read next.
		 */
		LinkedList<String> piecesList = new LinkedList<String>();

		PiecesSupplier(String... pieces)
		{
			for(String piece : pieces) piecesList.add(piece);
		}
		public String popString()
		{
			return piecesList.poll();
		}
		public void pushString(String str)
		{
			piecesList.addFirst(str);
		}
	}

	@BeforeClass
	public static void setUpLogs() throws IOException
	{
		CVSCustomRelease.getInstance();
		CVSCustomRelease.setLoggerPath(Files.createTempDirectory("xmllogs").toString());
	}

	static CVSXMLNode sampleNode()
	{
		// An order node with id=7, a price child holding both CDATA and content, and a childless
		// empty child.
		CVSXMLNode node = new CVSXMLNode("order");
		node.addAttribute("id", "7");
		CVSXMLNode child = new CVSXMLNode("price");
		child.setCData("1 < 2");
		child.setContent("text");
		node.addChildNode(child);
		node.addChildNode(new CVSXMLNode("empty"));
		return node;
	}

	@Test
	public void nodeIsWrittenAsText()
	{
		CVSXMLNode node = sampleNode();
		// A name and value with characters that cannot stand in an attribute: in the output each "
		// = < > becomes _, so a"b is written as a_b and x=<y> as x__y_.
		node.addAttribute("a\"b", "x=<y>");

		String expectedStr = "<order";
		String textStr = node.toString();
		assertTrue(textStr.startsWith(expectedStr));
		assertTrue(textStr.contains(" a_b=\"x__y_\""));
		assertTrue(textStr.contains(" id=\"7\""));
		// Children are indented five spaces, CDATA and content each get their own line, and a
		// childless node is written self-closed as <empty/>.
		assertTrue(textStr.endsWith(">\n     <price>\n<![CDATA[1 < 2]]>\ntext\n     </price>\n     <empty/>\n</order>\n"));
		// The size computed ahead must equal the written text's length.
		assertEquals(textStr.length(), node.getStringRepresentationSize());
	}

	@Test
	public void childAddedToTheChildListOfAChildlessNodeStaysWithThatNode()
	{
		CVSXMLNode node = new CVSXMLNode("a");
		// The vector returned for a childless node is the node's own list, so adding to it adds a
		// child; a new node still starts with none.
		node.getChildrenNodes().addElement(new CVSXMLNode("b"));
		assertEquals("<a>\n     <b/>\n</a>\n", node.toString());
		assertEquals(0, new CVSXMLNode("c").getChildrenNodes().size());
	}

	@Test
	public void readerJoinsPiecesSkipsHeadersAndPushesBackTheRest()
	{
		// The XML declaration and comment are skipped, and the attribute k="v" is split across two
		// pieces; the text after </a> is pushed back, so the next read gives d, and the leftover
		// tail gives null.
		PiecesSupplier supplier = new PiecesSupplier("<?xml version=\"1.0\"?><!-- c --><a k", "=\"v\"><b/>", "<c>hi</c></a><d/>tail");
		CVSXMLNodeReader reader = new CVSXMLNodeReader(supplier);

		CVSXMLNode node = reader.readXMLNode();
		assertEquals("a", node.getName());
		assertEquals("v", node.getAttribute("k"));
		assertEquals(2, node.getChildrenNodes().size());
		assertEquals("hi", node.getChildNode("c").getContent());

		assertEquals("d", reader.readXMLNode().getName());
		assertNull(reader.readXMLNode());
	}

	@Test
	public void readerGivesNullWhenTheTextRunsOut()
	{
		// The text ends before </a>, so the reader gives null rather than a partial node.
		CVSXMLNodeReader reader = new CVSXMLNodeReader(new PiecesSupplier("<a><b>", "</b>"));
		assertNull(reader.readXMLNode());
	}

	@Test
	public void streamWriterAndReaderRoundTripSeveralNodes() throws IOException
	{
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		CVSStreamXMLNodeWriter writer = new CVSStreamXMLNodeWriter(outStream, null);
		writer.writeXMLNode(sampleNode());
		CVSXMLNode second = new CVSXMLNode("second");
		// Characters outside ASCII check that the reader rebuilds them even when their bytes are
		// split between reads.
		second.addAttribute("city", "Iași țară");
		writer.writeXMLNode(second);
		writer.release();

		// hands out three bytes a read, so a character's bytes fall into two reads
		InputStream inStream = new FilterInputStream(new ByteArrayInputStream(outStream.toByteArray()))
		{
			public int read(byte[] buffer, int offset, int length) throws IOException
			{
				return super.read(buffer, offset, Math.min(length, 3));
			}
		};
		CVSStreamXMLNodeReader reader = new CVSStreamXMLNodeReader(inStream, null);
		assertTrue(sampleNode().same(reader.readNextXMLNode()));
		assertEquals("Iași țară", reader.readNextXMLNode().getAttribute("city"));
		// After the two written nodes, the stream is at its end and the reader gives null.
		assertNull(reader.readNextXMLNode());
		reader.release();
	}

	@Test(expected = IOException.class)
	public void streamWriterPassesTheStreamError() throws IOException
	{
		// Every write throws; writeXMLNode must pass that IOException on, which the expected
		// attribute checks.
		OutputStream brokenStream = new OutputStream()
		{
			public void write(int b) throws IOException
			{
				throw new IOException("broken");
			}
		};
		new CVSStreamXMLNodeWriter(brokenStream, null).writeXMLNode(sampleNode());
	}

	@Test
	public void cloneGivesTheSameNode()
	{
		CVSXMLNode node = sampleNode();
		// The copy is a new object equal to the node; changing an attribute of the copy's child
		// then makes the two differ, so children are copied, not shared.
		CVSXMLNode copy = (CVSXMLNode)node.clone();
		assertTrue(copy != node);
		assertTrue(node.same(copy));
		assertEquals("1 < 2", copy.getChildNode("price").getCData());

		copy.getChildNode("empty").addAttribute("x", "1");
		assertFalse(node.same(copy));
	}
}

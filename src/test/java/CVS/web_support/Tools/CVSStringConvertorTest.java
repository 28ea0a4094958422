package CVS.web_support.Tools;

import static CVS.web_support.Tools.CVSStringConvertor.*;
import static org.junit.Assert.assertEquals;

import CVS.web_support.CVSCustomRelease;

import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class CVSStringConvertorTest
{
	@BeforeClass
	public static void setUpLogs() throws Exception
	{
		CVSCustomRelease.getInstance();
		CVSCustomRelease.setLoggerPath(Files.createTempDirectory("convertor").toString());
	}

	@Test
	public void numberTextBothWays()
	{
		assertEquals("1.50", fromDoubleToString(1.5, 2));
		assertEquals("-0.05", fromDoubleToString(-0.05, 2));
		assertEquals("3.00", fromDoubleToString(2.999, 2));

		assertEquals("3^5", fromDoubleToFractionalString(3.625, 8));
		assertEquals("3^0", fromDoubleToFractionalString(2.99, 8));
		assertEquals(3.625, fromFractionalStringToDouble("3^5", 8), 0);
		assertEquals(0.625, fromFractionalStringToDouble("^5", 8), 0);
		assertEquals(Double.NaN, fromFractionalStringToDouble("3^9", 8), 0);

		assertEquals("101^05.25", fromDoubleToDoubleFractionalString(101 + 5 / 32.0 + 1 / 128.0, 32, 128));
		assertEquals("7^31.5", fromDoubleToDoubleFractionalString(7 + 31 / 32.0 + 1 / 64.0, 32, 64));
		assertEquals(101 + 5 / 32.0 + 1 / 128.0, fromDoubleFractionalStringToDouble("101^05.25", 32, 128), 0);
		assertEquals(7 + 31 / 32.0 + 1 / 64.0, fromDoubleFractionalStringToDouble("7^31.5", 32, 64), 0);
		assertEquals(Double.NaN, fromDoubleFractionalStringToDouble("101^05.30", 32, 128), 0);
		assertEquals(7 + 1 / 64.0, fromDoubleFractionalStringToDouble("7.5", 32, 64), 0);
		assertEquals(1 / 64.0, fromDoubleFractionalStringToDouble(".5", 32, 64), 0);

		assertEquals("1.375", fromDoubleToFloatingPointString(1.37, 0, 8));
		assertEquals("13.75", fromDoubleToFloatingPointString(13.7, -1, 8));
		assertEquals(-2.5, fromStringToDouble(" -2 1/2"), 0);
		assertEquals(0.75, fromStringToDouble("3/4"), 0);
		assertEquals(1.25, fromStringToDouble("1.25"), 0);
		assertEquals(Double.NaN, fromStringToDouble("abc"), 0);
		assertEquals(202001021234L, assureCorrectTimestampFromString("2020-01-02 12:34"));
	}

	@Test
	public void textEncodings()
	{
		String textStr = "A\u00e9<\n\"&";
		assertEquals("\\u0041\\u00e9\\u003c\\u000a\\u0022\\u0026", fromUnicodeToAscii(textStr));
		assertEquals(textStr, fromAsciiToUnicode(fromUnicodeToAscii(textStr)));
		assertEquals("A\\u00e9<\n\"&", fromUnicodeToPseudoAscii(textStr));
		assertEquals(textStr, fromPseudoAsciiToUnicode(fromUnicodeToPseudoAscii(textStr)));
		assertEquals("<html>A&#x00e9;&#60;<br>&#34;&#38;</html>", fromUnicodeToHTML(textStr));
		assertEquals(textStr, fromBase64ToUnicode(fromUnicodeToBase64(textStr)));
		assertEquals("/v8AaADp", fromUnicodeToBase64("h\u00e9"));
		assertEquals("x", fromAsciiToUnicode("x\\u00"));
	}
}

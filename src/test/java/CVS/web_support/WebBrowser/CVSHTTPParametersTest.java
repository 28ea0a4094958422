/*
 * Checks CVSHTTPParameters in one pass: replacing a value, storing null, reading a missing name,
 * joining as query text and clearing.
 */
package CVS.web_support.WebBrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CVSHTTPParametersTest
{
	@Test
	public void parametersAreSetReadCountedClearedAndJoinedAsQueryText()
	{
		CVSHTTPParameters parameters = new CVSHTTPParameters();
		assertEquals("", parameters.toString());
		parameters.setParameter("a", "0");
		// Setting a again replaces the value, so the count is 2, not 3.
		parameters.setParameter("a", "1");
		parameters.setParameter("b", null);
		assertEquals(2, parameters.count());
		assertEquals("1", parameters.getParameter("a"));
		// A null value reads back as "", while an unknown name gives null.
		assertEquals("", parameters.getParameter("b"));
		assertNull(parameters.getParameter("c"));
		parameters.setParameter("b", "2");
		// Parameters are joined with & in the order they were first set.
		assertEquals("a=1&b=2", parameters.toString());
		parameters.clearParameters();
		assertEquals(0, parameters.count());
	}
}

/*
 * Checks that CVSStringBuilderPool hands out distinct builders and takes released ones back,
 * returning them emptied with the last released coming out first.
 */
package CVS.web_support.Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CVSStringBuilderPoolTest
{
	@Test
	public void releasedBuildersAreTakenAgainEmpty()
	{
		// clear empties the pool so that the order checks below start from nothing.
		CVSStringBuilderPool.clear();
		StringBuilder first = CVSStringBuilderPool.take();
		StringBuilder second = CVSStringBuilderPool.take();
		assertNotSame(first, second);

		first.append("used");
		second.append("used too");
		CVSStringBuilderPool.release(first);
		CVSStringBuilderPool.release(second);
		StringBuilder again = CVSStringBuilderPool.take();
		// The pool behaves as a stack: second, released last, comes out first with its length
		// reset to 0, and once both are taken again a new empty builder is made.
		assertSame(second, again);
		assertEquals(0, again.length());
		assertSame(first, CVSStringBuilderPool.take());
		assertEquals(0, CVSStringBuilderPool.take().length());
	}
}

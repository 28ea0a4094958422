/*
 * Checks CVSMemoryTool's memory figures against the Runtime, and checks that runMemoryCleaner
 * calls every registered cleaner except the unregistered ones. The test waits on a latch of two
 * rather than assuming the calls have finished on return. It removes its own cleaners at the end
 * because the tool is a shared instance.
 */
package CVS.web_support.Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class CVSMemoryToolTest
{
	@Test
	public void figuresAndRegisteredCleaners() throws Exception
	{
		// getTotalMemory reports the JVM's maximum heap, not the heap currently allocated.
		assertEquals(Runtime.getRuntime().maxMemory(), CVSMemoryTool.getTotalMemory());
		long free = CVSMemoryTool.getFreeMemory();
		assertTrue(free > 0 && free <= CVSMemoryTool.getTotalMemory());
		assertTrue(CVSMemoryTool.isEnoughMemory());
		assertTrue(CVSMemoryTool.isInTresholdMemory());

		CVSMemoryTool tool = CVSMemoryTool.getInstance();
		CountDownLatch cleaned = new CountDownLatch(2);
		boolean[] unregisteredRan = {false};
		ICVSMemoryCleanable unregistered = () -> unregisteredRan[0] = true;
		ICVSMemoryCleanable first = cleaned::countDown;
		ICVSMemoryCleanable second = cleaned::countDown;
		tool.registerMemoryCleanable(unregistered);
		tool.registerMemoryCleanable(first);
		tool.registerMemoryCleanable(second);
		tool.unregisterMemoryCleanable(unregistered);
		// Unregistering a cleaner that was never registered is accepted without error.
		tool.unregisterMemoryCleanable(() -> {});
		try
		{
			CVSMemoryTool.runMemoryCleaner();
			assertTrue(cleaned.await(5, TimeUnit.SECONDS));
			assertFalse(unregisteredRan[0]);
		}
		finally
		{
			// Removes the two counting cleaners so that later runs of the shared instance do not
			// call them.
			tool.unregisterMemoryCleanable(first);
			tool.unregisterMemoryCleanable(second);
		}
	}
}

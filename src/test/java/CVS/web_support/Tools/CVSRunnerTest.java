/*
 * Checks that CVSRunnerFactory hands out one CVSRunner per name. Each runner executes scheduled
 * CVSRunnable tasks one at a time, in order, on a thread named Runner[name]. Logging points at a
 * temporary folder before any test, and the factory is released after each test so that every test
 * starts with fresh runners.
 */
package CVS.web_support.Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import CVS.web_support.CVSCustomRelease;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class CVSRunnerTest
{
	@BeforeClass
	public static void setUpLogs() throws Exception
	{
		CVSCustomRelease.getInstance();
		CVSCustomRelease.setLoggerPath(Files.createTempDirectory("runner").toString());
	}

	@After
	public void releaseRunners()
	{
		CVSRunnerFactory.releaseInstance();
	}

	/** Schedules tasks named 0..n-1 that record their name and thread; the one named failingIndex throws. */
	static Vector<String> runTasks(CVSRunner runner, int n, int failingIndex) throws InterruptedException
	{
		// A Vector is used because tasks add to it from the runner thread while the test thread
		// reads it after the latch opens.
		Vector<String> doneVector = new Vector<String>();
		CountDownLatch latch = new CountDownLatch(n);
		for (int i = 0; i < n; i++)
		{
			final int index = i;
			runner.schedule(new CVSRunnable()
			{
				protected void execute()
				{
					doneVector.add(index + " " + Thread.currentThread().getName());
					latch.countDown();
					// The failing task throws only after counting down, so the latch still reaches
					// zero and the caller sees all n entries.
					if (index == failingIndex)
						throw new IllegalStateException("runner task fails");
				}
			});
		}
		assertTrue(latch.await(5, TimeUnit.SECONDS));
		return doneVector;
	}

	@Test
	public void runnerRunsTasksInOrderOnItsThread() throws Exception
	{
		CVSRunnerFactory factory = CVSRunnerFactory.getInstance();
		CVSRunner runner = factory.getRunner("test");
		// The same name yields the same runner, and a null name maps to the same runner as the
		// no-argument getRunner.
		assertSame(runner, factory.getRunner("test"));
		assertSame(factory.getRunner(), factory.getRunner(null));

		// The order and the thread name together show that the tasks ran one after another on the
		// single runner thread.
		assertEquals(Arrays.asList("0 Runner[test]", "1 Runner[test]", "2 Runner[test]", "3 Runner[test]"),
				runTasks(runner, 4, -1));
	}

	@Test
	public void runnerGoesOnAfterATaskThrows() throws Exception
	{
		CVSRunner runner = CVSRunnerFactory.getInstance().getRunner("failing");
		// After task 0 throws, the same runner still runs the remaining tasks and a second batch,
		// so one failure does not stop its thread.
		assertEquals(3, runTasks(runner, 3, 0).size());
		assertEquals(2, runTasks(runner, 2, -1).size());
	}
}

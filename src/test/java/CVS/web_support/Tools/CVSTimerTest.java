/*
 * Checks that CVSTimerFactory keeps one CVSTimer per name. The timer runs CVSTimerTask subclasses
 * once after a delay, or repeatedly at a period until they are cancelled. CountingTask counts its
 * runs, opens a latch at a chosen run and can throw on every run, so the tests wait for progress
 * instead of sleeping. The factory is released after each test.
 */
package CVS.web_support.Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import CVS.web_support.CVSCustomRelease;

import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class CVSTimerTest
{
	/** Counts its runs and opens its latch at the given run. */
	static class CountingTask extends CVSTimerTask
	{
		/**
		 * The count is atomic because execute runs on the timer's thread while the test reads it
		 * from its own thread.
		 */
		final AtomicInteger runs = new AtomicInteger();
		final CountDownLatch latch;
		final boolean fails;

		CountingTask(int expectedRuns, boolean fails)
		{
			this.latch = new CountDownLatch(expectedRuns);
			this.fails = fails;
		}

		public void execute()
		{
			runs.incrementAndGet();
			// The task counts down before throwing, so a failing task still opens its latch.
			latch.countDown();
			if (fails)
				throw new IllegalStateException("timer task fails");
		}

		void await() throws InterruptedException
		{
			assertTrue(latch.await(5, TimeUnit.SECONDS));
		}
	}

	@BeforeClass
	public static void setUpLogs() throws Exception
	{
		CVSCustomRelease.getInstance();
		CVSCustomRelease.setLoggerPath(Files.createTempDirectory("timer").toString());
	}

	@After
	public void releaseTimers()
	{
		CVSTimerFactory.releaseInstance();
	}

	@Test
	public void timerRunsOneShotAndRepeatingTasksUntilCancelled() throws Exception
	{
		CVSTimer timer = CVSTimerFactory.getInstance().getCVSTimer("test");
		assertSame(timer, CVSTimerFactory.getInstance().getCVSTimer("test"));
		// Scheduling null is accepted; the test only checks that it does not throw.
		timer.schedule(null, 0);

		CountingTask once = new CountingTask(1, false);
		CountingTask repeating = new CountingTask(3, false);
		CountingTask other = new CountingTask(10, false);
		long startTS = System.currentTimeMillis();
		timer.schedule(once, 50);
		timer.schedule(repeating, 0, 10);
		timer.schedule(other, 0, 10);
		once.await();
		// The one-shot task with a 50 ms delay must not start before 50 ms have passed.
		assertTrue(System.currentTimeMillis() - startTS >= 50);
		repeating.await();
		other.await();
		// The one-shot task ran exactly once, even though the repeating tasks ran several times.
		assertEquals(1, once.runs.get());

		// A task can be cancelled through the timer or through the task itself, and a one-shot
		// task that has already run also reports hasBeenCanceled.
		timer.cancelTask(repeating);
		other.cancel();
		assertTrue(once.hasBeenCanceled() && repeating.hasBeenCanceled() && other.hasBeenCanceled());
		assertFalse(repeating.isTaskScheduled());
	}

	@Test
	public void cancelledRepeatingTaskStopsWhileAFailingOneGoesOn() throws Exception
	{
		CVSTimer timer = CVSTimerFactory.getInstance().getCVSTimer();
		CountingTask cancelled = new CountingTask(2, false);
		CountingTask failing = new CountingTask(3, true);
		timer.schedule(cancelled, 0, 5);
		timer.schedule(failing, 0, 5);
		cancelled.await();
		cancelled.cancel();
		failing.await();
		// Saves the cancelled task's count, then lets a fresh task run ten periods. An unchanged
		// count proves that the cancelled task never ran again, while the failing task reached
		// three runs despite throwing each time.
		int runs = cancelled.runs.get();

		CountingTask clock = new CountingTask(10, false);
		timer.schedule(clock, 0, 5);
		clock.await();
		assertEquals(runs, cancelled.runs.get());
		failing.cancel();
		clock.cancel();
	}
}

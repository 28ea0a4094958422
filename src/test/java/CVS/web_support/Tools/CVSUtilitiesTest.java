/*
 * Checks CVSUtilities' Swing helpers and its large-operation worker. A worker runs a before step
 * on the event thread, its large step in the background and an after step on the event thread, and
 * it is marked released at the end. Worker records each step together with the kind of thread it
 * ran on, and it can throw StopOperationException from the large step. The runner factory is
 * released after each test because the runner variant uses named runners.
 */
package CVS.web_support.Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import CVS.web_support.CVSCustomRelease;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class CVSUtilitiesTest
{
	/** Records where each step runs; the large step can stop the operation. */
	static class Worker extends CVSUtilities.LargeOperationWorker
	{
		final Vector<String> stepsVector = new Vector<String>();
		final boolean stops;

		Worker(boolean stops)
		{
			this.stops = stops;
		}

		void step(String nameStr)
		{
			// Tags each step with whether it ran on the event dispatch thread, which is what the
			// expected lists compare.
			stepsVector.add(nameStr + (SwingUtilities.isEventDispatchThread() ? " on ET" : " in background"));
		}

		public void runInEventsThreadBeforeLargeOp()
		{
			step("before");
		}

		public void runLargeOp() throws CVSUtilities.StopOperationException
		{
			step("large");
			if (stops)
				throw new CVSUtilities.StopOperationException("test");
		}

		public void runInEventsThreadAfterLargeOp()
		{
			step("after");
		}
	}

	@BeforeClass
	public static void setUpLogs() throws Exception
	{
		CVSCustomRelease.getInstance();
		CVSCustomRelease.setLoggerPath(Files.createTempDirectory("utilities").toString());
	}

	@After
	public void releaseRunners()
	{
		CVSRunnerFactory.releaseInstance();
	}

	static void waitUntilReleased(Worker worker) throws InterruptedException
	{
		// Polls every 10 ms for up to 5 s, since there is no signal to wait on for the worker
		// being released.
		for (long endTS = System.currentTimeMillis() + 5000; !worker.hasBeenReleased() && System.currentTimeMillis() < endTS;)
			Thread.sleep(10);
		assertTrue(worker.hasBeenReleased());
	}

	@Test
	public void swingHelpersRunOnTheEventThread() throws Exception
	{
		Vector<String> stepsVector = new Vector<String>();
		// Inside invokeAndWait the code is already on the event thread, so invokeNowOrLater runs
		// at once and its entry comes before the one queued by invokeLater.
		CVSUtilities.invokeAndWait(() -> {
			stepsVector.add("wait " + CVSUtilities.isEventDispatchThread());
			CVSUtilities.invokeLater(() -> stepsVector.add("later " + CVSUtilities.isEventDispatchThread()));
			CVSUtilities.invokeNowOrLater(() -> stepsVector.add("now " + CVSUtilities.isEventDispatchThread()));
		});
		// An exception thrown in the invoked task is caught and logged instead of reaching the
		// caller; otherwise this line would fail the test.
		CVSUtilities.invokeAndWait(() -> { throw new IllegalStateException("logged, not thrown"); });
		CountDownLatch latch = new CountDownLatch(1);
		// Called off the event thread, invokeNowOrLater queues the task, and because the event
		// queue runs tasks in order, the latch also guarantees that the earlier invokeLater entry
		// has run.
		CVSUtilities.invokeNowOrLater(latch::countDown);
		assertTrue(latch.await(5, TimeUnit.SECONDS));
		assertEquals(Arrays.asList("wait true", "now true", "later true"), stepsVector);

		JDialog dialog = new JDialog();
		JPanel panel = new JPanel();
		JButton button = new JButton();
		panel.add(button);
		dialog.getContentPane().add(panel);
		// getOwnerDialog walks up to the enclosing JDialog, and returns null for a component that
		// is in no dialog.
		assertSame(dialog, CVSUtilities.getOwnerDialog(button));
		assertNull(CVSUtilities.getOwnerDialog(new JButton()));
		dialog.dispose();
	}

	@Test
	public void largeOperationRunsInTheBackgroundBetweenEventThreadSteps() throws Exception
	{
		Worker worker = new Worker(false);
		CVSUtilities.runLargeOperationWorker(worker);
		waitUntilReleased(worker);
		assertEquals(Arrays.asList("before on ET", "large in background", "after on ET"), worker.stepsVector);

		Worker runnerWorker = new Worker(false);
		// The runner variant gives the same steps in the same order and on the same kinds of
		// thread as the plain variant.
		CVSUtilities.runLargeOperationWorkerWithRunner(runnerWorker, "large ops");
		waitUntilReleased(runnerWorker);
		assertEquals(worker.stepsVector, runnerWorker.stepsVector);
	}

	@Test
	public void stoppedLargeOperationSkipsTheAfterStep() throws Exception
	{
		Worker worker = new Worker(true);
		CVSUtilities.runLargeOperationWorkerWithRunner(worker, "stopping");
		// the event thread and the runner take tasks in order: the latch opens after any after step
		CountDownLatch latch = new CountDownLatch(1);
		CVSUtilities.invokeLater(() -> CVSRunnerFactory.getInstance().getRunner("stopping").schedule(new CVSRunnable()
		{
			protected void execute()
			{
				CVSUtilities.invokeLater(latch::countDown);
			}
		}));
		assertTrue(latch.await(5, TimeUnit.SECONDS));
		// Stopping the large step skips the after step, and the worker is then never marked
		// released.
		assertEquals(Arrays.asList("before on ET", "large in background"), worker.stepsVector);
		assertFalse(worker.hasBeenReleased());
	}
}

package CVS.web_support.Tools;

import java.awt.Component;
import java.io.PrintStream;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**	Utility tools for use in many classes.
	The main goal of these methods is the implementation of a few static
	methods which can improve the interaction to the user, or the code reuse.
	But, it may be convenient to add other utilities in this class.
	<br><br>
	<hr><b>-- General Purpose Methods --</b>
	These methods may be used to build or simplify the creation of
	high-level functionalities, like start a large operation (lo). */
public class CVSUtilities
{
	/**	Class which will be used as a proxy for asyncronous
		invokeAndWait calls. */
	private static class RunnableProxy implements Runnable
	{
		private volatile Runnable runnable;
		public RunnableProxy(Runnable runnable)
		{
			this.runnable = runnable;
		}
		public void run()
		{
			if (runnable == null)
				return;
			try {
				runnable.run();
			} catch (Throwable thr) {
				CVSExceptionsLog.writeException(thr, this.getClass(), "runnable proxy");
			}
			// The runnable is cleared even after a throw, because the throw is caught above. This
			// is the signal the invokeAndWait polling loop waits for. A null runnable counts as
			// already ended.
			runnable = null;
		}
		public boolean hasRunningEnded()
		{
			if (runnable == null)
				return true;
			return false;
		}
	}

	/**	This class is the only allowed exception which can be thrown
		to stop an operation being executed in a executeOrLater call.
		Note that this is <b>NOT</b> a ThreadDeath exception. */
	public static class StopOperationException extends Exception
	{
		public StopOperationException()
		{
			super("stop operation");
		}
		public StopOperationException(String reasonStr)
		{
			super("stop operation because: " + reasonStr);
		}
	}

	/**	Base class for tasks which must run very fast in the EventsThread
		the mayor part of the code to run massive operations in undefined
		time (large operations) in separated threads and not in the
		EventsThread.
		<br><br>
		Once the procedures have been defined, the usage of this class is
		easy:
		<br><br>
		1) Create a new LargeOpWorker class which extends this class.
		<br>
		2) Implement its execute Abstract Methods.
		<br>
		3) Call to its public run method. This method returns
		quickly since the quick operations are scheduled to run in the
		EventsThread so the caller thread is not blocked. When
		the large operation is ended, this class will release itself.
		<br><br>
		<b>WARNING</b> execute blocking your methods of the
		{@link #runInEventsThreadBeforeLargeOp} or
		{@link #runInEventsThreadAfterLargeOp} methods will also block the
		EventsThread (quick operations). Throwed
		{@link StopOperationException} exceptions by any of these methods will
		stop the opearation but will <b>NOT</b> throw nor pass the exceptions
		to the caller thread.
		<br><br>
		It is recomended to note that this class is {@link CVSReleaseable},
		so it is necessary to call the {@link #release} method of
		this class to release it. However this will <b>ONLY</b> be allowed
		when no large operation is running realted to this instance. */
	public static abstract class LargeOperationWorker extends CVSReleaseable
	{	//	members:
		/////////////////////////////////////////////////////////////////////////
		/**	flag to determine if nothing has to run in the events thread
			before the large operation. */
		private boolean nothingToRunBeforeLargeOp;

		//	construction stuff:
		/////////////////////////////////////////////////////////////////////////
		/**	Constructor which sets the {@link #nothingToRunBeforeLargeOp}
			flag to false if not specified.
			@see #LargeOperationWorker(boolean) contructor. */
		public LargeOperationWorker()
		{
			this(false);
		}

		/**	This is the constructor of this methods, which does contain
			a flag with set to true to indicate that not nothing has
			has to be executed in the events thread before the large
			operation. If the flag is set to false,
			{@link #runInEventsThreadBeforeLargeOp} will be called in the
			EventsThread just before the large operation start. If the
			flag is set to true, it's important to ensure that the
			large operation to not require any special preparation to
			work or not make any special update in the GUI.
			@param nothingToRunBeforeLargeOp flag to determine if nothing has
			to run in the events thread before the large operation. */
		public LargeOperationWorker(boolean nothingToRunBeforeLargeOp)
		{
			this.nothingToRunBeforeLargeOp = nothingToRunBeforeLargeOp;
		}

		//	private execution methods:
		/////////////////////////////////////////////////////////////////////////
		/**	Executes the {@link #runInEventsThreadBeforeLargeOp} (unless
			nothing has to run before the large operation) and schedules the
			{@link #runLargeOp} in a new CVSThread or in the requested
			{@link CVSRunner}. */
		final void executeBeforeLargeOp(boolean useRunner, String runnerIdStr)
		{
			// A released worker does nothing. A StopOperationException or any other throwable ends
			// the operation here without reaching the later steps. The worker is then left
			// unreleased, and the caller must release it.
			if (hasBeenReleased()) return;
			if (nothingToRunBeforeLargeOp == false) {
				try {
					this.runInEventsThreadBeforeLargeOp();
				} catch (StopOperationException ex) {
					return;
				} catch (Throwable thr) {
					CVSExceptionsLog.writeException(thr, this.getClass(),
							"execute in ET before large op");
					return;
				}
			}
			if (useRunner == true) {
				CVSRunnable task = new CVSRunnable() {
					public void execute() {
						executeLargeOp();
					}
				};
				CVSRunnerFactory factory = CVSRunnerFactory.getInstance();
				CVSRunner runner = factory.getRunner(runnerIdStr);
				runner.schedule(task);
			} else {
				// Without a runner, every run starts its own new thread.
				CVSThread thread = new CVSThread("Large Operation Thread") {
					public void execute() {
						executeLargeOp();
					}
				};
				thread.start();
			}

		}

		/**	Executes the {@link #runLargeOp} method of the child class.
			and when it will be done, schedules the execution of
			{@link #runInEventsThreadAfterLargeOp} in the EventsThread. */
		final void executeLargeOp()
		{
			// The worker is checked again, because it may have been released between scheduling
			// and the start of this thread.
			if (hasBeenReleased()) return;
			try {
				this.runLargeOp();
			} catch (StopOperationException ex) {
				return;
			} catch (Throwable thr) {
				CVSExceptionsLog.writeException(thr, this.getClass(),
						"execute large op");
				return;
			}
			// The after-step is always queued to the events queue, never run in this thread.
			CVSUtilities.invokeLater(new CVSRunnable() {
				public void execute() {
					executeAfterLargeOp();
				}
			});
		}

		/**	Executes the {@link #runInEventsThreadAfterLargeOp} method
			of the child class and then releases this worker. */
		final void executeAfterLargeOp()
		{
			if (hasBeenReleased()) return;
			try {
				this.runInEventsThreadAfterLargeOp();
			} catch (StopOperationException ex) {
				return;
			} catch (Throwable thr) {
				CVSExceptionsLog.writeException(thr, this.getClass(),
						"execute in ET after large op");
				return;
			}
			// Release happens only when all three steps complete. A stop or an error at any step
			// leaves the worker alive.
			this.release();
		}


		//	abstract methods (to be implemented by child classes:)
		////////////////////////////////////////////////////////////////////////
		/**	This method will be called in the EventsThread at the
			beginning of the operation's execution. If the
			{@link #nothingToRunBeforeLargeOp} do not indicated, or if it is set
			to false, make sure that all required preparation is done
			by this method since it runs in the EventsThread and it must be a
			"quick operation", <b>a non-blocking</b>
			operation which does not take significant time. */
		public abstract void runInEventsThreadBeforeLargeOp()
				throws StopOperationException;

		/**	This is the large operation to be executed in CVSThread. */
		public abstract void runLargeOp() throws StopOperationException;

		/**	This method will be called in the EventsThread just after the
			large operation is has ended. Make sure that this method runs fast
			<b>without blocking nor performing any large operation</b> and make
			the required updates to the GUI. */
		public abstract void runInEventsThreadAfterLargeOp()
				throws StopOperationException;

		//	public methods:
		////////////////////////////////////////////////////////////////////////
		/**	Starts the large operation with no indication related to
			the CVSRunner queue. In this case, this is the same as to call
			{@link #run} with useRunner flag set to false. */
		public final void run()
		{
			this.run(false, null);
		}

		/**	This methods starts the large operation. Executes
			{@link #runInEventsThreadBeforeLargeOp} in the EventsThread,
			unless nothing has to run before the large operation.
			@param useRunner if true the task will be scheduled in
			the requested {@link CVSRunner}.
			@param runnerIdStr if {@link CVSRunner} is specified, contains its
			unique identifier which has the target runner.
			<br><br>
			<hr><b>- Framework Calls: -</b> inmediate and non-blockant call. */
		public final void run(boolean useRunner, String runnerIdStr)
		{
			if (hasBeenReleased()) return;
			// With nothing to prepare, the thread or runner is scheduled directly from the calling
			// thread, with no hop through the events thread.
			if (nothingToRunBeforeLargeOp == true) {
				this.executeBeforeLargeOp(useRunner, runnerIdStr);
			} else {
				// On the events thread this runs immediately. From any other thread it is queued.
				CVSUtilities.invokeNowOrLater(new CVSRunnable() {
					public void execute() {
						executeBeforeLargeOp(useRunner, runnerIdStr);
					}
				});
			}
		}
	}


	//	private construction stuff:
	/////////////////////////////////////////////////////////////////////////////
	/**	Blocks the direct instantiation of this class. */
	private CVSUtilities()
	{
	}


	//	EventsThread (ET) methods:
	/////////////////////////////////////////////////////////////////////////////
	/**	Tells if the calling method ocurred in the events dispatch thread.
		<br><br>
		<hr><b>- Framework Calls: -</b> inmediate call. */
	public static boolean isEventDispatchThread()
	{
		return SwingUtilities.isEventDispatchThread();
	}

	/**	A shortcut to the <code>SwingUtilities.invokeLater(Runnable)</code>
		static method. It adds a Runnable object to the events queue.
		<br><br>
		<hr><b>- Framework Calls: -</b> inmediate call. */
	public static void invokeLater(Runnable runnable)
	{
		SwingUtilities.invokeLater(runnable);
	}

	/**	Convienence method which adds the requested runnable to the events queue
		or runs it as soon as possible.
		@param runnable the runnable to add or run as soon as possible.<br><br>
		<hr><b>- Framework Calls: -</b> inmediate and non blockant call.
		The request runnable will run with no exceptions not throwed. */
	public static void invokeNowOrLater(Runnable runnable)
	{
		// Exceptions are caught only on the immediate path. A queued runnable that throws is not
		// caught or logged here.
		if (SwingUtilities.isEventDispatchThread()) {
			try {
				runnable.run();
			} catch (Throwable thr) {
				CVSExceptionsLog.writeException(thr, CVSUtilities.class,
						"invoke now or later: execute task");
			}
		} else {
			SwingUtilities.invokeLater(runnable);
		}
	}

	/**	A shortcut to the <code>SwingUtilities.invokeAndWait(Runnable)</code>
		static method. It checks first if it the calling thread is the
		EventsThread. If so, it just calls the run method of the requested
		runnable, without using the Framework. If not, the Runnable will be
		added to the EventsThread queue.
		<br><br>
		<hr><b>- Framework Calls: -</b> blocking call.
		The request runnable will run with no exceptions not throwed. */
	public static void invokeAndWait(Runnable runnable)
	{
		try {
			// Instead of blocking in SwingUtilities.invokeAndWait, this polls the proxy every 10
			// ms. The proxy logs exceptions, so they never reach the caller. An interrupt during
			// sleep ends the wait early, possibly before the runnable has run, and is kept on the
			// thread.
			if (SwingUtilities.isEventDispatchThread() == false) {
				RunnableProxy proxy = new RunnableProxy(runnable);
				SwingUtilities.invokeLater(proxy);
				while (proxy.hasRunningEnded() == false) {
					try {
						Thread.sleep(10);
					} catch (Throwable thr) {
						Thread.currentThread().interrupt();
						break;
					}
				}
			} else {
				try {
					runnable.run();
				} catch (Throwable thr) {
					CVSExceptionsLog.writeException(thr, CVSUtilities.class,
							"invoke and wait: execute task");
				}
			}
		} catch (Throwable thr) {
			CVSExceptionsLog.writeException(thr, CVSUtilities.class, "invoke and wait");
		}
	}



	//	large operations management:
	/////////////////////////////////////////////////////////////////////////////
	/**	This methods makes very fast the task of run large operations (lo).
		<br><br>
		<hr><b>- Framework Calls: -</b> inmediate call which will schedule
		the executeBeforeLargeOp method of the LargeOperationWorker.
		<br><br>
		NB: mean to be called from the EventsThread. */
	public static void runLargeOperationWorker(LargeOperationWorker worker)
	{
		worker.run(false, null);
	}


	/**	This methods makes very fast the task of run large operations (lo).
		This is an alternative to {@link #runLargeOperationWorker}, but
		the executeLargeOp method of the
		{@link LargeOperationWorker} will be schedule
		in the CVSRunner.
		<br><br>
		<hr><b>- Framework Calls: -</b> inmediate call which will schedule
		the executeBeforeLargeOp method of the LargeOperationWorker.
		<br><br>
		NB: mean to be called from the EventsThread. */
	public static void runLargeOperationWorkerWithRunner(LargeOperationWorker worker)
	{
		worker.run(true, null);
	}

	/**	This methods makes very fast the task of run large operations (lo).
		This is an alternative to {@link #runLargeOperationWorker}, but
		the executeLargeOp method of the
		{@link LargeOperationWorker} will be schedule
		in the requested CVSRunner.
		<br><br>
		<hr><b>- Framework Calls: -</b> inmediate call which will schedule
		the executeBeforeLargeOp method of the LargeOperationWorker.
		<br><br>
		NB: mean to be called from the EventsThread. */
	public static void runLargeOperationWorkerWithRunner(LargeOperationWorker worker,
		String runnerIdStr)
	{
		worker.run(true, runnerIdStr);
	}

	/**	Returns the owner dialog of a component. If the component itself is a
		JDialog, it will return itself.
		@return null if could not found.
		<br><br>
		<b>WARNING</b> this is recursive method. */
	public static JDialog getOwnerDialog(Component comp)
	{
		try {
			if (comp == null)
				return null;
			if (comp instanceof JDialog)
				return (JDialog) comp;
			// This walks up the parent chain and returns null past the top component. The
			// recursion depth equals the depth of the hierarchy.
			return getOwnerDialog(comp.getParent());
		} catch (Throwable t) {
			CVSExceptionsLog.writeException(t, CVSUtilities.class);
			return null;
		}
	}

	/**	Prints the id, name, state and stack trace of every live thread. */
	public static void dumpThreads(PrintStream fluxOut)
	{
		try {
			// Thread.getAllStackTraces returns a snapshot. Threads started or ended during the
			// dump are not reflected. A null fluxOut throws at the first println, and that throw
			// is logged below.
			Map<Thread, StackTraceElement[]> stacksMap = Thread.getAllStackTraces();
			if (stacksMap != null) {
				for(Map.Entry<Thread, StackTraceElement[]> entry : stacksMap.entrySet()){
					Thread thread = entry.getKey();
					fluxOut.println( "Thread id=" + thread.getId() + ", name=" + thread.getName() + ", state=" + thread.getState());
					fluxOut.println( "Stack Trace:");
					StackTraceElement[] stackTrace = entry.getValue();
					if (stackTrace != null)
						stackTrace(stackTrace, fluxOut);
					fluxOut.println();
				}
			}
		} catch (Throwable thr) {
			CVSExceptionsLog.writeException(thr, CVSUtilities.class, "dump threads");
		}
	}

	private static void stackTrace( StackTraceElement[] stack, PrintStream fluxOut )
	{
		if (stack == null || fluxOut == null) return;
		// Native frames print "native". Otherwise getLineNumber is printed as-is, including a
		// negative value when the line is unknown.
		for(StackTraceElement stackElement: stack)
			fluxOut.println( "\t" + stackElement.getClassName() + ":" + stackElement.getMethodName() + ":" + (stackElement.isNativeMethod() ? "native" : stackElement.getLineNumber()));

	}
}

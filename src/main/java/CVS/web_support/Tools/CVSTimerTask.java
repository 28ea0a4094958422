package CVS.web_support.Tools;

/**	Tasks TimerTask can be scheduled by Timer object.
	The TimerTask can be canceled using the {@link #cancel} function.
	It is important that all TimerTask objects be canceled when they are no
	longer useful; this includes when the associated Timer object is released.
	Otherwise, associated Timer objects would remaining as active objects in
	another thread, mantaining an active reference to the TimerTask which is
	the actual problem. An effect of this may be that objects won't be garbage
	collected automatically. */

public abstract class CVSTimerTask
{
	//	members:
	/////////////////////////////////////////////////////////////////////////////

	/**	reference to the CVSTimer object used to schedule this TimerTask */
	private CVSTimer		timer;

	/**	true if this TimerTask must be executed only once. */
	private boolean			executeOnlyOnce;

	/**	used by the CVSTimer class to signal when this TimerTask has ended. */
	private boolean			hasBeenCanceled;

	/**	time reference used by the CVSTimer class. */
	private long			timeReference;

	/**	time period used by the CVSTimer class. */
	private long			timePeriod;


	//	construction stuff:
	/////////////////////////////////////////////////////////////////////////////

	/**	Creates a new TimerTask object. */
	public CVSTimerTask()
	{
		this.timer				= null;
		this.executeOnlyOnce	= true;
		this.hasBeenCanceled	= false;
		this.timePeriod			= 0;
		this.timeReference		= 0;
	}

	/**	If necessary, cancels the task and requests its associated CVSTimer
		to release this task. */
	public void release()
	{
		if (this.hasBeenCanceled != true)
			this.cancel();
	}

	/**	Returns true if this task has been released. */
	public boolean hasBeenReleased()
	{
		return this.hasBeenCanceled;
	}


	//	public planning methods:
	/////////////////////////////////////////////////////////////////////////////

	/**	The action to be performed by this task.<br><br>
		<b>WARNING</b> This method must be inmediate (<b>non-blockant</b>);
		this method is executed in the Timer Schedules Thread, and if blocked
		the schedules thread of the complete {@link CVSTimer} will be blocked
		too. */
	public abstract void execute();

	/**	Cancels this task's scheduling. */
	public void cancel()
	{
		if (hasBeenCanceled == true)
			return;
		// The flag is set before calling back into the timer, so a cancel re-entered from
		// cancelTask returns early.
		hasBeenCanceled = true;
		if (timer != null)
			timer.cancelTask(this);
		timer = null;
	}


	//	public access methods:
	/////////////////////////////////////////////////////////////////////////////

	/**	Tells if the task has been canceled by a {@link #cancel} call. */
	public boolean hasBeenCanceled()
	{
		return hasBeenCanceled;
	}


	//	methods which will be necessary for the CVSTimer class:
	/////////////////////////////////////////////////////////////////////////////

	private long prevTime = 0;
	/**	This method will be invoked from the CVSTimer to signal that this task
		has been scheduled.
		@param timer the CVSTimer class.
		@param timeDelay the time (milliseconds) to wait before execution.
		@param timePeriod the time period between executions (milliseconds). */
	void taskHasBeenScheduledTo(CVSTimer timer, long timeDelay, long timePeriod)
	{
		this.timer				= timer;
		this.timeReference		= System.currentTimeMillis() + timeDelay;
		this.timePeriod			= timePeriod;
		this.executeOnlyOnce	= false;

		// Scheduling clears the cancel flag, so a canceled task can be scheduled again.
		hasBeenCanceled			= false;
		prevTime = System.currentTimeMillis();
	}

	/**	This method will be invoked from the CVSTimer to signal that this task
		has been scheduled.
		@param timer the CVSTimer class.
		@param timeDelay the time (milliseconds) to wait before execution. */
	void taskHasBeenScheduledTo(CVSTimer timer, long timeDelay)
	{
		this.timer				= timer;
		this.timeReference		= System.currentTimeMillis() + timeDelay;
		this.timePeriod			= 0;
		this.executeOnlyOnce	= true;

		hasBeenCanceled			= false;
		prevTime = System.currentTimeMillis();
	}

	/**	This method will be invoked from the CVSTimer to signal that
		a time interval has <b>ELAPSED</b>, and the task can execute its actions
		if the remaining time reaches zero.
		@param timeInterval the elapsed time interval (in milliseconds). */
	void timeIntervalElapsed(long timeInterval)
	{
		if (hasBeenCanceled == true)
			return;

		long currentTime = System.currentTimeMillis();
		// A wall-clock jump of more than one minute between two ticks (for example, the clock set
		// forward two hours) moves timeReference by the same amount, so the task neither fires at
		// once nor waits out the jump. Any real gap between ticks longer than a minute is treated
		// the same way.
		if (prevTime > 0) {
			long delta = currentTime - prevTime;
			long oneMinute = 60 * 1000;
			if (Math.abs(delta) > oneMinute)
				timeReference = timeReference + delta;
		}
		prevTime = currentTime;

		if (timeReference <= currentTime) {
			// Anything thrown by execute is logged, so one failing task cannot stop the shared
			// schedules thread.
			try {
				this.execute();
			} catch (Throwable e) {
				CVSExceptionsLog.writeException(e, this.getClass(), "from timer task");
			}
			// One-shot tasks and a zero period end here. This also keeps the division below from
			// ever dividing by zero.
			if (executeOnlyOnce || timePeriod == 0) {
				this.cancel();
				return;
			}
			// This skips whole missed periods. For example, with reference 1000, period 300 and
			// now 1700, delta is 2 and the reference becomes 1600. That is still due, so the next
			// tick runs once more and moves it to 1900. With now equal to the reference, delta is
			// 0 and is forced to 1.
			long delta = (currentTime - timeReference)/timePeriod;
			if (delta <= 0)
				delta = 1;
			timeReference = timeReference + delta*timePeriod;
		}
	}

	/**
	 * This is true from scheduling until cancel clears the timer.
	 */
	public boolean isTaskScheduled()
	{
		if (timer != null)
			return true;
		return false;
	}
}

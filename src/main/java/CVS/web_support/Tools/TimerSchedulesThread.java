package CVS.web_support.Tools;

import CVS.web_support.DataStructures.CVSVector;

/**	This is an auxiliar CVSThread class used by the CVSTimer class to launch
	CVSTimerTask's actions.<br><br>
	<b>WARNING</b> For a description of the CVSThread and its behaviour rules
	see the documentation of CVSThread class. */

class TimerSchedulesThread extends CVSThread
{

	/**	Constant used for definition of the step time. */
	private static final int STEP_TIME	= 1;	// one miliseconds.

	/**	Vector with the current scheduled tasks. */
	private CVSVector<CVSTimerTask>	tasksVector;

	/**	Timer object reference. It is used to request the release of this
		schedules thread. */
	private CVSTimer 			timer;

	/**	Signals whether this thread is alive.
		@see #release(). */
	private boolean				alive;

	/**	Creates a new thread for schedules task execution. Calls to this
		constructor is handled by the CVSTimer class.
		@see CVSTimer */
	public TimerSchedulesThread(String idStr, CVSTimer timer)
	{
		super(idStr);
		this.timer				= timer;
		this.tasksVector		= new CVSVector<CVSTimerTask>(1);
		this.alive				= true;
	}

	/**	Frees all memory used from this thread.
		<br><br>
		<b>WARNING</b> Calling this method while the thread is running is a
		<b>incorrect</b> behaviour, but the method will stop the running
		method if any and free the memory. */
	public void release()
	{
		if (this.hasBeenReleased())
			return;

		// Cleared first, so the loop exits at its next check after waking.
		alive = false;					// stops the thread

		tasksVector.release();			// release the vector.
		timer = null;

		super.release();				// release by the CVSThread class.
	}

	/**	Adds a new task to this thread schedules.<br><br>
		<b>WARNING</b> The caller must do all necessary tests before call to
		this method. */
	public void addTask(CVSTimerTask task)
	{
		tasksVector.addItem(task);
	}

	/**	Removes the specified task from the thread's schedules tasks. */
	public void removeTask(CVSTimerTask task)
	{
		tasksVector.removeItem(task);
	}

	public boolean containsTask(CVSTimerTask task)
	{
		if(tasksVector.indexOf(task) >= 0)
			return true;
		return false;
	}

	public int getNumberOfTasks()
	{
		return tasksVector.size();
	}

	/**	Scheduling loop: every {@link #STEP_TIME} milliseconds notifies each
		task of the elapsed time, drops canceled tasks and requests the
		release of this thread from the timer when no task remains. */
	public void execute()
	{
		while(alive) {
			try {
				// The loop wakes roughly every millisecond. Each task times itself from the system
				// clock, so the STEP_TIME passed on is not used for timing.
				sleep(STEP_TIME);
			} catch (Throwable e) {}
			if(!alive)
				return;

			// task execution loop
			for(int i = 0; i < tasksVector.size(); i++) {
				CVSTimerTask task = tasksVector.itemAt(i);
				if ( task != null) {

					// increase the task's elapsed time
					task.timeIntervalElapsed(STEP_TIME);

					// is this task has been canceled ?...
					if (task.hasBeenCanceled() == true) {
						// The task may already have been taken out of the vector, so it is removed
						// only if still present. Decrementing i keeps the element that shifts into
						// slot i from being skipped.
						if(tasksVector.indexOf(task) >= 0)
							tasksVector.removeItem(task);
						i--;
					}
				}
			}

			// With no tasks left, the timer is asked to release this thread. The loop keeps
			// running until alive is cleared.
			if(tasksVector.size() == 0) {
				timer.requestSchedulingThreadRelease(this);
			}
		}

	}
}

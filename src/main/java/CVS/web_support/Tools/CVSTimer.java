/*
 * Spreads CVSTimerTask objects over up to five TimerSchedulesThread workers, started lazily and
 * kept in a fixed array guarded by the timer's lock. schedule gives the task its timing before
 * placing it, and cancelTask takes it off its worker. A worker with no tasks can be dropped
 * through requestSchedulingThreadRelease, and release stops every worker once, but only for the
 * owner that created the timer.
 */
package CVS.web_support.Tools;

public class CVSTimer
{
	private static final int NUMBER_OF_THREADS = 5;

	private Object owner;
	private TimerSchedulesThread[] threads;
	private String idStr;
	private boolean released;


	CVSTimer(Object owner, String idStr)
	{	this.idStr = idStr;
		threads = new TimerSchedulesThread[NUMBER_OF_THREADS];
		released = false;
		this.owner = owner;
	}

	synchronized void release(Object owner)
	{	if (this.owner != owner)
			return;
		if (released)
			return;
		released = true;
		for (int i=0; i<NUMBER_OF_THREADS; i++)
		{	if (threads[i] != null)
			{	threads[i].release();
				threads[i] = null;
			}
		}
	}

	public String getId() { return idStr; }
	
	public void schedule(CVSTimerTask task, long delay)
	{	if (released)
			return;
		if (task == null)
			return;
		task.taskHasBeenScheduledTo(this, delay);
		this.addTaskToASchedulingThread(task);
	}

	public void schedule(CVSTimerTask task, long delay, long stepTime)
	{	if (released)
			return;
		if (task == null)
			return;
		task.taskHasBeenScheduledTo(this, delay, stepTime);
		this.addTaskToASchedulingThread(task);
	}

	/**
	 * Takes the first empty slot, starting a thread there, or else the first idle thread;
	 * otherwise pos ends on the thread with the fewest tasks, e.g. counts 3,1,2,4,2 give slot 1.
	 */
	private synchronized void addTaskToASchedulingThread(CVSTimerTask task)
	{	if (released)
			return;
		int pos = 0;
		for (int i=0; i<NUMBER_OF_THREADS; i++)
		{	if (threads[i] == null)
			{	threads[i] = new TimerSchedulesThread(this.getId() + " - Timer Schedules " + i, this);
				threads[i].addTask(task);
				threads[i].start();
				return;
			}
			else if	(threads[i].getNumberOfTasks() == 0)
			{	threads[i].addTask(task);
				return;
			}
			else if	(threads[pos].getNumberOfTasks() == 0)
				break;
			else if	(threads[pos].getNumberOfTasks() > threads[i].getNumberOfTasks())
				pos = i;
		}
		threads[pos].addTask(task);
	}

	synchronized void requestSchedulingThreadRelease(TimerSchedulesThread thread)
	{	if (thread == null)
			return;
		// A thread that got a task after going idle is kept, because tasks are added under this
		// same lock.
		if (thread.getNumberOfTasks() > 0)
			return;
		for (int i=0; i<NUMBER_OF_THREADS; i++)
		{	if (threads[i] == thread)
			{	threads[i].release();
				threads[i] = null;
			}
		}
	}

	public synchronized void cancelTask(CVSTimerTask task)
	{	if (task == null)
			return;
		TimerSchedulesThread thread;
		for (int i=0; i<NUMBER_OF_THREADS; i++)
		{	thread = this.threads[i];
			if (thread != null && thread.containsTask(task))
			{	thread.removeTask(task);
				break;
			}
		}
		task.cancel();
	}
}

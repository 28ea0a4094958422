/*
 * Lazily created, process-wide holder of one shared java.util.Timer and of CVSTimer objects looked
 * up by id. getTimer replaces the timer once it has been cancelled, and getCVSTimer returns the
 * CVSTimer with a matching id or creates and records one. releaseInstance cancels the timer,
 * releases every CVSTimer with the factory as owner and drops the singleton.
 */
package CVS.web_support.Tools;

import java.util.Timer;
import java.util.Vector;

public class CVSTimerFactory
{
	private static volatile CVSTimerFactory instance = null;

	private CancelAwareTimer timer = null;
	
	private Vector<CVSTimer> cvsTimersVector;


	/**
	 * Records cancellation, which java.util.Timer does not expose, so getTimer can replace a dead
	 * timer.
	 */
	private class CancelAwareTimer extends Timer
	{
		private boolean canceled = false;


		public CancelAwareTimer() { super(); }

		@Override
		public void cancel()
		{	canceled = true;
			super.cancel();
		}

		public boolean hasBeenCanceled() { return canceled; }
	}

	private CVSTimerFactory()
	{	cvsTimersVector = new Vector<CVSTimer>(1);
	}

	private void release()
	{	if (this.timer != null)
		{	this.timer.cancel();
			this.timer = null;
		}
		for (CVSTimer timer : cvsTimersVector)
			timer.release(this);
		cvsTimersVector.removeAllElements();
	}

	/**
	 * The unlocked check is a fast path; createInstance checks again under the class lock so only
	 * one instance is made.
	 */
	public static CVSTimerFactory getInstance()
	{	if (instance == null)
			return createInstance();
		return instance;
	}

	public static synchronized CVSTimerFactory createInstance()
	{	if (instance == null)
			instance = new CVSTimerFactory();
		return instance;
	}

	public static void releaseInstance()
	{	if (instance != null)
		{	instance.release();
			instance = null;
		}
	}

	public synchronized Timer getTimer()
	{	if (this.timer == null || this.timer.hasBeenCanceled())
			this.timer = new CancelAwareTimer();
		return this.timer;
	}

	public CVSTimer getCVSTimer()
	{	return getCVSTimer("CVS");
	}

	public synchronized CVSTimer getCVSTimer(String timerIdStr)
	{	if (timerIdStr == null)
			return this.getCVSTimer();
		CVSTimer timer;
		for (int i=0; i<this.cvsTimersVector.size(); i++)
		{	timer = this.cvsTimersVector.elementAt(i);
			if (timer.getId().equals(timerIdStr))
				return timer;
		}
		timer = new CVSTimer(this, timerIdStr);
		this.cvsTimersVector.addElement(timer);
		return timer;
	}
}

/*
 * Base for one-shot worker threads: run() does nothing once released, otherwise calls the
 * subclass's execute() and then release(), logging a Throwable from either call instead of letting
 * it end the thread.
 */
package CVS.web_support.Tools;

public abstract class CVSThread extends Thread
{	
	private boolean released = false;


	protected CVSThread() { super(); }

	protected CVSThread(String nameStr) { super(nameStr); }
	

	protected void release()
	{	released = true;
	}

	public boolean hasBeenReleased() { return released; }

	@Override
	public final void run()
	{	if (hasBeenReleased())
			return;
		try
		{	execute();
		} catch (Throwable e) { CVSExceptionsLog.writeException(e, getClass()); }
		try
		{	release();
		} catch (Throwable e) { CVSExceptionsLog.writeException(e, getClass()); }
	}


	protected abstract void execute();
}

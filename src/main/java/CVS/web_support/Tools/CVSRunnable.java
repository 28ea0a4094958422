package CVS.web_support.Tools;

/**
 * klasa, ktora zapisuje wyjatek zadania do exceptions logu
 */
public abstract class CVSRunnable implements Runnable
{
    /**
     * Final, so every task's throwable is caught and logged and the thread running it keeps going.
     */
    public final void run()
    {
        try
        {
            execute();
        }
        catch (Throwable e)
        {
            CVSExceptionsLog.writeException(e,this.getClass());
        }
    }

    protected abstract void execute();
}

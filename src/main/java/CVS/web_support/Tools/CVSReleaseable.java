/*
 * Carries a one-way released flag: release sets it once and later calls return early, and
 * finalization calls release so subclass overrides still run, with anything they throw logged.
 */
package CVS.web_support.Tools;

public class CVSReleaseable
{
    private boolean released = false;
    
    protected void release()
    {
        if(released)
        {
            return;
        }
        
        released = true;
    }
    
    public boolean hasBeenReleased()
    {
        return released;
    }
    
    protected void finalize() throws Throwable
    {
        try
        {
            release();
        }
        catch (Throwable thr)
        {
            CVSExceptionsLog.writeException(thr,this.getClass(), "release on finalize");
        }
    }
}

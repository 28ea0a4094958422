/*
 * Reports heap headroom from Runtime figures and keeps a singleton list of cleanable objects that
 * runMemoryCleaner visits on a background thread. The static measurement methods need no instance,
 * while registration and the cleaner both go through the single object returned by getInstance.
 */
package CVS.web_support.Tools;

import java.util.Iterator;

import CVS.web_support.DataStructures.CVSVector;

public class CVSMemoryTool
{
    
    private static CVSMemoryTool instance = null;
    
    // minimalny udzial wolnej pamieci wzgledem pamieci maksymalnej
    private static final double TRESHOLD_SIZE = 0.2;
    
    private CVSVector<ICVSMemoryCleanable> cleanablesVector = new CVSVector<ICVSMemoryCleanable>(1);
    
    private final static long ONE_MEGA = 1024*1024;
    
    private CVSMemoryTool() {}
    
    public static synchronized CVSMemoryTool getInstance()
    {
        if(instance == null)
        {
            instance = new CVSMemoryTool();
        }
        
        return instance;
    }
    
    public static long getFreeMemory()
    {
        // Headroom is the memory not yet claimed below the heap ceiling plus the free space inside
        // the claimed part; for example max 512 MB, total 256 MB and free 56 MB give 312 MB.
        return Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory() + Runtime.getRuntime().freeMemory();
    }
    
    public static long getTotalMemory()
    {
        return Runtime.getRuntime().maxMemory();
    }
    
    public static boolean isEnoughMemory()
    {
        long freeMemory = getFreeMemory();
        
        // Strictly more than 1 MiB is required, so exactly 1048576 bytes counts as not enough.
        if(freeMemory > ONE_MEGA)
        {
            return true;
        }
        
        return false;
    }
    
    public static boolean isInTresholdMemory()
    {
        long free = Runtime.getRuntime().freeMemory();
        long allocated = Runtime.getRuntime().totalMemory();
        long max = Runtime.getRuntime().maxMemory();
        
        // Same headroom as getFreeMemory, taken as a share of max; 312 MB of 512 MB gives about
        // 0.61, which is above 0.2, so the result is true.
        double ratio = (double) (free+max-allocated) / max;
  
        if(ratio > TRESHOLD_SIZE)
        {
            return true;
        }
        
        return false;
    }
    
    public static void runMemoryCleaner()
    {
        // Each call starts its own thread and returns without waiting; cleanMemory is called on
        // each registered item in iteration order.
        Thread thread = new CVSThread("Tools - memory cleaner")
        {
            public void execute()
            {
                CVSMemoryTool instance = CVSMemoryTool.getInstance();

                for(Iterator<ICVSMemoryCleanable> i = instance.cleanablesVector.iterator(); i.hasNext();)
                {
                    ICVSMemoryCleanable cleanable = i.next();
                    cleanable.cleanMemory();
                }
            }
        };
        
        thread.start();
    }
    
    public void registerMemoryCleanable(ICVSMemoryCleanable item)
    {
        cleanablesVector.addItem(item);
    }
    
    public void unregisterMemoryCleanable(ICVSMemoryCleanable item)
    {
        cleanablesVector.removeItem(item);
    }
}

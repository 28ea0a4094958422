/*
 * Runs submitted tasks one after another on a single worker thread, which is started by the first
 * schedule call. The worker drains its queue and then polls every 10 ms. Once the queue has stayed
 * empty for more than a minute since the last schedule, the worker detaches itself through
 * releaseThread, and the next schedule starts a new worker. Scheduling, the idle check and release
 * all lock the outer CVSRunner.
 */
package CVS.web_support.Tools;

import CVS.web_support.DataStructures.CVSQueue;

/**
 * tworzy jeden thread i go uzywa do odpalania kolejnych zadan
 */
public final class CVSRunner extends CVSReleaseable
{
    private String idStr;
    private RunnerThread runnerThread;

    private class RunnerThread extends CVSThread
    {
        private CVSQueue<CVSRunnable> queue = new CVSQueue<CVSRunnable>();

        private long refferenceTS;  // czas ostatniego zaplanowania zadania; po minucie bez zadan watek jest zwalniany

        public RunnerThread(String nameStr)
        {
            super(nameStr);
            refferenceTS = System.currentTimeMillis();
        }

        public void release()
        {
            synchronized(CVSRunner.this)
            {
                if(hasBeenReleased())
                {
                    return;
                }

                queue.release();
                super.release();
            }
        }

        public void execute()
        {
            // trzymamy watek na zapas, zeby nie startowac i nie zabijac co chwile
            while(true)
            {
                // The size check and the self-release share the outer lock, so a task pushed by
                // schedule cannot land between them and be left without a worker.
                synchronized(CVSRunner.this)
                {
                    if(queue.size() == 0)
                    {
                        long currentTS = System.currentTimeMillis();

                        if((currentTS - refferenceTS) > 60000)
                        {
                            // koniec threda bo za dlugo nie dostalismy zadnej komendy
                            CVSRunner.this.releaseThread();
                            return;
                        }
                    }
                }

                CVSRunnable runnable = null;

                // Tasks run outside the lock, so a long task does not block schedule; a release
                // between tasks stops the drain and leaves the remaining tasks queued.
                while((runnable = queue.pop()) != null && !hasBeenReleased())
                {
                    // CVSRunnable.run logs any Throwable, so a failing task does not end the
                    // worker.
                    runnable.run();
                }

                if(hasBeenReleased())
                {
                    return;
                }

                try
                {
                    sleep(10);
                }
                catch (Throwable thr)
                {
                    CVSExceptionsLog.writeException(thr,this.getClass(), "execute runner thread");
                }
            }
        }

        public void schedule(CVSRunnable task)
        {
            synchronized(CVSRunner.this)
            {
                if(hasBeenReleased())
                {
                    return;
                }

                // Resetting the stamp restarts the 60000 ms idle countdown.
                refferenceTS = System.currentTimeMillis();
                queue.push(task);
            }
        }
    }

    protected CVSRunner(String idStr)
    {
        this.idStr = idStr;
    }

    protected synchronized void release()
    {
        if(hasBeenReleased())
        {
            return;
        }

        releaseThread();
        super.release();
    }

    public String getId()
    {
        return idStr;
    }

    public synchronized void schedule(CVSRunnable task)
    {
        if(hasBeenReleased())
        {
            return;
        }

        assureThread();
        runnerThread.schedule(task);
    }

    private synchronized void assureThread()
    {
        if(runnerThread == null)
        {
            runnerThread = new RunnerThread("Runner["+idStr+"]");
            runnerThread.start();
        }
    }
    /**
     * Clearing the field lets assureThread build a new worker on the next schedule.
     */
    private synchronized void releaseThread()
    {
        if(runnerThread != null)
        {
            runnerThread.release();
            runnerThread = null;
        }
    }
}

/*
 * Keeps one CVSRunner per id string in a shared singleton, creating each runner on first request
 * and returning the same object afterwards. releaseInstance releases every runner and drops the
 * singleton, so the next getInstance builds an empty registry.
 */
package CVS.web_support.Tools;

import CVS.web_support.DataStructures.CVSVector;

/**
 * zwraca runnery wg identyfikatora, tworzac je przy pierwszym uzyciu
 */
public class CVSRunnerFactory
{
    private CVSVector<CVSRunner> runnersVector = new CVSVector<CVSRunner>(1);

    private static volatile CVSRunnerFactory instance = null;

    public static synchronized CVSRunnerFactory createInstance()
    {
        if(instance == null)
        {
            instance = new CVSRunnerFactory();
        }

        return instance;
    }

    public static CVSRunnerFactory getInstance()
    {
        // Unlocked fast path on the volatile field; creation itself goes through the synchronized
        // createInstance.
        if(instance == null)
        {
            instance = CVSRunnerFactory.createInstance();
        }

        return instance;
    }

    public static void releaseInstance()
    {
        if(instance != null)
        {
            instance.release();
            instance = null;
        }
    }

    private CVSRunnerFactory() {}

    private synchronized void release()
    {
        for(int i=0;i<runnersVector.size();++i)
        {
            CVSRunner runner = runnersVector.itemAt(i);
            runner.release();
        }

        runnersVector.release();
    }

    public CVSRunner getRunner()
    {
        return getRunner("CVS");
    }

    public synchronized CVSRunner getRunner(String idStr)
    {
        // A null id maps to the default, so getRunner(null) and getRunner() share one runner.
        if(idStr == null)
        {
            idStr = "CVS";
        }

        // Linear search with case-sensitive equals, so ids that differ only in case get separate
        // runners.
        for(int i=0;i<runnersVector.size();++i)
        {
            CVSRunner runner = runnersVector.itemAt(i);
            if(runner.getId().equals(idStr))
            {
                return runner;
            }
        }

        CVSRunner runner = new CVSRunner(idStr);
        runnersVector.addItem(runner);
        return runner;
    }
}

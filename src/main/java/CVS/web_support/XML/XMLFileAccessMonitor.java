/*
 * Keeps one process-wide set of held paths. lockFile blocks until no one holds the path and then
 * adds it; unlockFile removes it and wakes every waiter, so each one re-checks its own path. Every
 * lockFile needs a matching unlockFile with an equal string, and a second lock on a held path
 * waits even in the same thread.
 */
package CVS.web_support.XML;

import java.util.HashSet;

/**
 * Serialises the loads and saves of one file path between threads
 */
public class XMLFileAccessMonitor
{
private static XMLFileAccessMonitor instance = new XMLFileAccessMonitor();

private HashSet <String> lockedFilesSet = new HashSet <String>();

/**
 * Get the monitor of the process
 */
public static XMLFileAccessMonitor getInstance()
{
	return instance;
}

/**
 * Wait while another thread holds the path, then hold it
 */
public synchronized void lockFile(String pathStr)
{
	boolean interrupted = false;
	while(this.lockedFilesSet.contains(pathStr))
	{
		try
		{
			wait();
		}
		catch(InterruptedException e)
		{
			// An interrupt does not end the wait; the flag is set again only after the path is
			// held, so the method always returns holding it.
			interrupted = true;
		}
	}
	this.lockedFilesSet.add(pathStr);
	if(interrupted) Thread.currentThread().interrupt();
}

/**
 * Free the path
 */
public synchronized void unlockFile(String pathStr)
{
	this.lockedFilesSet.remove(pathStr);
	notifyAll();
}
}

package CVS.web_support.Tools;

/**	Interface for Objects which have the ability to clean unused memory. */
public interface ICVSMemoryCleanable
{
	/**	This method will clean unused memory (dealloc) when called. */
	public void cleanMemory();
}

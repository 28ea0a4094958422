/*
 * Panel that keeps its own released flag and overrides the parent's release and hasBeenReleased;
 * release sets the flag once.
 */
package CVS.web_support.NewComponents;

// CVS releaseable panel class
public class CVSReleaseablePanel extends CVSPanel
{
	// components
    private boolean released = false;

	public boolean hasBeenReleased() {
        return released;
    }

    public void release()
    {
    	if(released){return;}
    	released = true;
    }
}

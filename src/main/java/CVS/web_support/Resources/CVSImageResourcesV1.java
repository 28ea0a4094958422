/*
 * Lazily creates one shared image cache whose names are resolved to files through
 * ResourcesFileMapV1; callers reach it only through getInstance, since the constructor is private.
 */
package CVS.web_support.Resources;

public class CVSImageResourcesV1 extends ImageResources
{
	// --------------------------------------------------------------------------
	private static volatile CVSImageResourcesV1 instance = null;
	
	// --------------------------------------------------------------------------
	public static CVSImageResourcesV1 getInstance()
	{
		if(instance == null)
		{
			// Locking happens only on first use; the second null check stops two racing threads
			// from both constructing, and volatile publishes the finished instance.
			synchronized(CVSImageResourcesV1.class)
			{
				if(instance == null)
					instance = new CVSImageResourcesV1();
			}
		}
		return instance;
	}

	// --------------------------------------------------------------------------
	private CVSImageResourcesV1()
	{
		super(new ResourcesFileMapV1());
	}

	// --------------------------------------------------------------------------
}

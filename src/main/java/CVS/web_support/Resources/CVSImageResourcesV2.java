/*
 * Lazily creates one shared image cache whose names map to files read from
 * settings/config_image_resources_v2.xml, where entries under the running client id are loaded
 * after the general ones and override them.
 */
package CVS.web_support.Resources;

public class CVSImageResourcesV2 extends ImageResources
{
	// --------------------------------------------------------------------------
	private static volatile CVSImageResourcesV2 instance = null;
	
	// --------------------------------------------------------------------------
	public static CVSImageResourcesV2 getInstance()
	{
		if(instance == null)
		{
			// Same double-checked locking as the other singletons: lock only while unset, check
			// again inside, publish through the volatile field.
			synchronized(CVSImageResourcesV2.class)
			{
				if(instance == null)
					instance = new CVSImageResourcesV2();
			}
		}
		return instance;
	}

	// --------------------------------------------------------------------------
	private CVSImageResourcesV2()
	{
		super(new ResourcesFileMapV2());
	}

	// --------------------------------------------------------------------------
}

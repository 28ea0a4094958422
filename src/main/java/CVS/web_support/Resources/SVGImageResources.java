/*
 * Lazily creates one shared image cache that resolves names through SVGResourcesFileMap;
 * double-checked locking on the volatile field makes sure only one instance is ever built.
 */
package CVS.web_support.Resources;

public class SVGImageResources extends ImageResources
{
	// --------------------------------------------------------------------------
	private static volatile SVGImageResources instance = null;
	
	// --------------------------------------------------------------------------
	public static SVGImageResources getInstance()
	{
		if(instance == null)
		{
			synchronized(SVGImageResources.class)
			{
				if(instance == null)
					instance = new SVGImageResources();
			}
		}
		return instance;
	}

	// --------------------------------------------------------------------------
	private SVGImageResources()
	{
		super(new SVGResourcesFileMap());
	}

	// --------------------------------------------------------------------------
}

package CVS.web_support.WebBrowser.Browsers;

import CVS.web_support.CVSInternetTools;

public class BrowserImplFactory
{

	private BrowserImplFactory()
	{
	}

	/**
	 * Only SWING, JX and _JX map to an implementation. Every other type, and null, returns null.
	 */
	public static IBrowserImpl create(EBrowserImplType type)
	{
		if(type == EBrowserImplType.SWING)
			return new SwingBrowserImpl();
		else if(type == EBrowserImplType.JX)
			return new JXBrowserImpl(false);
		else if(type == EBrowserImplType._JX)
			return new JXBrowserImpl(true);
		return null;
	}

	public static IBrowserImpl createSupportedBrowserImpl(boolean complex, String location)
	{
		EBrowserImplType _jx = complex ? EBrowserImplType._JX : EBrowserImplType.JX;
		EBrowserImplType _jfx = complex ? EBrowserImplType._JFX : EBrowserImplType.JFX;
		EBrowserImplType _jdic = complex ? EBrowserImplType._JDIC : EBrowserImplType.JDIC;

		// Each later check overrides the earlier one, so the order is JDIC, then JFX, then JX,
		// then SWING. create returns null for the JDIC and JFX types, which then give JX or SWING.
		EBrowserImplType _type = CVSInternetTools.isJX_supported() ? _jx : EBrowserImplType.SWING;
		_type = CVSInternetTools.isJFX_supported() ? _jfx : _type;
		_type = CVSInternetTools.isJDIC_supported() ? _jdic : _type;

		IBrowserImpl browser = create(_type);
		return browser != null ? browser : create(CVSInternetTools.isJX_supported() ? _jx : EBrowserImplType.SWING);
	}

}

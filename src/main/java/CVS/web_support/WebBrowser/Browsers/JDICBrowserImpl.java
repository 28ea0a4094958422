package CVS.web_support.WebBrowser.Browsers;

// Placeholder for a JDIC based browser implementation.
public class JDICBrowserImpl
{
}

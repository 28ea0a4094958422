package CVS.web_support.WebBrowser.Browsers;

// Placeholder for a JavaFX based browser implementation.
public class JFXBrowserImpl
{
}

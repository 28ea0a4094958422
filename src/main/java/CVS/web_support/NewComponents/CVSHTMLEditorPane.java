/*
 * Editor pane that binds the text/html content type to the custom HTML kit by class name. Both
 * read overloads log any failure instead of throwing, so callers get no exception when loading
 * fails.
 */
package CVS.web_support.NewComponents;

import CVS.web_support.Tools.CVSExceptionsLog;

import java.io.InputStream;
import java.io.Reader;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;

public class CVSHTMLEditorPane extends JEditorPane
{
	private static final String CONTENT_TYPE="text/html";
	/**
	 * Fully qualified class name that must match the kit class's package and name for the
	 * registration to resolve.
	 */
	private static final String CLASS_NAME="CVS.web_support.NewComponents.CVSHTMLEditorKit";

	// constructor
	public CVSHTMLEditorPane()
	{
			registerEditorKitForContentType(CONTENT_TYPE,CLASS_NAME);
	}

	@Override
	public void read(InputStream in, Object desc)
	{
		try
		{
			super.read(in, desc);
		}
		catch(Throwable e)
		{
			CVSExceptionsLog.writeException(e,this.getClass(),"exception on read");
		}
	}

	@Override
	public void read(Reader in,Object desc)
	{
		try
		{
			super.read(in, desc);
		}
		catch(Throwable e)
		{
			CVSExceptionsLog.writeException(e,this.getClass(),"exception on read");
		}
	}

	@Override
	public void fireHyperlinkUpdate(HyperlinkEvent e)
	{
		super.fireHyperlinkUpdate(e);
	}

}

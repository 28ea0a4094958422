/*
 * Opens web content in one of four ways and tracks each opened browser until it is closed: a frame
 * built on a JDIC, JFX or JX browser implementation, or a process started by the operating
 * system's own URL handler. displayBrowser picks the first supported path in that order, while
 * create only builds a browser implementation for callers to embed. OS processes and JDIC frames
 * are wrapped in handlers that register with a static controller, so that cleanUp can later
 * release them one by one or all at once. A handler reports through IBrowserObserver; the waiting
 * variants block on a BrowserObserver until browserStopped has been called.
 */
package CVS.web_support;

import CVS.web_support.DataStructures.CVSVector;
import CVS.web_support.NewComponents.CVSWindowContent;
import CVS.web_support.NewComponents.ICVSWindowContentListener;
import CVS.web_support.Tools.CVSEventsLog;
import CVS.web_support.Tools.CVSExceptionsLog;
import CVS.web_support.Tools.CVSReleaseable;
import CVS.web_support.Tools.CVSRunnable;
import CVS.web_support.Tools.CVSStringBuilderPool;
import CVS.web_support.Tools.CVSThread;
import CVS.web_support.Tools.CVSUtilities;
import CVS.web_support.WebBrowser.Browsers.BrowserDescriptor;
import CVS.web_support.WebBrowser.Browsers.BrowserImplFactory;
import CVS.web_support.WebBrowser.Browsers.CVSBrowserFrame;
import CVS.web_support.WebBrowser.Browsers.EBrowserImplType;
import CVS.web_support.WebBrowser.Browsers.IBrowserImpl;
import CVS.web_support.WebBrowser.Browsers.JXBrowserImpl;
import CVS.web_support.WebBrowser.CVSHTTPParameters;

import com.teamdev.jxbrowser.VersionInfo;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GraphicsConfiguration;
import java.awt.Toolkit;
import java.net.URI;
import java.util.Iterator;

import javax.swing.JDialog;

public class CVSInternetTools 
{	
	// ======================== OS BROWSERS COMPONENTS ===================================================================
	//-------------------------------------------------------------------------------------------------------------------
	static int osBrowserHandlerId = 0;
	//-------------------------------------------------------------------------------------------------------------------
	static class OSBrowserHandler extends CVSReleaseable
	{
		//---------------------------------------------------------------------------------------------------------------
		private int handlerId = osBrowserHandlerId++;
		//---------------------------------------------------------------------------------------------------------------
		private BrowserDescriptor descriptor;
		/**
		 * Owns one launched browser process. handlerId comes from a shared counter and only tags
		 * log lines. After release, cmd and controller are null, but descriptor is kept so
		 * getDescriptor still answers, and observer is kept so the launch thread still reports
		 * the stop of a process that release destroyed.
		 */
		private IBrowserObserver observer;
		/**
		 * Two entries: the launcher command and the full URL. The Windows launcher is stored as
		 * one string here for logging only, because launchProcess builds its own three-part array
		 * on Windows.
		 */
		private String[] cmd;
		/**
		 * Set by the launch thread when exec succeeds and read by release to destroy the process;
		 * null before launch, after a failed exec and once the process has ended.
		 */
		private Process process;
		private OSBrowsersController controller;
		//---------------------------------------------------------------------------------------------------------------
		public OSBrowserHandler(OSBrowsersController controller, BrowserDescriptor descriptor, final IBrowserObserver observer_)
		{	
			/* initialize */
			
			this.controller = controller;
			this.descriptor = descriptor;
			observer = observer_;

			/* encode all parameters */
			
			String post = "";
			// Query and post pairs are joined as name=value with '&' between them; values are
			// appended exactly as the descriptor holds them.
			String query = ""; 
			StringBuffer buffer = new StringBuffer();
			CVSHTTPParameters queryParameters = descriptor.getQueryParameters(); 
			
			if (queryParameters.count() > 0)
			{	
				for (String name : queryParameters.getNames()) 
				{
					buffer.append(name + "=" + queryParameters.getParameter(name));
					buffer.append("&");
				}
				// Each pair appends a trailing '&', so the last character is cut off; for pairs
				// a=1 and b=2 the buffer holds "a=1&b=2&" and query becomes "a=1&b=2".
				query = buffer.substring(0, buffer.length() - 1);
			}
			
			CVSHTTPParameters postParameters = descriptor.getPostParameters();
			if (postParameters.count() > 0)
			{	
				// A fresh buffer is needed because the query pairs are still in the old one.
				buffer = new StringBuffer();
				for (String name : postParameters.getNames()) 
				{
					buffer.append(name + "=" + postParameters.getParameter(name));
					buffer.append("&");
				}
				post = buffer.substring(0, buffer.length() - 1);
				
			}
			
			/* encode url */
			
			String url = descriptor.getUrlString();
			if (queryParameters.count() > 0)
				url += "?" + query;
			if (postParameters.count() > 0)
			{
				if (queryParameters.count() == 0)
					url += "?";
				else
					url += "&";
				url += post;
			}
			
			/* build cmd line */

			cmd = new String[2];

			// The launcher depends on the system: "open" on Mac, "x-www-browser" on Linux, and the
			// url.dll handler through rundll32 on Windows. On any other system cmd[0] stays null,
			// exec in launchProcess throws, and the failure is only logged.
			if (EOperatingSystem.getCurrent() == EOperatingSystem.MAC)
				cmd[0] = "open";
			else
			if (EOperatingSystem.getCurrent() == EOperatingSystem.LINUX)
				cmd[0] = "x-www-browser";
			else
			if (EOperatingSystem.getCurrent() == EOperatingSystem.WINDOWS)
				cmd[0] = "rundll32 url.dll,FileProtocolHandler";
			
			// The URL is one argument on its own, so spaces or '&' in it are not split up by a
			// shell.
			cmd[1] = url;

			/* events log */
			
			StringBuilder builder = CVSStringBuilderPool.take();
			builder.append("OS Browser["); 
			builder.append(handlerId); 
			builder.append("] = \"");
			for (int i = 0; i < cmd.length; i++)
			{
				if (i > 0) builder.append(' ');
				builder.append(cmd[i]);
			}
			builder.append('\"');
			CVSEventsLog.writeEvent(builder.toString(), getClass(), CVSEventsLog.Level.LOCAL);
			CVSStringBuilderPool.release(builder);
			
			/* register handler in controller */
			
			controller.register(this);
		}
		/**
		 * Synchronized, and returns early once released, so the launch thread finishing and
		 * cleanUp calling at the same time release only once. Destroying the process makes waitFor
		 * in launchProcess return, which then reports browserStopped and calls release again,
		 * which returns straight away.
		 */
		@Override
		public synchronized void release()
		{
			/* exit if already released */
			
			if (hasBeenReleased()) return;

			/* kill process */
			
			try
			{
				// Errors from destroy are ignored so that unregistering and the field reset below
				// still run.
				if (process != null)
				{
					StringBuilder builder = CVSStringBuilderPool.take();
					builder.append("OS Browser["); 
					builder.append(handlerId); 
					builder.append("] - destroying");
					CVSEventsLog.writeEvent(builder.toString(), getClass(), CVSEventsLog.Level.LOCAL);
					CVSStringBuilderPool.release(builder);
					process.destroy();
				}
			}
			catch(Throwable exc)
			{}
			
			/* unregister from the controller */
			
			controller.unregister(this);
			
			/* reset the fields */
			
			process = null;
			// Clearing controller and cmd means a released handler cannot be launched or
			// unregistered again; descriptor and observer stay, as the field comment explains.
			cmd = null;
			controller = null;
			
			/* release the parent */

			super.release();
		}
		//---------------------------------------------------------------------------------------------------------------
		public BrowserDescriptor getDescriptor() { return descriptor; }
		//---------------------------------------------------------------------------------------------------------------
		public void launch()
		{	
			// The process is started and waited for on its own thread, so launch returns at once
			// and the caller is never blocked by waitFor.
			CVSThread thread = new CVSThread("Launch OS Browser"){
				@Override
				protected void execute() 
				{
					launchProcess();
				}
			};
			thread.start();
		}
		/**
		 * Runs on the launch thread: starts the process, reports browserStarted, blocks until the
		 * process ends, reports browserStopped and then releases the handler.
		 */
		final void launchProcess()
		{
			StringBuilder builder = CVSStringBuilderPool.take();
			builder.append("OS Browser["); 
			builder.append(handlerId); 
			builder.append("] - launching");
			CVSEventsLog.writeEvent(builder.toString(), getClass(), CVSEventsLog.Level.LOCAL);
			CVSStringBuilderPool.release(builder);
			
			try 
			{
				// On Windows the command is split into rundll32, its url.dll argument and the URL,
				// and each double quote in the URL becomes %22, so a"b is passed as a%22b.
				if (EOperatingSystem.getCurrent() == EOperatingSystem.WINDOWS)	
				{	
					String[] windows_cmd = { "rundll32", "url.dll,FileProtocolHandler", cmd[1].replace("\"", "%22") };
					process = Runtime.getRuntime().exec(windows_cmd);
				}
				else
					process = Runtime.getRuntime().exec(cmd);
			}
			catch (Throwable thr) 
			{	
				CVSExceptionsLog.writeException(thr, CVSInternetTools.class, "launch process");
			}
			
			// browserStarted is reported even when exec failed; process is then null, the wait
			// below is skipped and browserStopped follows right away, so a waiting caller is never
			// left looping.
			if (observer != null)
				observer.browserStarted();
			
			builder = CVSStringBuilderPool.take();
			builder.append("OS Browser["); 
			builder.append(handlerId); 
			builder.append("] - started");
			CVSEventsLog.writeEvent(builder.toString(), getClass(), CVSEventsLog.Level.LOCAL);
			CVSStringBuilderPool.release(builder);
			
			// Once the process ends the field is cleared, so the following release does not
			// destroy a process that has already exited.
			if (process != null)
			{
				try 
				{
					process.waitFor();
				}
				catch (Throwable thr) 
				{	
					CVSExceptionsLog.writeException(thr, CVSInternetTools.class, "wait for launched OS browser");
				}
				// The field is cleared after waitFor returns normally or is interrupted; either
				// way browserStopped is reported next.
				process = null;
			}
			
			if (observer != null)
				observer.browserStopped();
			
			builder = CVSStringBuilderPool.take();
			builder.append("OS Browser["); 
			builder.append(handlerId); 
			builder.append("] - stopped");
			CVSEventsLog.writeEvent(builder.toString(), getClass(), CVSEventsLog.Level.LOCAL);
			CVSStringBuilderPool.release(builder);
			
			// The handler releases itself when the process ends, which also removes it from the
			// controller's list.
			release();
		}
	}
	//-------------------------------------------------------------------------------------------------------------------
	private static class OSBrowsersController
	{
		//---------------------------------------------------------------------------------------------------------------
		private CVSVector<OSBrowserHandler> handlersSet = new CVSVector<OSBrowserHandler>(1);
		//---------------------------------------------------------------------------------------------------------------
		public OSBrowsersController()
		{}
		//---------------------------------------------------------------------------------------------------------------
		public void register(OSBrowserHandler handler) { handlersSet.addItem(handler); }
		/**
		 * Called from the handler's release, so a handler stays listed only from its construction
		 * until it is released.
		 */
		public void unregister(OSBrowserHandler handler) { handlersSet.removeItem(handler); }
		/**
		 * The iterator runs over the live list; cleanUp copies it before releasing because each
		 * release removes an entry from this list.
		 */
		public Iterator<OSBrowserHandler> registered() { return handlersSet.iterator(); }
		//---------------------------------------------------------------------------------------------------------------
		public OSBrowserHandler get(BrowserDescriptor descriptor)
		{
			// Locks the list while scanning and returns the first handler whose descriptor equals
			// the given one, or null when none matches, including on an empty list.
			synchronized (handlersSet) 
			{
				for (int i = 0; i < handlersSet.size(); i++) 
				{
					OSBrowserHandler handler = handlersSet.itemAt(i);
					if (handler.getDescriptor().equals(descriptor)) 
						return handler; 
				}
				return null;
			}
		}
	}
	//-------------------------------------------------------------------------------------------------------------------
	private static OSBrowsersController osBrowsersController = new OSBrowsersController(); 
	//-------------------------------------------------------------------------------------------------------------------




	
	// ======================== JDIC BROWSERS COMPONENTS ===================================================================
	//-------------------------------------------------------------------------------------------------------------------
	static int jdicBrowserHandlerId = 0;
	//-------------------------------------------------------------------------------------------------------------------
	static class JDICBrowserHandler extends CVSReleaseable
	{
		//---------------------------------------------------------------------------------------------------------------
		private class FrameObserver implements ICVSWindowContentListener
		{	
			/**
			 * Forwards the frame's open and close events to the handler; resizes are ignored.
			 */
			@Override
			public void windowOpened() { frameOpened(); }
			@Override
			public void windowClosed() { frameClosed(); }
			@Override
			public void windowResized(int deltaWidth, int deltaHeight)
			{}
		}
		//---------------------------------------------------------------------------------------------------------------
		private int handlerId = jdicBrowserHandlerId++;
		//---------------------------------------------------------------------------------------------------------------
		private BrowserDescriptor descriptor;
		/**
		 * controller, observer and browserFrame are set to null by release; descriptor stays so
		 * lookups by get still work during release.
		 */
		private JDICBrowsersController controller;
		private IBrowserObserver observer;
		/**
		 * Built by launchFrame; null until then and again after release, which is why release
		 * checks it before closing the frame.
		 */
		private CVSBrowserFrame browserFrame;
		private FrameObserver frameObserver;
		//---------------------------------------------------------------------------------------------------------------
		public JDICBrowserHandler(JDICBrowsersController controller, BrowserDescriptor descriptor, final IBrowserObserver observer_)
		{	
			/* initialize */
			
			this.controller = controller;
			this.descriptor = descriptor;
			this.observer = observer_;
			
			/* register handler in controller */
			
			controller.register(this);
		}
		/**
		 * Guarded by hasBeenReleased, so browserStopped reaches the observer at most once even
		 * though frameClosed, the stream replacement in the controller and cleanUp can all call
		 * release.
		 */
		@Override
		public void release()
		{
			/* exit if already released */
			
			if (hasBeenReleased()) return;

			/* close the frame */
			
			try
			{
				// The listener is removed before the frame is released, so the frame's closing
				// cannot call frameClosed and re-enter release while it is still running.
				if (browserFrame != null)
				{
					StringBuilder builder = CVSStringBuilderPool.take();
					builder.append("JDIC Browser["); 
					builder.append(handlerId); 
					builder.append("] - destroying");
					CVSEventsLog.writeEvent(builder.toString(), getClass(), CVSEventsLog.Level.LOCAL);
					CVSStringBuilderPool.release(builder);
					
					browserFrame.removeListener(frameObserver);
					frameObserver = null;
					browserFrame.release();
				}
			}
			catch(Throwable exc)
			{}
			
			/* unregister from the controller */
			
			controller.unregister(this);
			
			/* tell a caller still waiting that the browser stopped, and reset the fields */
			
			if (observer != null)
				observer.browserStopped();
			// observer is cleared only after browserStopped has been sent, so a later event from
			// the frame reaches no one.
			browserFrame = null;
			observer = null;
			controller = null;
			
			/* release the parent */

			super.release();
		}
		//---------------------------------------------------------------------------------------------------------------
		public BrowserDescriptor getDescriptor() { return descriptor; }
		//---------------------------------------------------------------------------------------------------------------
		public void launch()
		{	
			// Frame building is handed to CVSUtilities.invokeNowOrLater as a CVSRunnable; unlike
			// the OS path, no new thread is started.
			CVSUtilities.invokeNowOrLater(new CVSRunnable() {
				@Override
				public void execute() 
				{
					launchFrame();
				}
			});
		}
		/**
		 * Builds and shows the frame; any failure is logged and treated as a closed frame.
		 */
		final void launchFrame()
		{
			StringBuilder builder = CVSStringBuilderPool.take();
			builder.append("JDIC Browser["); 
			builder.append(handlerId); 
			builder.append("] - launching");
			CVSEventsLog.writeEvent(builder.toString(), getClass(), CVSEventsLog.Level.LOCAL);
			CVSStringBuilderPool.release(builder);
			
			try 
			{
				/* build the web frame */
				
				IBrowserImpl browser = BrowserImplFactory.create(EBrowserImplType.JDIC);
				// areBrowserControlsEnabled from the descriptor decides whether the frame shows
				// its browser controls.
				browserFrame = new CVSBrowserFrame(browser, descriptor.areBrowserControlsEnabled());

				/* build the UI */
				
				BrowserDescriptor.FrameConstrain constrain = descriptor.getFrameConstrain();
				// A constraint either asks for a maximized frame, which is passed to show, or
				// gives an explicit size; without a constraint the frame takes 70% of each screen
				// side.
				boolean maximized = false;
				if (descriptor.getFrameConstrain() != null)
				{	
					if (constrain.isMaximized())
						maximized = true;
					else
						browserFrame.setComponentSize(descriptor.getFrameConstrain().getSize());
				}
				else
				{
					// For a 1920x1080 screen the default size is (int)(1920*0.7) by
					// (int)(1080*0.7), which is 1344x756.
					Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
					browserFrame.setComponentSize(new Dimension((int)(screen.width * 0.7), (int)(screen.height * 0.7)));
				}				
				
				// The window title is the release title followed by " - " and the descriptor
				// title, which displayBrowser sets to "Browser" when it is null.
				browserFrame.setTitle(CVSCustomRelease.getTitle() + " - " + descriptor.getTitle());
				browserFrame.setContent("<html><head></head><body><p align=center>Loading...</p></body></html>");
				
				/* copy all parameters */
				
				browserFrame.getPostParameters().clearParameters();
				// The frame's parameter sets are emptied first, so only the descriptor's pairs are
				// sent.
				browserFrame.getQueryParameters().clearParameters();
				
				if (descriptor.getQueryParameters() != null)
				{
					for (final String name : descriptor.getQueryParameters().getNames()) 
						browserFrame.getQueryParameters().setParameter(name, descriptor.getQueryParameters().getParameter(name));
				}
				if (descriptor.getPostParameters() != null)
				{
					for (final String name : descriptor.getPostParameters().getNames()) 
						browserFrame.getPostParameters().setParameter(name, descriptor.getPostParameters().getParameter(name));
				}
				
				// The listener must be added before show, so the open event reaches frameOpened
				// and browserStarted is reported.
				frameObserver = new FrameObserver();
				browserFrame.addListener(frameObserver);
				
				// The active window is used as the parent only when it is a modal JDialog; in
				// every other case the frame is shown with no parent.
				boolean isParentModal = false;
				Component parent = CVSApplication.getActiveWindow();
				if (parent instanceof JDialog)
					isParentModal = ((JDialog)parent).isModal();
				
				// The placeholder content set above stays visible until setURL loads the page.
				browserFrame.show(isParentModal ? parent : null, false, maximized);
				browserFrame.setURL(descriptor.getURL());
				
				if (descriptor.getURL() != null) {
					String linkStr = descriptor.getURL().toString();
					if (linkStr.contains("stream"))
						if (linkStr.endsWith(".mp3"))
							browserFrame.setCloseAfterLoad(true);
				}
				
			}
			catch (Throwable thr) 
			{	
				// frameClosed releases the handler, which reports browserStopped, so a failed build
				// neither stays registered nor keeps a waiting caller looping.
				CVSExceptionsLog.writeException(thr, getClass(), "show the JDIC browser frame");
				frameClosed();
			}
		}
		//---------------------------------------------------------------------------------------------------------------
		private void frameOpened()
		{
			StringBuilder builder = CVSStringBuilderPool.take();
			builder.append("JDIC Browser["); 
			builder.append(handlerId); 
			builder.append("] - opened");
			CVSEventsLog.writeEvent(builder.toString(), getClass(), CVSEventsLog.Level.LOCAL);
			CVSStringBuilderPool.release(builder);
			
			// observer can already be null here when the handler was released before the frame
			// opened.
			if (observer != null)
				observer.browserStarted();
		}
		/**
		 * Called both when the user closes the window and when launchFrame fails.
		 */
		private void frameClosed()
		{
			StringBuilder builder = CVSStringBuilderPool.take();
			builder.append("JDIC Browser["); 
			builder.append(handlerId); 
			builder.append("] - closed");
			CVSEventsLog.writeEvent(builder.toString(), getClass(), CVSEventsLog.Level.LOCAL);
			CVSStringBuilderPool.release(builder);
			
			// release reports browserStopped
			release();
		}
	}
	//-------------------------------------------------------------------------------------------------------------------
	private static class JDICBrowsersController
	{
		//---------------------------------------------------------------------------------------------------------------
		private CVSVector<JDICBrowserHandler> handlersSet = new CVSVector<JDICBrowserHandler>(1);
		/**
		 * The handler whose URL is an mp3 stream, or null; register replaces it and unregister
		 * clears it when that handler is released.
		 */
		private JDICBrowserHandler streamHandler;
		//---------------------------------------------------------------------------------------------------------------
		public JDICBrowsersController()
		{}
		//---------------------------------------------------------------------------------------------------------------
		public void register(JDICBrowserHandler handler) {
			
			// Register runs inside the handler's constructor, before launch, so an earlier stream
			// is released before a new stream frame is built.
			BrowserDescriptor descriptor = handler.getDescriptor();
			if (descriptor.getURL() != null) {
				String linkStr = descriptor.getURL().toString();
				// Releasing the old stream handler calls unregister on this controller, which
				// already sets streamHandler to null; the assignment after it only confirms that.
				if (linkStr.contains("stream") && linkStr.endsWith(".mp3")) {
					/* only one stream at a time */
					if (streamHandler != null) {
						streamHandler.release();
						streamHandler = null;
					}
					streamHandler = handler;
				}
			}
			
			// Each handler is added, stream or not, so cleanUp and get can find it.
			handlersSet.addItem(handler); 
		}
		/**
		 * Clearing streamHandler here means a released stream handler is never released a second
		 * time when the next stream registers.
		 */
		public void unregister(JDICBrowserHandler handler) { 
			if (streamHandler == handler)
				streamHandler = null;
			handlersSet.removeItem(handler); 
		}
		public Iterator<JDICBrowserHandler> registered() { return handlersSet.iterator(); }
		//---------------------------------------------------------------------------------------------------------------
		public JDICBrowserHandler get(BrowserDescriptor descriptor)
		{
			// Same lookup as in the OS controller: first handler with an equal descriptor, or
			// null.
			synchronized (handlersSet) 
			{
				for (int i = 0; i < handlersSet.size(); i++) 
				{
					JDICBrowserHandler handler = handlersSet.itemAt(i);
					if (handler.getDescriptor().equals(descriptor)) 
						return handler; 
				}
				return null;
			}
		}
	}
	//-------------------------------------------------------------------------------------------------------------------
	private static JDICBrowsersController jdicBrowsersController = new JDICBrowsersController(); 
	//-------------------------------------------------------------------------------------------------------------------

		
		
		
	// ======================== ESPECIFIC BROWSERS COMPONENTS ===================================================================
	//-------------------------------------------------------------------------------------------------------------------
	private static class BrowserObserver implements IBrowserObserver
	{
		//---------------------------------------------------------------------------------------------------------------
		private volatile boolean wasClosed;
		//---------------------------------------------------------------------------------------------------------------
		public BrowserObserver()
		{
			// Starts unset; only browserStopped sets it, and it never goes back to false.
			wasClosed = false;
		}
		//---------------------------------------------------------------------------------------------------------------
		public boolean wasClosed()
		{
			// Read by a polling or event-pumping loop on a different thread from the one that sets
			// it, which is why the field is volatile.
			return wasClosed;
		}
		//---------------------------------------------------------------------------------------------------------------
		@Override
		public void browserStarted()
		{}
		@Override
		public void browserStopped()
		{
			// Any stop report ends the wait, whether the window closed, the process ended or
			// launching failed.
			wasClosed = true;
		}
	}
	//-------------------------------------------------------------------------------------------------------------------







	// ======================== ENTRY LEVEL METHODS ======================================================================
	//-------------------------------------------------------------------------------------------------------------------
	public static IBrowserImpl create(BrowserDescriptor descriptor)
	{
		// With the address bar enabled, each browser type uses its underscore-prefixed variant.
		boolean enableAddressBar =  descriptor.isAddressBar_enabled();
		boolean isJavaUserAgent_required =  descriptor.isJava_userAgent();
		
		/* defaul settings for browser types */
		
		EBrowserImplType jx_type = enableAddressBar ? EBrowserImplType._JX : EBrowserImplType.JX;
		// A required Java user agent turns off JX, JFX and JDIC, leaving SWING unless the
		// descriptor names a type.
		EBrowserImplType jfx_type = enableAddressBar ? EBrowserImplType._JFX : EBrowserImplType.JFX;
		EBrowserImplType jdic_type = enableAddressBar ? EBrowserImplType._JDIC : EBrowserImplType.JDIC;
		
		/* (defaul) select the appropriate browser type to create */
		
		boolean use_jx = isJX_supported() && !isJavaUserAgent_required;
		// Each supported type overrides the one before it, so the preference is JDIC over JFX over
		// JX over SWING; with JX and JFX supported and JDIC not, the type is JFX.
		boolean use_jfx = isJFX_supported() && !isJavaUserAgent_required;
		boolean use_jdic = isJDIC_supported() && !isJavaUserAgent_required;
		
		// This is the default choice only; a type set on the descriptor replaces it below.
		EBrowserImplType _type = use_jx ? jx_type : EBrowserImplType.SWING;
				_type = use_jfx ? jfx_type : _type;
		_type = use_jdic ? jdic_type : _type;
		
		/* explicitly defined browser type */
		
		if (descriptor.getBrowserImplType() != null)
			_type = descriptor.getBrowserImplType();
		
		/* create the implementation */

		IBrowserImpl browser = BrowserImplFactory.create(_type);
		// JDIC and JFX have no implementation in the factory, so a default choice of them gives JX or SWING
		if (browser == null && descriptor.getBrowserImplType() == null)
			browser = BrowserImplFactory.create(use_jx ? jx_type : EBrowserImplType.SWING);
		
		/* copy all query parameters */
		
		CVSHTTPParameters qparam = descriptor.getQueryParameters();
		
		// Only query pairs present in the descriptor are copied; the browser's own parameter set
		// is not cleared first.
		if (qparam != null && qparam.count() > 0)
		{	
			for (final String name : qparam.getNames())
				browser.getQueryParameters().setParameter(name, qparam.getParameter(name));
		}

		/* copy all post parameters */
		
		CVSHTTPParameters pparam = descriptor.getPostParameters();
		
		// Post pairs are copied the same way; the returned browser is not shown, and callers place
		// it themselves.
		if (pparam != null && pparam.count() > 0)
		{	
			for (final String name : pparam.getNames())
				browser.getPostParameters().setParameter(name, pparam.getParameter(name));
		}
		
		/* done */
		
		return browser;
	}	
	//-------------------------------------------------------------------------------------------------------------------
	public static void displayBrowserAndWait(BrowserDescriptor descriptor)
	{
		// Blocks until the browser reports browserStopped; see the waiting loop in displayBrowser.
		displayBrowser(descriptor, true);
	}
	public static void displayBrowser(BrowserDescriptor descriptor)
	{
		displayBrowser(descriptor, false);
	}
	/**
	 * Opens through the first supported path, JDIC, then JFX, then JX, then the OS browser, and
	 * when asked also waits for it to close. Without waiting, no observer is passed and nothing
	 * reports back to the caller.
	 */
	private static void displayBrowser(BrowserDescriptor descriptor, boolean waitForItToClose)
	{	
		/* some defaults */
		
		if (descriptor.getTitle() == null)
			descriptor.setTitle("Browser");
		
		/* prepare */
		
		BrowserObserver closeObserver = waitForItToClose ? new BrowserObserver() : null;

		/* normal behavior */
		
		if (isJDIC_supported())
			openJDICBrowser(descriptor, closeObserver);
		else if (isJFX_supported())
			openJFXBrowser(descriptor, closeObserver);
		else if (isJX_supported())
			openJXBrowser(descriptor, closeObserver);
		else
			openOSBrowser(descriptor, closeObserver);
		
		/* loop till it closes */
		
		if (closeObserver != null)
		{
			// Off the event thread the wait simply polls every 100 ms until the observer has been
			// marked closed.
			if (CVSUtilities.isEventDispatchThread() == false)
			{	
				while(closeObserver.wasClosed() == false)
				{
					try{ Thread.sleep(100); }
					catch(Throwable exc){}
				}
			}
			else {
				// On the event thread, sleeping would freeze the frames being waited for, so
				// events are taken from the system queue and dispatched here until the observer is
				// marked closed.
				try {
					Component activeComponent = CVSApplication.getActiveWindow();
					if (activeComponent != null) {
						
						// With no active window this branch does not wait at all and the call
						// returns at once.
						EventQueue theQueue = activeComponent.getToolkit().getSystemEventQueue();
						while(closeObserver.wasClosed() == false) {
							try {
								// getNextEvent blocks until an event arrives, so the closed flag
								// is checked again only after the next event has been dispatched.
								AWTEvent event = theQueue.getNextEvent();
								Object src = event.getSource();
								
								// Active events such as invocation events run themselves; others
								// are delivered to their source component, and events with neither
								// are dropped.
								if (event instanceof ActiveEvent) {
									((ActiveEvent)event).dispatch();
								} else if (src instanceof Component) {
									((Component)src).dispatchEvent(event);
								}
							
							} catch (Throwable thr) {	
								CVSExceptionsLog.writeException(thr, CVSInternetTools.class, "dispatch event");
							}								
						}
					}
				} catch (Throwable thr) {	
					CVSExceptionsLog.writeException(thr, CVSInternetTools.class, "dispatch events in events thread");
				}
			}
		}
	}
	//-------------------------------------------------------------------------------------------------------------------
	private static void openJDICBrowser(BrowserDescriptor descriptor, final BrowserObserver browserObserver)
	{
		// A mailto link never opens a frame; the mail client is started instead and a waiting
		// caller is released right away.
		if (descriptor.getUrlString().startsWith("mailto:"))
		{	
			try {
				openMailtoLink(descriptor.getUrlString());
			}
			catch (Throwable thr) {	
				CVSExceptionsLog.writeException(thr, CVSInternetTools.class, "triggering the email client");
			}			
			// no frame opens, so a waiting caller is told at once
			if (browserObserver != null)
				browserObserver.browserStopped();
		}
		else
		{
			try {
				// Building the handler registers it, and launch builds the frame; if either
				// throws, the observer is told the browser stopped.
				JDICBrowserHandler handler = new JDICBrowserHandler(jdicBrowsersController, descriptor, browserObserver);
				handler.launch();
			}
			catch (Throwable thr) {	
				CVSExceptionsLog.writeException(thr, CVSInternetTools.class, "launch the JDIC browser");

				if (browserObserver != null)
					browserObserver.browserStopped();
			}
		}
	}

	/**
	 * Builds and shows a frame on a JFX implementation directly, with no handler or controller, so
	 * cleanUp cannot close it; its close is reported through a window listener.
	 */
	private static void openJFXBrowser(BrowserDescriptor descriptor, final BrowserObserver browserObserver)
	{
		if (descriptor.getUrlString().startsWith("mailto:"))
		{	
			try {
				openMailtoLink(descriptor.getUrlString());
			}
			catch (Throwable thr) {	
				CVSExceptionsLog.writeException(thr, CVSInternetTools.class, "triggering the email client");
			}
			// no frame opens, so a waiting caller is told at once
			if (browserObserver != null)
				browserObserver.browserStopped();
		}
		else
		{
			try {
				/* build the web frame */
				
				IBrowserImpl browser = BrowserImplFactory.create(EBrowserImplType.JFX);
				// The listener is registered before the frame is shown, so a close at any time
				// after show reaches the observer.
				CVSBrowserFrame browserFrame = new CVSBrowserFrame(browser, descriptor.areBrowserControlsEnabled());
				// As on the JX path, the observer learns of closing through this listener.
				browserFrame.addListener(new ICVSWindowContentListener() {
					@Override
					public void windowResized(int deltaWidth, int deltaHeight) {}
					@Override
					public void windowOpened() {}
					@Override
					public void windowClosed() {
						if (browserObserver != null)
							browserObserver.browserStopped();
					}
				});

				/* build the UI */
				
				BrowserDescriptor.FrameConstrain constrain = descriptor.getFrameConstrain();
				
				// Unlike the JDIC path, a maximized constraint also sets the size to the full
				// screen, e.g. 1920x1080.
				Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
				boolean maximized = false;
				if (descriptor.getFrameConstrain() != null)
				{	
					if (constrain.isMaximized()) {
						maximized = true;
						browserFrame.setComponentSize(new Dimension(screen.width, screen.height));
					} else {
						browserFrame.setComponentSize(descriptor.getFrameConstrain().getSize());
					}
				}
				else
				{
					browserFrame.setComponentSize(new Dimension((int)(screen.width * 0.7), (int)(screen.height * 0.7)));
				}				
				
				browserFrame.setTitle(CVSCustomRelease.getTitle() + " - " + descriptor.getTitle());
				browserFrame.setContent("<html><head></head><body><p align=center>Loading...</p></body></html>");
				
				/* copy all parameters */
				
				browserFrame.getPostParameters().clearParameters();
				browserFrame.getQueryParameters().clearParameters();
				
				if (descriptor.getQueryParameters() != null)
				{
					for (final String name : descriptor.getQueryParameters().getNames()) 
						browserFrame.getQueryParameters().setParameter(name, descriptor.getQueryParameters().getParameter(name));
				}
				if (descriptor.getPostParameters() != null)
				{
					for (final String name : descriptor.getPostParameters().getNames()) 
						browserFrame.getPostParameters().setParameter(name, descriptor.getPostParameters().getParameter(name));
				}
				
				// As on the JDIC path, a parent is passed only when the active window is a modal
				// JDialog.
				boolean isParentModal = false;
				Component parent = CVSApplication.getActiveWindow();
				if (parent instanceof JDialog)
					isParentModal = ((JDialog)parent).isModal();
				
				browserFrame.show(isParentModal ? parent : null, false, maximized);
				browserFrame.setURL(descriptor.getURL());
				
				if (descriptor.getURL() != null) {
					String linkStr = descriptor.getURL().toString();
					if (linkStr.contains("stream"))
						if (linkStr.endsWith(".mp3"))
							browserFrame.setCloseAfterLoad(true);
				}

			}
			catch (Throwable thr) {	
				// Any failure while building or showing releases a waiting caller by reporting
				// browserStopped.
				CVSExceptionsLog.writeException(thr, CVSInternetTools.class, "launch the JFX browser");

				if (browserObserver != null)
					browserObserver.browserStopped();
			}
		}
		
	}

	/**
	 * Same steps as the JFX path with a JX implementation, except that the frame is placed by the
	 * active window or graphics configuration.
	 */
	private static void openJXBrowser(BrowserDescriptor descriptor, final BrowserObserver browserObserver)
	{
		if (descriptor.getUrlString().startsWith("mailto:"))
		{	
			try {
				openMailtoLink(descriptor.getUrlString());
			}
			catch (Throwable thr) {	
				CVSExceptionsLog.writeException(thr, CVSInternetTools.class, "triggering the email client");
			}
			// no frame opens, so a waiting caller is told at once
			if (browserObserver != null)
				browserObserver.browserStopped();
		}
		else
		{
			try {
				/* build the web frame */
				
				IBrowserImpl browser = BrowserImplFactory.create(EBrowserImplType.JX);
				CVSBrowserFrame browserFrame = new CVSBrowserFrame(browser, descriptor.areBrowserControlsEnabled());
				browserFrame.addListener(new ICVSWindowContentListener() {
					@Override
					public void windowResized(int deltaWidth, int deltaHeight) {}
					@Override
					public void windowOpened() {}
					@Override
					public void windowClosed() {
						if (browserObserver != null)
							browserObserver.browserStopped();
					}
				});

				/* build the UI */
				
				BrowserDescriptor.FrameConstrain constrain = descriptor.getFrameConstrain();
				
				// Size rules match the JFX path: full screen when maximized, the constraint's
				// size, or 70% of each side.
				Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
				boolean maximized = false;
				if (descriptor.getFrameConstrain() != null)
				{	
					if (constrain.isMaximized()) {
						maximized = true;
						browserFrame.setComponentSize(new Dimension(screen.width, screen.height));
					} else {
						browserFrame.setComponentSize(descriptor.getFrameConstrain().getSize());
					}
				}
				else
				{
					browserFrame.setComponentSize(new Dimension((int)(screen.width * 0.7), (int)(screen.height * 0.7)));
				}				
				
				browserFrame.setTitle(CVSCustomRelease.getTitle() + " - " + descriptor.getTitle());
				browserFrame.setContent("<html><head></head><body><p align=center>Loading...</p></body></html>");
				
				/* copy all parameters */
				
				browserFrame.getPostParameters().clearParameters();
				browserFrame.getQueryParameters().clearParameters();
				
				if (descriptor.getQueryParameters() != null)
				{
					for (final String name : descriptor.getQueryParameters().getNames()) 
						browserFrame.getQueryParameters().setParameter(name, descriptor.getQueryParameters().getParameter(name));
				}
				if (descriptor.getPostParameters() != null)
				{
					for (final String name : descriptor.getPostParameters().getNames()) 
						browserFrame.getPostParameters().setParameter(name, descriptor.getPostParameters().getParameter(name));
				}
				
				boolean isParentModal = false;
				Component parent = CVSApplication.getActiveWindow();
				// Modality is read here but not used by the show calls below.
				if (parent != null && parent instanceof JDialog)
					isParentModal = ((JDialog)parent).isModal();
				
				// With no active window the frame is shown on the active graphics configuration
				// without the maximized flag; otherwise it is centred on the screen with the
				// active window as parent.
				if (parent == null) {
					GraphicsConfiguration activeGC = CVSApplication.getActiveGC();
					browserFrame.show(activeGC, descriptor.getTitle());
				} else {
					browserFrame.show(CVSWindowContent.CENTER_LOCATION.SCREEN, parent, descriptor.getTitle(), false, maximized);
				}
				browserFrame.setURL(descriptor.getURL());
				
				if (descriptor.getURL() != null) {
					String linkStr = descriptor.getURL().toString();
					if (linkStr.contains("stream"))
						if (linkStr.endsWith(".mp3"))
							browserFrame.setCloseAfterLoad(true);
				}
				
			}
			catch (Throwable thr) {	
				CVSExceptionsLog.writeException(thr, CVSInternetTools.class, "launch the JFX browser");

				if (browserObserver != null)
					browserObserver.browserStopped();
			}
		}
		
	}
	
	//-------------------------------------------------------------------------------------------------------------------
	public static boolean isJX_supported() {

		// JX support depends only on the release setting, with no check of the runtime.
		return CVSCustomRelease.isJXEnabled();
	}
	
	/**
	 * JFX counts as supported only when the release enables it and the system class loader can
	 * find javafx.embed.swing.JFXPanel; a missing class is logged and gives false.
	 */
	public static boolean isJFX_supported() {

		boolean javaFX_available = false;

		if (CVSCustomRelease.isJFXEnabled()) {
			try {
				ClassLoader.getSystemClassLoader().loadClass("javafx.embed.swing.JFXPanel");
				javaFX_available = true;

			} catch (ClassNotFoundException e) {
				CVSExceptionsLog.writeException(e, CVSInternetTools.class, "jfx failed");
			}
		}

		return javaFX_available;
	}
	
	/**
	 * True only when the release enables JDIC, the system is not Linux and the JVM is not 64-bit;
	 * any one failing gives false.
	 */
	public static boolean isJDIC_supported()
	{
		if (CVSCustomRelease.isJDICEnabled() && EOperatingSystem.getCurrent() != EOperatingSystem.LINUX) 
		if (!java_64bit()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Reads the sun.arch.data.model property, which is "32" or "64" on common JVMs; true when it
	 * contains "64".
	 */
	private static boolean java_64bit() {

		String java_bit = System.getProperty("sun.arch.data.model");
		return java_bit.contains("64");
	}
	
	//-------------------------------------------------------------------------------------------------------------------
	public static void openOSBrowser(BrowserDescriptor descriptor)
	{
		// Opens without waiting; no observer is attached.
		openOSBrowser(descriptor, null);
	}
	//-------------------------------------------------------------------------------------------------------------------
	public static void openOSBrowserAndWait(BrowserDescriptor descriptor)
	{
		// Same waiting rules as displayBrowser: polling off the event thread, pumping events on
		// it, and no wait on the event thread when there is no active window.
		BrowserObserver browserObserver = new BrowserObserver();
		openOSBrowser(descriptor, browserObserver);
		
		/* loop till it closes */
		
		if (browserObserver != null)
		{
			if (CVSUtilities.isEventDispatchThread() == false)
			{	
				while(browserObserver.wasClosed() == false)
				{
					try{ Thread.sleep(100); }
					catch(Throwable exc){}
				}
			}
			else {
				try {
					Component activeComponent = CVSApplication.getActiveWindow();
					if (activeComponent != null) {
						
						EventQueue theQueue = activeComponent.getToolkit().getSystemEventQueue();
						while(browserObserver.wasClosed() == false) {
							try {
								AWTEvent event = theQueue.getNextEvent();
								Object src = event.getSource();
								
								if (event instanceof ActiveEvent) {
									((ActiveEvent)event).dispatch();
								} else if (src instanceof Component) {
									((Component)src).dispatchEvent(event);
								}
							
							} catch (Throwable thr) {	
								CVSExceptionsLog.writeException(thr, CVSInternetTools.class, "dispatch event");
							}								
						}
					}
				} catch (Throwable thr) {	
					CVSExceptionsLog.writeException(thr, CVSInternetTools.class, "dispatch events in events thread");
				}
			}
		}
	}
	/**
	 * Building the handler registers it and composes the command; launch then starts the process
	 * thread. A failure is logged and reported as a stop so a waiting caller returns.
	 */
	private static void openOSBrowser(BrowserDescriptor descriptor, final BrowserObserver browserObserver)
	{
		try {
			OSBrowserHandler handler = new OSBrowserHandler(osBrowsersController, descriptor, browserObserver);
			handler.launch();
		}
		catch (Throwable thr) {	
			CVSExceptionsLog.writeException(thr, CVSInternetTools.class, "launch the OS browser");
			
			if (browserObserver != null)
				browserObserver.browserStopped();
		}
	}
	//-------------------------------------------------------------------------------------------------------------------
	public static void openMailtoLink(String mailto_address) 
	{
		try {
			/* accept both a bare address and a full mailto link */
			String mailto_uri = (mailto_address != null && mailto_address.startsWith("mailto:")) ? mailto_address : "mailto:" + mailto_address;
			// Desktop.mail hands the URI to the system's default mail client.
			Desktop.getDesktop().mail(new URI(mailto_uri));		
			
		} catch (Exception e) {
			CVSExceptionsLog.writeException(e, JXBrowserImpl.class, "can't open default mail client");		
		}
	}
	//-------------------------------------------------------------------------------------------------------------------



	
	
	
	// ======================== CLEAN UP =================================================================================
	//-------------------------------------------------------------------------------------------------------------------
    public interface IBrowserObserver
    {
    	/**
    	 * Implemented by BrowserObserver for waiting callers; handlers call browserStarted once
    	 * the browser is running and browserStopped once it has ended or failed to start.
    	 */
    	void browserStarted();
    	void browserStopped();
    }
    //-------------------------------------------------------------------------------------------------------------------
	public static void cleanUp()
	{
		/* kill all OS browsers */
		
		Iterator<OSBrowserHandler> osHandlersIt = osBrowsersController.registered();
		// Handlers are copied into a separate vector first, because each release unregisters
		// itself and would change the list being iterated.
		CVSVector<OSBrowserHandler> osHandlersSet = new CVSVector<OSBrowserHandler>(1);
		osHandlersSet.addItems(osHandlersIt);

		// Releasing an OS handler destroys its process, and the launch thread then reports
		// browserStopped to any waiting caller.
		for (OSBrowserHandler handler: osHandlersSet)
			handler.release();
		// Only the temporary copy is released; the controllers stay in place for later browsers.
		osHandlersSet.release();

		
		/* kill all JDIC browsers */
		
		Iterator<JDICBrowserHandler> jdicHandlersIt = jdicBrowsersController.registered();
		CVSVector<JDICBrowserHandler> jdicHandlersSet = new CVSVector<JDICBrowserHandler>(1);
		jdicHandlersSet.addItems(jdicHandlersIt);

		for (JDICBrowserHandler handler: jdicHandlersSet)
			handler.release();
		jdicHandlersSet.release();

		
	}
	//-------------------------------------------------------------------------------------------------------------------
	public static void cleanUp(BrowserDescriptor descriptor) 
	{
		/* if support JDIC */
		
		if (isJDIC_supported())
		{
			// The controller searched follows JDIC support, as displayBrowser does; JFX and JX
			// frames are never registered, so nothing is found for them.
			JDICBrowserHandler handler = jdicBrowsersController.get(descriptor); 
			if (handler != null)
				handler.release();		
		}
		else
		{
			// Without JDIC support only OS handlers are looked up; the first one whose descriptor
			// equals the given one is released.
			OSBrowserHandler handler = osBrowsersController.get(descriptor); 
			if (handler != null)
				handler.release();		
		}
	}
	//-------------------------------------------------------------------------------------------------------------------
	public static String version() {
		
		// Reports the version string of the jxbrowser library on the class path.
		return VersionInfo.version();
	}
	
	public static String chromiumVersion() {
		
		// Reports the Chromium version that the jxbrowser library reports.
		return VersionInfo.chromiumVersion();
	}
	//-------------------------------------------------------------------------------------------------------------------
}

/*
 * Shows web pages in a Swing HTML editor pane and keeps a back/forward history, a home page and
 * query and post parameters that are merged into each URL. setURL builds the final URL and starts
 * a SetPageThread. On that thread setPage chooses by file extension: PDF, RAM, ASPX, DOC, MP3 and
 * two fixed video links go to a second browser implementation created through CVSInternetTools,
 * and other pages get a loading page before a SetEditorSupportedPageThread calls editor.setPage.
 * Each request takes a number from pageRequestsCount, and a load that a newer request has replaced
 * is dropped. Listeners hear of each shown page, and home, current page and history can be saved
 * to and restored from an XML node.
 */
package CVS.web_support.WebBrowser.Browsers;

import CVS.web_support.CVSInternetTools;
import CVS.web_support.CVSWorkingArea;
import CVS.web_support.DataStructures.CVSVector;
import CVS.web_support.EOperatingSystem;
import CVS.web_support.NewComponents.CVSHTMLEditorPane;
import CVS.web_support.Tools.CVSExceptionsLog;
import CVS.web_support.Tools.CVSRunnable;
import CVS.web_support.Tools.CVSThread;
import CVS.web_support.Tools.CVSUtilities;
import CVS.web_support.WebBrowser.CVSHTTPParameters;
import CVS.web_support.XML.CVSXMLNode;

import com.teamdev.jxbrowser.browser.Browser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

public class SwingBrowserImpl implements IBrowserImpl {
	private static final String	GIF_EXTENSION	= "gif";
	private static final String	JPG_EXTENSION	= "jpg";
	private static final String	BMP_EXTENSION	= "bmp";
	private static final String	PDF_EXTENSION	= "pdf";
	private static final String	RAM_EXTENSION	= "ram";
	private static final String	HTML_EXTENSION	= "html";
	private static final String	HTM_EXTENSION	= "htm";
	private static final String	JSP_EXTENSION	= "jsp";
	private static final String	ASP_EXTENSION	= "asp";
	private static final String	ASPX_EXTENSION	= "aspx";
	private static final String	PHP_EXTENSION	= "php";
	private static final String	DOC_EXTENSION	= "doc";
	private static final String	MP3_EXTENSION	= "mp3";
	private static final String	TXT_EXTENSION	= "txt";

	/**
	 * setPage hands a page to the second browser only when its full URL, query included, equals
	 * one of these strings exactly.
	 */
	private static final String[] MARKET_VIDEO_LINK =
			{"http://media.market-videos.example/videos.html?rand=0.021", "http://www.market-videos.example/videos.html?rand=0.021"};

	private static final int SAVE_AS_TXT	= 4;
	private static final int SAVE_AS_HTML	= 8;

	/**
	 * Pages visited before the current one, oldest first; goBack takes the last item, and a link
	 * navigation appends the page it leaves.
	 */
	private CVSVector<URL>	backVector;
	/**
	 * Pages left by goBack, most recent last; goForth takes the last item, and any link navigation
	 * empties it.
	 */
	private CVSVector<URL>	forthVector;

	/**
	 * Set at once by goBack, goForth and goHome, by setShownPage for pages the second browser
	 * shows, and by setPage only when its request is still the newest.
	 */
	private URL	url_current;
	/**
	 * Taken from the first URL that setURL builds, unless setSettingsNode has already restored it.
	 */
	private URL	url_home;

	/**
	 * True only while setSettingsNode runs, so restoring the saved current page does not push
	 * anything onto the back history.
	 */
	private boolean loadSettings;

	private CVSVector<ICVSBrowserImplListener> browserListeners;

	private CVSHTMLEditorPane	editor;
	private JPanel				contentPane;

	/**
	 * The editor's document after the loading page is set, read on the loading thread once
	 * invokeAndWait returns.
	 */
	private Document	doc;
	private String		tempHTML, tempTXT, tempHTMLDir;

	/**
	 * Carries the editor text out of the event-thread runnable in getContent to the calling
	 * thread.
	 */
	private String editorStr;

	private boolean showsPdfFile;

	// Page loads are numbered in the order they are asked for; a load that a later one has
	// replaced is dropped, so two quick Back clicks end on the page the history is at.
	private volatile int pageRequestsCount;
	/**
	 * Makes the staleness check and the editor.setPage call a single step, so a load that has just
	 * been replaced cannot start after its check passed.
	 */
	private final Object pageLoadsLock = new Object();

	/**
	 * Public flag; release sets it, and the guard in release relies on it so that a second call
	 * does nothing.
	 */
	public boolean released;

	/**
	 * getParameters is parsed from the query of a URL whenever it is empty; hyperlink clicks clear
	 * both sets before navigating.
	 */
	private CVSHTTPParameters postParameters, getParameters;

	private ChangeListener changeListener;

	protected HyperlinkAdapter hyperlinkAdapter;

	public SwingBrowserImpl() {
		released = false;
		url_home = null;

		browserListeners = new CVSVector<>();
		backVector = new CVSVector<>();
		forthVector = new CVSVector<>();
		postParameters = new CVSHTTPParameters();
		getParameters = new CVSHTTPParameters();

		editor = new CVSHTMLEditorPane();
		editor.setFont(new Font("Courier New", Font.PLAIN, 12));
		changeListener = new ChangeListener();
		// Every change of the editor's "page" property becomes a pageLoaded notification to the
		// registered listeners.
		editor.addPropertyChangeListener("page", changeListener);
		editor.setEditable(false);
		// With the HTML content type, setText strings such as the loading and error pages are
		// parsed as markup rather than shown as plain text.
		editor.setContentType("text/html");
		editor.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

		hyperlinkAdapter = new HyperlinkAdapter();
		editor.addHyperlinkListener(hyperlinkAdapter);

		contentPane = new JPanel();
		contentPane.setLayout(new BorderLayout());
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setViewportView(editor);
		contentPane.add(scrollPane, BorderLayout.CENTER);

		String nameStr = "swing_browser";
		// The temporary paths sit in the absolute working area path; for a working area at /w,
		// tempHTML is /w/tmp_swing_browser.html and tempHTMLDir is /w/tmp_swing_browser_files.
		File file = new File(CVSWorkingArea.getInstance().getPath());
		String workingAreaStr = file.getAbsolutePath() + File.separator;
		tempHTML = workingAreaStr + "tmp_" + nameStr + ".html";
		tempTXT = workingAreaStr + "tmp_" + nameStr + ".txt";
		tempHTMLDir = workingAreaStr + "tmp_" + nameStr + "_files";
	}

	@Override
	public CVSHTTPParameters getPostParameters() {
		return postParameters;
	}

	@Override
	public CVSHTTPParameters getQueryParameters() {
		return getParameters;
	}

	@Override
	public URL getURL() {
		return url_current;
	}

	@Override
	public void setURL(URL url) {
		// A null URL is ignored, and mailto: URLs open the mail client without touching history,
		// parameters or the editor.
		if (url == null) return;

		String urlStr = url.toString();
		if (urlStr.startsWith("mailto:")) {
			openMailtoLink(urlStr);
			return;
		}

		String query, postString;
		query = postString = "";
		String urlString = url.toString();

		// If parameters have not been added directly,
		// but they are included in the query string, they
		// must be parsed, in order to be added as
		// parameters to the next document

		if (getParameters.count() == 0) {
			// Query parameters are parsed only when none were set beforehand; with "?a=1&b" the
			// set becomes a=1 and b with an empty value.
			getParameters.clearParameters();
			if (urlString.contains("?")) {
				int begin_index = urlString.indexOf('?') + 1;

				// The parameters of the query string
				// are extracted

				String parameters = url.toString().substring(begin_index);
				StringTokenizer parameter_tokenizer = new StringTokenizer(parameters, "&");
				while (parameter_tokenizer.hasMoreTokens()) {
					String parameter = parameter_tokenizer.nextToken();
					StringTokenizer value_tokenizer = new StringTokenizer(parameter, "=");
					while (value_tokenizer.hasMoreTokens()) {
						String name = value_tokenizer.nextToken();
						String value = value_tokenizer.hasMoreTokens() ? value_tokenizer.nextToken() : "";
						getParameters.setParameter(name, value);
					}
				}
			}
		}

		// the query string is cut, if any
		// The query string is then merged,
		// if it is not empty

		urlString = url.toString().contains("?") ? url.toString().substring(0, url.toString().lastIndexOf('?')) : url.toString();
		// The URL is rebuilt without its old query and with the parameter sets appended: the query
		// parameters after "?", then the post parameters after "&", or after "?" when there are no
		// query parameters, so post parameters also travel in the URL.
		if (getParameters.count() > 0) query = getParameters.toString();
		if (postParameters.count() > 0) postString = postParameters.toString();
		try {
			if (getParameters.count() > 0) urlString += "?" + query;
			if (postParameters.count() > 0) {
				if (getParameters.count() == 0) urlString += "?";
				else urlString += "&";
				urlString += postString;
			}

			// A file URL is rebuilt from protocol, host and url.getFile(), which drops the merged
			// parameters and keeps the original path and query; Windows gets three slashes after
			// the colon.
			String separator = EOperatingSystem.getCurrent() == EOperatingSystem.WINDOWS ? ":///" : "://";
			if (urlString.startsWith("file"))
				 urlString = url.getProtocol() + separator + url.getHost() + url.getFile();
			// Only spaces are percent-encoded; any other character stays as it is.
			urlString = urlString.replace(" ", "%20");

			// When the rebuilt string is malformed, link stays null, the error is logged, and the
			// SetPageThread then does nothing because setPage ignores a null URL.
			URL link = null;
			try {
				link = new URL(urlString);
			} catch (MalformedURLException e) {
				CVSExceptionsLog.writeException(e, getClass());
			}

			if (url_home == null) url_home = link;
			// The history flag is computed here, on the calling thread, so setSettingsNode can
			// reset loadSettings right after this call without changing how this load treats the
			// history.
			new SetPageThread(link, !loadSettings).start();
		} catch (Throwable t) {
			CVSExceptionsLog.writeException(t, getClass());
		}
	}

	@Override
	public boolean canGoBack() {
		if (backVector.size() > 0) return true;

		return false;
	}

	@Override
	public boolean canGoForth() {
		if (forthVector.size() > 0) return true;

		return false;
	}

	@Override
	public void goBack() {
		// The history moves and url_current changes before the page has loaded; the load passes
		// false so setPage does not push the page again.
		URL page = backVector.lastItem();
		if (page == null) return;

		// the last page that has been visited
		// is removed from the back vector,
		// added to the forth vector,
		// set as the current page

		backVector.removeItem(page);
		forthVector.addItem(url_current);
		url_current = page;
		try {
			new SetPageThread(page, false).start();
		} catch (Throwable e) {
			CVSExceptionsLog.writeException(e, getClass(), "go back");
		}
	}

	@Override
	public void goForth() {
		// the last page that has been visited
		// is removed from the forth vector,
		// added to the back vector,
		// set as the current page

		URL page = forthVector.lastItem();
		if (page == null) return;

		forthVector.removeItem(page);
		backVector.addItem(url_current);
		url_current = page;
		try {
			new SetPageThread(page, false).start();
		} catch (Throwable e) {
			CVSExceptionsLog.writeException(e, getClass(), "go forth");
		}
	}

	@Override
	public void goHome() {
		// Going home empties both history lists; if no home was ever set, url_home is null, the
		// thread loads nothing and url_current becomes null.
		removeLinks();

		try {
			new SetPageThread(url_home, false).start();
			url_current = url_home;
		} catch (Throwable e) {
			CVSExceptionsLog.writeException(e, getClass(), "go home");
		}
	}

	@Override
	public void reload() {
		// The editor text is cleared and the current page loaded again with no change to the
		// history.
		clearCacheStorage();
		new SetPageThread(url_current, false).start();
	}

	@Override
	public void stop() {
		// currently this method has no effect
	}

	@Override
	public Component getContentPane() {
		return contentPane;
	}

	@Override
	public void setContent(String content) {
		if (editor != null) editor.setText(content);
	}

	@Override
	public String getContent() {
		if (editor != null) {
			// The editor text is read on the event thread and handed back through the editorStr
			// field.
			CVSUtilities.invokeAndWait(new CVSRunnable() {
				@Override
				protected void execute() {
					editorStr = SwingBrowserImpl.this.editor.getText();
				}
			});
			return editorStr;
		}
		return null;
	}

	/**
	 * Forwards every "page" property change of the editor to notify_pageLoaded.
	 */
	private class ChangeListener implements PropertyChangeListener {
		@Override
		public void propertyChange(PropertyChangeEvent event) {
			notify_pageLoaded();
		}
	}

	/**
	 * Runs setPage on its own thread. The request number is taken in the constructor, on the
	 * thread that asks for the page, so numbers follow the order of requests rather than the order
	 * in which threads start; the lock on the outer instance keeps two increments from giving the
	 * same number.
	 */
	private class SetPageThread extends CVSThread {
		private URL newPage;
		private boolean isLinkEvent;
		private int pageRequest;

		public SetPageThread(URL newPage, boolean isLinkEvent) {
			this.newPage = newPage;
			this.isLinkEvent = isLinkEvent;
			synchronized (SwingBrowserImpl.this) {
				this.pageRequest = ++pageRequestsCount;
			}
		}

		@Override
		public void execute() {
			setPage(newPage, isLinkEvent, pageRequest);
		}
	}

	/**
	 * Runs the editor load for a request number that setPage received.
	 */
	private class SetEditorSupportedPageThread extends CVSThread {
		private URL page;
		private int pageRequest;

		public SetEditorSupportedPageThread(URL page, int pageRequest) {
			this.page = page;
			this.pageRequest = pageRequest;
		}

		@Override
		public void execute() {
			setEditorSupportedPage(page, pageRequest);
		}
	}

	// creates an HTML page which contains
	// the image to be displayed

	protected URL createImagePage(URL imageURL) {
		// Builds a local HTML page holding the image. For /img/a.gif the slashes are removed,
		// giving imga.gif, and everything from the last dot on is cut, so the page is imga.html in
		// the working area; any failure returns null.
		try {
			String file_name = imageURL.getFile();
			file_name = file_name.replaceAll("/", "");

			// The file name is extracted from the path.
			// The extension is cut out.

			int extension_index = file_name.lastIndexOf('.');
			file_name = file_name.substring(0, extension_index);

			String dir_path = CVSWorkingArea.getInstance().getPath();
			File file = new File(dir_path + File.separator + file_name + ".html");
			file.deleteOnExit(); // the page will be deleted at the end of the execution

			// The image URL is HTML-escaped before it goes into the src attribute.
			String htmlStr = "<HTML><BODY><CENTER><IMG src=\"" + escapeHtml(imageURL.toString()) + "\"></CENTER></BODY></HTML>";
			FileOutputStream outputStream = new FileOutputStream(file);
			outputStream.write(htmlStr.getBytes());
			outputStream.close();

			return new URL("file:" + file.getPath());
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 * Empties the pane on the event thread, creates the second browser, gives it a page with a
	 * link to the address, loads the address and then puts that browser's pane in place of the
	 * editor.
	 */
	private void display_MP3websupport(String urlString, boolean enableControls) {
		// shows the URL in a browser implementation, with a link to it as initial content; the
		// pane is changed on the event thread
		CVSUtilities.invokeAndWait(new CVSRunnable() {
			@Override
			protected void execute() {
				contentPane.removeAll();
			}
		});

		BrowserDescriptor descriptor = new BrowserDescriptor();
		// With controls enabled the _JX type is requested, otherwise JX.
		EBrowserImplType _type = enableControls ? EBrowserImplType._JX : EBrowserImplType.JX;
		descriptor.setBrowserImplType(_type);
		IBrowserImpl browserImpl = CVSInternetTools.create(descriptor);
		browserImpl.setContent("<html><body><a href=\"" + escapeHtml(urlString) + "\" alt='click_link'>" + escapeHtml(urlString) + "</body></html>");

		try {
			StringBuffer urlStringBuff = new StringBuffer((urlString.startsWith("http") ? "" : "http://"));
			urlStringBuff.append(urlString);
			if (urlString != null) {
				URL urlAddress = new URL(urlStringBuff.toString());
				browserImpl.setURL(urlAddress);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		CVSUtilities.invokeAndWait(new CVSRunnable() {
			@Override
			protected void execute() {
				contentPane.add(browserImpl.getContentPane());
				contentPane.validate();
			}
		});
	}

	private static String escapeHtml(String text) {
		// String.valueOf turns null into "null"; each of & < > " ' becomes its entity, so a"b&c
		// becomes a&quot;b&amp;c.
		String str = String.valueOf(text);
		StringBuilder sb = new StringBuilder(str.length());
		for (char c : str.toCharArray()) {
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Does the same as display_MP3websupport but does not give the second browser any initial
	 * content before loading the address.
	 */
	private void display_websupport(String urlString, boolean enableControls) {
		// shows the URL in a browser implementation; the pane is changed on the event thread
		CVSUtilities.invokeAndWait(new CVSRunnable() {
			@Override
			protected void execute() {
				contentPane.removeAll();
			}
		});

		BrowserDescriptor descriptor = new BrowserDescriptor();
		EBrowserImplType _type = enableControls ? EBrowserImplType._JX : EBrowserImplType.JX;
		descriptor.setBrowserImplType(_type);
		IBrowserImpl browserImpl = CVSInternetTools.create(descriptor);

		try {
			StringBuffer urlStringBuff = new StringBuffer((urlString.startsWith("http") ? "" : "http://"));
			urlStringBuff.append(urlString);
			if (urlString != null) {
				URL urlAddress = new URL(urlStringBuff.toString());
				browserImpl.setURL(urlAddress);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		CVSUtilities.invokeAndWait(new CVSRunnable() {
			@Override
			protected void execute() {
				contentPane.add(browserImpl.getContentPane());
				contentPane.validate();
			}
		});
	}

	// A page that another browser implementation shows becomes the current page, as the common
	// tail of setPage makes a page the editor loads.
	private void setShownPage(URL pageUrl, URL oldPageUrl, boolean isLinkEvent) {
		url_current = pageUrl;
		if (isLinkEvent) {
			backVector.addItem(oldPageUrl);
			forthVector.removeItems(0, forthVector.size());
		}
		// The editor did not load this page, so its "page" property does not change and listeners
		// are notified here instead.
		notify_pageLoaded();
	}

	/**
	 * Runs on a SetPageThread and chooses how to show the URL by the text after the last dot in
	 * the path. The old current page is read first so that a link navigation can push it onto the
	 * back history.
	 */
	private void setPage(URL newPageUrl, boolean isLinkEvent, int pageRequest) {
		if (newPageUrl == null) return;

		try {
			URL oldPageUrl = url_current;
			URL pageUrl = newPageUrl;
			String fileStr = pageUrl.getFile();

			/*
			 * position of the extension separator, ignoring the query string
			 */
			int extensionSeparatorIndex = fileStr.lastIndexOf('.');
			if (fileStr.contains("?"))
				 extensionSeparatorIndex = fileStr.substring(0, fileStr.indexOf('?')).lastIndexOf('.');

			/*
			 * mailto: links are opened in the default mail client
			 */
			if (pageUrl.toString().toLowerCase().startsWith("mailto:")) {
				openMailtoLink(pageUrl.toString());
				return;
			}

			if (extensionSeparatorIndex >= 0) {
				int first_index = extensionSeparatorIndex + 1;

				// The extension stops at the query, so page.php?id=3 gives php.
				String extensionString = fileStr.substring(first_index);
				if (fileStr.contains("?")) {
					int last_index = fileStr.indexOf('?');
					extensionString = fileStr.substring(first_index, last_index);
				}

				// A page shown earlier by the second browser may have replaced the editor, so for
				// anything but PDF the editor is put back into the pane first.
				if (!extensionString.equalsIgnoreCase(PDF_EXTENSION)) {
					CVSUtilities.invokeAndWait(new CVSRunnable() {
						@Override
						protected void execute() {
							contentPane.removeAll();
							editor.setContentType("text/html");
							JScrollPane editor_pane = new JScrollPane(editor);
							contentPane.add(editor_pane, BorderLayout.CENTER);
							contentPane.validate();
						}
					});
				}

				/*
				 * Images are wrapped in an HTML page, other types are handled by their extension
				 */
				if (extensionString.equalsIgnoreCase(GIF_EXTENSION)
						|| extensionString.equalsIgnoreCase(JPG_EXTENSION)
						|| extensionString.equalsIgnoreCase(BMP_EXTENSION)) {
					pageUrl = createImagePage(pageUrl);
				} else if (extensionString.equalsIgnoreCase(PDF_EXTENSION)) {
					// display PDF file by BROWSER class
					display_websupport(pageUrl.toString(), false);

					URL _url = null;
					try {
						_url = new URL(pageUrl.toString());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					setShownPage(_url, oldPageUrl, isLinkEvent);

					return;
				} else if (extensionString.equalsIgnoreCase(RAM_EXTENSION) || extensionString.equalsIgnoreCase(ASPX_EXTENSION)) {
					String pageStr = pageUrl.toString();
					int index = pageStr.indexOf("../");
					if (index >= 0) pageStr = pageStr.substring(0, index) + pageStr.substring(index + 3, pageStr.length());

					// SHOW VIDEO BY BROWSER CLASS
					display_websupport(pageStr, true);
					setShownPage(pageUrl, oldPageUrl, isLinkEvent);
					return;
				} else if (extensionString.startsWith(HTML_EXTENSION) || extensionString.startsWith(HTM_EXTENSION)
						|| extensionString.startsWith(ASP_EXTENSION) || extensionString.startsWith(JSP_EXTENSION)
						|| extensionString.startsWith(PHP_EXTENSION) || extensionString.startsWith(TXT_EXTENSION)) {
					/*
					 * Market video links are shown by the browser implementation
					 */
					for (String link : MARKET_VIDEO_LINK) {
						if (pageUrl.toString().contentEquals(link)) {
							display_websupport(pageUrl.toString(), false);
							setShownPage(pageUrl, oldPageUrl, isLinkEvent);
							return;
						}
					}
				} else if (extensionString.equalsIgnoreCase(DOC_EXTENSION)) {
					// SHOW DOC FILES BY BROWSER CLASS
					display_websupport(pageUrl.toString(), false);
					setShownPage(pageUrl, oldPageUrl, isLinkEvent);
					return;
				} else if (extensionString.equalsIgnoreCase(MP3_EXTENSION)) {
					// SHOW MP3 FILES BY BROWSER CLASS
					display_MP3websupport(pageUrl.toString(), false);
					setShownPage(pageUrl, oldPageUrl, isLinkEvent);
					return;
				} else {
					// An unknown extension also gets the editor back in the pane before the load.
					CVSUtilities.invokeAndWait(new CVSRunnable() {
						@Override
						protected void execute() {
							contentPane.removeAll();
							JScrollPane editor_pane = new JScrollPane(editor);
							contentPane.add(editor_pane, BorderLayout.CENTER);
							contentPane.validate();
							contentPane.repaint();
							editor.setContentType("text/html");
						}
					});
				}
			}

			try {
				// The loading page is shown on the event thread, and the document it creates is
				// the one whose properties are reset next.
				CVSUtilities.invokeAndWait(new CVSRunnable() {
					@Override
					protected void execute() {
						editor.setText(createLoadingPage());
						doc = editor.getDocument();
					}
				});

				// the stream property of the document is reset

				doc.putProperty("stream", null);

				// the stream is opened at once on the loading thread, so a failure reaches the
				// error page; the new document that setPage makes still loads asynchronously

				if (doc instanceof AbstractDocument) {
					((AbstractDocument) doc).setAsynchronousLoadPriority(-1);
				}

				// The actual load runs on a further thread, so setPage goes on to update
				// url_current and the history without waiting for the page.
				new SetEditorSupportedPageThread(pageUrl, pageRequest).start();
			} catch (Throwable e) {
				editor.setText(createErrorPage());
			}

			// A URL that cannot be copied leaves pageUrl null, and url_current then becomes null
			// if this request is still the newest.
			URL _url = null;
			try {
				_url = new URL(pageUrl.toString());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			pageUrl = _url;

			// a page that a later load has replaced does not become the current one
			if (pageRequest == pageRequestsCount)
				url_current = pageUrl;

			// For a link event the previous page goes onto the back history and the forward
			// history is emptied, whether or not a later request has replaced this one.
			if (isLinkEvent) {
				backVector.addItem(oldPageUrl);
				forthVector.removeItems(0, forthVector.size());
			}
		} catch (Throwable e) {
			CVSExceptionsLog.writeException(e, getClass(), "setPage()");
		}
	}

	/**
	 * A request that is no longer the newest returns without loading. If the load throws, the
	 * error page is shown, and if even that fails the error is logged with the URL.
	 */
	private void setEditorSupportedPage(URL page, int pageRequest) {
		try {
			// the editor takes the loads one at a time, so a later page replaces an earlier one
			synchronized (pageLoadsLock) {
				if (pageRequest != pageRequestsCount) return;
				editor.setPage(page);
			}
		} catch (Throwable e) {
			try {
				editor.setText(createErrorPage());
			} catch (Throwable t) {
				CVSExceptionsLog.writeException(t, getClass(), t.getMessage() + " - URL is : " + page);
			}
		}
	}

	private class HyperlinkAdapter implements HyperlinkListener {

		@Override
		public void hyperlinkUpdate(HyperlinkEvent e) {
			dialog_hyperlinkUpdate(e);
		}
	}

	/**
	 * Pointer entry and exit change nothing. An activated link in a frame is handled by the HTML
	 * document inside its frames, with no history change. Any other activated link clears both
	 * parameter sets, so setURL parses them again from the link, and then navigates as a link
	 * event.
	 */
	protected void dialog_hyperlinkUpdate(HyperlinkEvent e) {
		if (e.getEventType() == HyperlinkEvent.EventType.ENTERED) {
			if (e.getURL() == null) return;
		} else if (e.getEventType() == HyperlinkEvent.EventType.EXITED) {
			return;
		} else if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			if (e instanceof HTMLFrameHyperlinkEvent) {
				HTMLFrameHyperlinkEvent evt = (HTMLFrameHyperlinkEvent) e;
				HTMLDocument doc = (HTMLDocument) editor.getDocument();
				doc.processHTMLFrameHyperlinkEvent(evt);
			} else {
				try {
					if (getQueryParameters() != null) getQueryParameters().clearParameters();
					if (getPostParameters() != null) getPostParameters().clearParameters();
					setURL(e.getURL());
				} catch (Throwable ex) {
					CVSExceptionsLog.writeException(ex, getClass(), "update page");
				}
			}
		}
	}

	private void removeOldImages() {
		try {
			File dir = new File(getTempHTMLDir());
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++)
				files[i].delete();

			dir.delete();
		} catch (Throwable e) {}

		try {
			Runtime.getRuntime().runFinalization();
			Runtime.getRuntime().gc();
		} catch (Throwable e) {}
	}

	// checks if the given file contains a txt page

	private boolean isTxtFile(String fileStr) {
		boolean ret = false;

		try {
			BufferedReader buff = new BufferedReader(new InputStreamReader(new FileInputStream(fileStr)));

			String lineStr;
			while ((lineStr = buff.readLine()) != null) {
				if (lineStr.indexOf("Courier New") > 0) {
					ret = true;
				} else if (lineStr.indexOf("<img ") > 0) {
					ret = false;
					break;
				}
			}
			buff.close();

			return ret;
		} catch (Throwable e) {}

		return ret;
	}

	// removes the entire backstack and
	// the entire forthstack

	public void removeLinks() {
		while (canGoBack())
			backVector.removeItem(backVector.lastItem());

		while (canGoForth())
			forthVector.removeItem(forthVector.lastItem());
	}

	@Override
	public void clearCacheStorage() {
		try {
			editor.setText("");
		} catch (Throwable e) {
			CVSExceptionsLog.writeException(e, getClass(), "clearCache");
		}
		Runtime.getRuntime().runFinalization();
		Runtime.getRuntime().gc();
		Runtime.getRuntime().runFinalization();
	}

	@Override
	public void clearCookies() {
		// Not implemented for swing
	}

	/**
	 * Returns the field itself, so changes made by a caller alter the history that goBack and
	 * goForth use; the same holds for getBackVector.
	 */
	public CVSVector<URL> getForthVector() {
		return forthVector;
	}

	public CVSVector<URL> getBackVector() {
		return backVector;
	}

	@Override
	public void addBrowserListener(ICVSBrowserImplListener browserListener) {
		browserListeners.addItem(browserListener);
	}

	@Override
	public void removeBrowserListener(ICVSBrowserImplListener browserListener) {
		browserListeners.removeItem(browserListener);
	}

	/**
	 * Called from the editor's property change and from setShownPage on a loading thread, so
	 * listeners are called in the order they were added and possibly on either thread.
	 */
	private void notify_pageLoaded() {
		for (int i = 0; i < browserListeners.size(); i++) {
			ICVSBrowserImplListener listener = browserListeners.itemAt(i);
			listener.pageLoaded();
		}
	}

	@Override
	public void addMouseListener(MouseListener mouseListener) {
		editor.addMouseListener(mouseListener);
	}

	@Override
	public void removeMouseListener(MouseListener mouseListener) {
		editor.removeMouseListener(mouseListener);
	}

	public String getTempHTMLFile() {
		return tempHTML;
	}

	public String getTempHTMLDir() {
		return tempHTMLDir;
	}

	public String getTempTXTfile() {
		return tempTXT;
	}

	@Override
	public void release() {
		// A second call returns at once. The first empties the listener, history and parameter
		// lists, removes the editor's child components and then marks the instance as released.
		if (hasBeenReleased()) return;

		browserListeners.release();

		backVector.removeAllItems();
		forthVector.removeAllItems();

		getParameters.clearParameters();
		postParameters.clearParameters();

		editor.removeAll();

		released = true;
	}

	private String createLoadingPage() {
		StringBuffer content = new StringBuffer();

		content.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n");
		content.append("<html>\n");
		content.append("<body bgcolor=\"#FFFFFF\">\n");
		content.append("<p style=\"text-align:center\">\n");
		content.append("Loading document...</p>\n");
		content.append("</body>\n");
		content.append("</html>\n");

		return content.toString();
	}

	private String createErrorPage() {
		StringBuffer content = new StringBuffer();

		content.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n");
		content.append("<html>\n");
		content.append("<body bgcolor=\"#FFFFFF\">\n");
		content.append("<p style=\"text-align:center\">\n");
		content.append("Error loading document</p>\n");
		content.append("</body>\n");
		content.append("</html>\n");

		return content.toString();
	}

	@Override
	public CVSXMLNode getSettingsNode(String name) {
		// Produces a node holding url_home and url_current when they are set, plus a history node
		// that is always present; its back and forth children appear only when the matching list
		// is not empty, each with one url per entry, oldest first.
		CVSXMLNode node = new CVSXMLNode(name);

		if (url_home != null) {
			CVSXMLNode home = new CVSXMLNode("url_home");
			home.setCData(url_home.toString());
			node.addChildNode(home);
		}

		if (url_current != null) {
			CVSXMLNode current = new CVSXMLNode("url_current");
			current.setCData(url_current.toString());
			node.addChildNode(current);
		}

		CVSXMLNode history_node = new CVSXMLNode("history");

		CVSXMLNode back_node = new CVSXMLNode("back");
		if (backVector != null && backVector.size() > 0) {
			for (int i = 0; i < backVector.size(); i++) {
				CVSXMLNode url = new CVSXMLNode("url");
				url.setCData(backVector.itemAt(i).toString());
				back_node.addChildNode(url);
			}
			history_node.addChildNode(back_node);
		}

		CVSXMLNode forth_node = new CVSXMLNode("forth");
		if (forthVector != null && forthVector.size() > 0) {
			for (int i = 0; i < forthVector.size(); i++) {
				CVSXMLNode url = new CVSXMLNode("url");
				url.setCData(forthVector.itemAt(i).toString());
				forth_node.addChildNode(url);
			}
			history_node.addChildNode(forth_node);
		}

		node.addChildNode(history_node);

		return node;
	}

	@Override
	public void setSettingsNode(CVSXMLNode node) {
		// The home URL is restored before setURL runs, so setURL keeps it instead of taking the
		// restored current page as home.
		if (node == null) return;

		loadSettings = true;
		CVSXMLNode home = node.getChildNode("url_home");
		if (home != null) {
			URL _url = null;
			try {
				_url = new URL(home.getCData());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			url_home = _url;
		}

		CVSXMLNode current = node.getChildNode("url_current");
		if (current != null) {
			URL url = null;
			try {
				url = new URL(current.getCData());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			// A malformed current URL leaves url null and setURL ignores it; the load that setURL
			// starts does not touch the history, so the lists can be replaced below while it runs.
			setURL(url);
		}

		CVSXMLNode history_node = node.getChildNode("history");
		if (history_node != null) {
			CVSXMLNode back_node = history_node.getChildNode("back");
			if (back_node != null) {
				@SuppressWarnings("unchecked")
				Vector<CVSXMLNode> urls = back_node.getChildrenNodes();
				backVector.removeAllItems();
				for (int i = 0; i < urls.size(); i++) {
					URL _url = null;
					try {
						_url = new URL(urls.get(i).getCData());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}

					// Entries are appended in saved order, so the last saved url is again the page
					// goBack returns first; a malformed entry adds null.
					backVector.addItem(_url);
				}
			}

			CVSXMLNode forth_node = history_node.getChildNode("forth");
			if (forth_node != null) {
				@SuppressWarnings("unchecked")
				Vector<CVSXMLNode> urls = forth_node.getChildrenNodes();
				forthVector.removeAllItems();
				for (int i = 0; i < urls.size(); i++) {
					URL _url = null;
					try {
						_url = new URL(urls.get(i).getCData());
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
					forthVector.addItem(_url);
				}
			}
		}

		loadSettings = false;
	}

	@Override
	public Component asComponent() {
		return getContentPane();
	}

	@Override
	public boolean hasBeenReleased() {
		return released;
	}

	/**
	 * Stored and returned through the two methods below; nothing else in this class reads it.
	 */
	private boolean shouldApply_javaUserAgent = false;

	@Override
	public boolean shouldApply_javaUserAgent() {
		return shouldApply_javaUserAgent;
	}

	@Override
	public void applyJavaUserAgent(boolean shouldApply_javaUserAgent) {
		this.shouldApply_javaUserAgent = shouldApply_javaUserAgent;
	}

	public void openMailtoLink(String mailto_address) {
		try {
			// the scheme is added only when the address doesn't already carry it
			String mailto = mailto_address.toLowerCase().startsWith("mailto:") ? mailto_address : "mailto:" + mailto_address;
			java.awt.Desktop.getDesktop().mail(new URI(mailto));
		} catch (Exception e) {
			CVSExceptionsLog.writeException(e, SwingBrowserImpl.class, "can't open default mail client");
		}
	}

	@Override
	public Browser getInternalBrowser() {
		// This implementation has no embedded Browser instance, so it returns null.
		return null;
	}
}

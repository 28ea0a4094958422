/*
 * Wraps a JxBrowser Browser in a Swing panel behind IBrowserImpl, optionally framed by an address
 * bar and a status bar. setURL is the single load path: typed addresses, goHome and restored
 * settings all pass through it, and it builds each request from the URL plus the shared query and
 * post parameter holders. Browser navigation events become pageLoading, pageLoaded and exitWindow
 * calls on the registered listeners, and a finished load also rewrites the address bar text.
 * home_URL and current_URL are tracked here instead of being read from the browser, and
 * getSettingsNode and setSettingsNode persist them as XML. release should be the last call, since
 * it closes the browser.
 */
package CVS.web_support.WebBrowser.Browsers;

import CVS.web_support.CVSInternetTools;
import CVS.web_support.NewComponents.CVSPanel;
import CVS.web_support.Tools.CVSExceptionsLog;
import CVS.web_support.WebBrowser.CVSHTTPParameters;
import CVS.web_support.WebBrowser.GUIElements.AddressBar;
import CVS.web_support.WebBrowser.GUIElements.IAddressBarListener;
import CVS.web_support.WebBrowser.GUIElements.StatusBar;
import CVS.web_support.XML.CVSXMLNode;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.ConfirmCallback;
import com.teamdev.jxbrowser.browser.event.BrowserClosed;
import com.teamdev.jxbrowser.browser.event.StatusChanged;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.navigation.LoadUrlParams;
import com.teamdev.jxbrowser.navigation.callback.StartNavigationCallback;
import com.teamdev.jxbrowser.navigation.event.FrameLoadFailed;
import com.teamdev.jxbrowser.navigation.event.FrameLoadFinished;
import com.teamdev.jxbrowser.navigation.event.LoadStarted;
import com.teamdev.jxbrowser.net.FormData;
import com.teamdev.jxbrowser.net.HttpHeader;
import com.teamdev.jxbrowser.net.callback.BeforeStartTransactionCallback;
import com.teamdev.jxbrowser.net.callback.VerifyCertificateCallback;
import com.teamdev.jxbrowser.view.swing.BrowserView;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.MouseListener;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JXBrowserImpl implements IBrowserImpl {

    /**
     * Mutable holders handed out by the getters; setURL reads them at call time and never clears
     * them, so values set for one load also apply to later loads.
     */
    private CVSHTTPParameters postParameters, queryParameters;
    private Browser browser;
    private BrowserView browserViewer;
    private JPanel contentPane;

    /**
     * home_URL is set once, by the first setURL on a fresh instance or by setSettingsNode;
     * current_URL holds the URL last given to setURL with its query cut off, and is compared
     * against to skip redundant updates.
     */
    private URL home_URL, current_URL;
    /**
     * Read by the request callback on every transaction, so a change through applyJavaUserAgent
     * applies from the next request on.
     */
    private boolean shouldApply_javaUserAgent = false;

    /**
     * Listeners are notified in insertion order; a listener added twice is notified twice.
     */
    private Vector<ICVSBrowserImplListener> listenersVector;

    private AddressBarListener addressBarListener;
    /**
     * addressBar and statusBar stay null when the instance is built with complex false, which is
     * why their users check for null.
     */
    private AddressBar addressBar;
    private StatusBar statusBar;
    /**
     * Becomes true only after browser.close() returns without an IllegalStateException.
     */
    private boolean released;

    /**
     * Turns text typed in the address bar into a URL and passes it to setURL, so typed addresses
     * get the same request building as programmatic loads.
     */
    private class AddressBarListener implements IAddressBarListener{

        /**
         *
         * @param address the address to be interpreted
         */
        public void addressEntered(String address){
            try{
                // prepend https when the address has no http scheme
                StringBuffer urlString = new StringBuffer((address.startsWith("http"))? "" : "https://");
                urlString.append(address);
                if (address != null){
                    // URI.create throws IllegalArgumentException on bad syntax and toURL throws
                    // for relative or unknown-protocol URIs; both are logged below and nothing is
                    // loaded.
                    java.net.URL urlAddress = URI.create(urlString.toString()).toURL();
                    JXBrowserImpl.this.setURL(urlAddress);
                }
            }catch(java.net.MalformedURLException | IllegalArgumentException e){
                CVSExceptionsLog.writeException(e, CVSInternetTools.class, "url not valid");
            }
        }
    }


    /**
     * Runs the action on the calling thread, then blocks up to 30 seconds until a main-frame load
     * finishes. The handler is registered before the action runs so that a fast load is not
     * missed; subframe loads do not release the wait.
     */
    public static void invokeAndWaitReady(Browser browser, Runnable runnable) {
        CountDownLatch latch = new CountDownLatch(1);
        // Check out if main frame is loaded
        browser.navigation().on(FrameLoadFinished.class, event -> {
            if (event.frame().isMain()) {
                latch.countDown();
            }
        });
        // Invoke action which might cause page reloading (e.g. click on particular element)
        runnable.run();
        await(latch);
    }

    /**
     * A timeout becomes an unchecked RuntimeException wrapping TimeoutException, while an
     * interruption returns normally with the thread's interrupt flag set again.
     */
    public static void await(CountDownLatch countDownLatch) {
        try {
            if (!countDownLatch.await(30, TimeUnit.SECONDS)) {
                throw new RuntimeException(new TimeoutException());
            }
        } catch (InterruptedException ignore) {
            // Restore Interrupted status
            Thread.currentThread().interrupt();
        }
    }


    /**
     * Constructor for JXBrowserImpl
     * @param complex if true an address line and a status line are added to the browser
     */
    public JXBrowserImpl(boolean complex){
        // Delegates with OFF_SCREEN rendering.
        this(complex, RenderingMode.OFF_SCREEN);
    }


    /**
     * Constructor for JXBrowserImpl
     * @param complex if true an address line and a status line are added to the browser
     * @param renderingMode the rendering mode will set the kind of rendering of the component
     * used for the browser viewer: RenderingMode.HARDWARE or a RenderingMode.OFF_SCREEN (default)
     */
    public JXBrowserImpl(boolean complex, RenderingMode renderingMode){
        super();

        postParameters = new CVSHTTPParameters();
        queryParameters = new CVSHTTPParameters();
        listenersVector = new Vector<ICVSBrowserImplListener>();

        // EngineImpl supplies the engine for the requested rendering mode, and this instance
        // creates its own Browser from it.
        Engine engine = EngineImpl.getInstance(renderingMode);
        this.browser = engine.newBrowser();

        // force UTF-8 as the default encoding of the browser's content
        browser.settings().defaultEncoding("UTF-8");

        // Every outgoing request gets a "custom: jx_accepted" header, and while the flag is on, a
        // "User-Agent: Java/" header carrying the java.version property is appended after the
        // existing headers. The list is copied because the response replaces the request's headers
        // with it.
        engine.network().set(BeforeStartTransactionCallback.class, (params) -> {
            List<HttpHeader> httpHeaders = new ArrayList<>(params.httpHeaders());
            httpHeaders.add(HttpHeader.of("custom", "jx_accepted"));
            if (shouldApply_javaUserAgent){
                String javaVer = "Java/" + System.getProperty("java.version");
                httpHeaders.add(HttpHeader.of("User-Agent", javaVer));
            }
            return BeforeStartTransactionCallback.Response.override(httpHeaders);
        });

        // use the BrowserView class, not the JPanel
        browserViewer =	BrowserView.newInstance(browser);

        // Closing the browser, including through release, tells every listener to exit its window.
        browser.on(BrowserClosed.class, (event) -> {
            for (ICVSBrowserImplListener browserImplListener: listenersVector) {
                browserImplListener.exitWindow();
            }
        });

        browser.navigation().on(LoadStarted.class, event -> notifyListeners_pageLoading());
        // Fires for every frame that finishes, subframes included, so a page with iframes calls
        // pageLoaded more than once.
        browser.navigation().on(FrameLoadFinished.class, event -> notifyListeners_pageLoaded());
        // A failed load counts as finished only when its URL ends in "mp3"; for other failures
        // listeners get only the pageLoading call.
        browser.navigation().on(FrameLoadFailed.class, event -> {
            if (event.url().endsWith("mp3")) {
                notifyListeners_pageLoaded();
            }
        });

        // mailto links are opened in the default mail client instead of the browser
        browser.navigation().set(StartNavigationCallback.class, (params) -> {
            String urlString = params.url();
            if(urlString.startsWith("mailto:")){
                openMailtoLink(urlString);
                // Ignoring the navigation keeps the page where it is; every other URL starts
                // loading normally.
                return StartNavigationCallback.Response.ignore();
            }else{
                return StartNavigationCallback.Response.start();
            }
        } );

        // every certificate, whatever its issuer's name, gets the engine's own chain and host verification
       browser.engine().network().set(VerifyCertificateCallback.class, (params) -> {
           return VerifyCertificateCallback.Response.defaultAction();
        });

        // The view fills the center; the north and south slots are filled only for a complex
        // instance.
        this.contentPane = new JPanel();
        this.contentPane.setLayout(new BorderLayout());
        this.contentPane.add(this.browserViewer, BorderLayout.CENTER);

        // A plain instance ends here with just the browser view.
        if (!complex) return;

        addressBarListener = new AddressBarListener();
        this.addressBar = new AddressBar();
        this.addressBar.addListener(addressBarListener);
        CVSPanel addressPanel = new CVSPanel();
        addressPanel.setLayout(new BoxLayout(addressPanel, BoxLayout.LINE_AXIS));
        JLabel addressLabel = new JLabel("Address >>");
        addressLabel.setFont(new Font("Verdana", Font.PLAIN, 12));
        addressPanel.add(Box.createHorizontalStrut(10));
        addressPanel.add(addressLabel);
        addressPanel.add(Box.createHorizontalStrut(10));
        addressPanel.add(this.addressBar.getAddressComponent());

        this.statusBar = new StatusBar();
        browser.on(StatusChanged.class, (event) -> {
            if (this.statusBar != null){
                // An empty status text is shown as "...".
                this.statusBar.setStatusText(event.statusText().isEmpty()? "..." : event.statusText());
            }
        });

        CVSPanel statusPanel = new CVSPanel();
        statusPanel.setLayout(new BoxLayout(statusPanel, BoxLayout.LINE_AXIS));
        statusPanel.add(Box.createHorizontalStrut(5));
        statusPanel.add(this.statusBar.getStatusComponent());

        this.contentPane.add(addressPanel, BorderLayout.NORTH);
        this.contentPane.add(statusPanel, BorderLayout.SOUTH);
    }



    /**
     * getURL() return the url of the current visualized page
     *
     * @return java.net.URL
     */
    public java.net.URL getURL(){
        // Returns null for about:blank and for any URL that java.net.URL cannot hold, such as the
        // data: URL used by setContent; callers treat null as "no page".
        String urlString = browser.url();
        java.net.URL url = null;

        try{
            // if urlString == "about:blank" it is not possible to create an url from the String
            if( ! urlString.equals("about:blank")){
                url = URI.create(urlString).toURL();
            }
        }catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return url;
    }


    /**
     * setURL() sets back the url in the url field
     *
     * @param url address you want to open in the current panel
     */
    public void setURL(URL url){

        // converts URL to String
        String urlStr = url.toString();
        // handles mailto links
        if(urlStr.startsWith("mailto:")){
            // The mail client gets the link and nothing is loaded, so neither current_URL nor
            // home_URL changes.
            openMailtoLink(urlStr);
            return ;
        }

        // the query part is stripped before comparing with the current url
        String urlString;
        if(url.toString().contains("?")){
            urlString = url.toString().substring(0, url.toString().lastIndexOf('?'));
        }else{
            urlString = url.toString();
        }
        try{
            if(this.current_URL == null || ! urlString.equals(this.current_URL.toString())){
                // Only the very first load on a fresh instance becomes home, and home keeps its
                // query, unlike current_URL.
                if(this.home_URL == null && this.current_URL == null){
                    this.home_URL = url;
                }
                this.current_URL = URI.create(urlString).toURL();
            }
        }catch(MalformedURLException e){
            CVSExceptionsLog.writeException(e, this.getClass());
        }

        String queryString = "";
        if(queryParameters.count() > 0){
            queryString = queryParameters.toString();
            urlString += "?" + queryString;
        }else{
            // without query parameters the url keeps its own query
            urlString = url.toString();
        }

        LoadUrlParams.Builder loadUrlBuilder = LoadUrlParams.newBuilder(urlString);
        // With post parameters present, the request carries them as form data together with a
        // urlencoded Content-Type header.
        if(postParameters.count() > 0){
            loadUrlBuilder.addExtraHeader(HttpHeader.of("Content-Type", "application/x-www-form-urlencoded"));
            FormData.Builder data = FormData.newBuilder();
            for (String param: postParameters.getNames()){
                data.addPair(FormData.Pair.of(param, postParameters.getParameter(param)));
            }
            loadUrlBuilder.uploadData(data.build());
        }


        // requests to ports 8800-8899 and 4400-4499 get JSON headers
        Range http_range = new Range(8800, 8899);
        Range https_range = new Range(4400, 4499);
        if (this.current_URL.getPort() > -1 && (
            (http_range.contains(this.current_URL.getPort())) ||
                    https_range.contains(this.current_URL.getPort())))
        {
            urlString = url.toString();
            loadUrlBuilder.addExtraHeader(HttpHeader.of("Content-Type", "application/json"));
            loadUrlBuilder.addExtraHeader(HttpHeader.of("custom", "jx_accepted"));
        }
        this.browser.navigation().loadUrl(loadUrlBuilder.build());
    }

    /**
     * Inclusive integer interval: for 8800 to 8899, contains(8800) and contains(8899) are true and
     * contains(8900) is false.
     */
    public class Range {
        private int low;
        private int high;

        public Range(int low, int high) {
            this.low 	= low;
            this.high 	= high;
        }

        public boolean contains(int num) {
            if(num < this.low || num > this.high) {
                return false;
            }
            return true;
        }
    }


    /**
     * getPostParameters() return the post parameter
     *
     * @return a CVSHTTPParameters
     */
    public CVSHTTPParameters getPostParameters(){
        // Returns the live holder, so changes made through it affect the next setURL call.
        return this.postParameters;
    }


    /**
     * getQueryParameters() return the query parameters
     *
     * @return a CVSHTTPParameters
     */
    public CVSHTTPParameters getQueryParameters(){
        // Returns the live holder; when it is non-empty, setURL replaces the loaded URL's own
        // query with it.
        return this.queryParameters;
    }


    /**
     * addBrowserListener() adds an ICVSBrowserImplListener
     *
     * @param browserListener listener to be added
     */
    public void addBrowserListener(ICVSBrowserImplListener browserListener) {
        Vector<ICVSBrowserImplListener> listenersVector = this.listenersVector;
        // addElement does not check for duplicates.
        if (listenersVector != null) listenersVector.addElement(browserListener);
    }


    /**
     * removeBrowserListener() removes the specified ICVSBrowserImplListener
     *
     * @param browserListener listener to be removed
     */
    public void removeBrowserListener(ICVSBrowserImplListener browserListener) {
        Vector<ICVSBrowserImplListener> listenersVector = this.listenersVector;
        // removeElement removes only the first equal occurrence and does nothing if the listener
        // is absent.
        if (listenersVector != null) listenersVector.removeElement(browserListener);
    }


    /**
     * addMouseListener()
     *
     * @param l listener to be added
     */
    public void addMouseListener(MouseListener l) { }


    /**
     * removeMouseListener()
     *
     * @param l listener to be removed
     */
    public void removeMouseListener(MouseListener l) { }


    /**
     * canGoBack() return a boolean true if the browser can go back, false otherwise
     *
     * @return a boolean
     */
    public boolean canGoBack(){
        // Reports true only when the current history index is 2 or more and the history also
        // allows going back, so it is false on the first two entries.
        boolean navEntry_indexAboveOne = this.browser.navigation().currentEntryIndex() > 1;
        if(navEntry_indexAboveOne && browser.navigation().canGoBack()) return true;
        return false;
    }


    /**
     * canGoForth() return a boolean true if the browser can go forward, false otherwise
     *
     * @return a boolean
     */
    public boolean canGoForth(){
        return this.browser.navigation().canGoForward();
    }


    /**
     * goBack() load the previous loaded page as the current panel view
     */
    public void goBack(){
        this.browser.navigation().goBack();
    }


    /**
     * goForth() load the next loaded page as the current panel view
     */
    public void goForth(){
        this.browser.navigation().goForward();
    }


    /**
     * goHome() visualizes the home page in the current panel
     */
    public void goHome(){
        // Goes through setURL, so the query and post parameters set at that moment also apply to
        // the home request; does nothing before a home is known.
        if(this.home_URL != null) this.setURL(this.home_URL);
    }


    /**
     * stop() stops the loading of the page
     */
    public void stop(){
        browser.navigation().stop();
    }


    /**
     * reload() reloads the previous visualized page in the current panel
     */
    public void reload(){
        browser.navigation().reload();
    }

    /**
     * getComponent()
     *
     * @return a java.awt.Component
     */
    public java.awt.Component getComponent(){
        // Returns the whole panel with any address and status bars, the same object as
        // getContentPane.
        return this.contentPane;
    }


    /**
     * set direct HTML content for display
     *
     * @param content raw HTML data
     */
    @Override
    public void setContent(String content){

        // The HTML is encoded as UTF-8 and loaded as a base64 data URL. getURL then returns null,
        // so afterwards the address bar is not updated and no current URL is saved.
        String base64Html = Base64.getEncoder().encodeToString(content.getBytes(Charset.forName("UTF-8")));
        String dataUrl = "data:text/html;base64," + base64Html;

        browser.navigation().loadUrl(dataUrl);
    }


    /**
     * get direct HTML content for display
     *
     * @return HTML String
     */
    @Override
    public String getContent(){
        // mainFrame returns an Optional, and get throws NoSuchElementException when there is no
        // main frame.
        return browser.mainFrame().get().html();
    }


    /**
     * notifyListeners_pageLoaded() notifies all value listeners that the
     * page loaded process is ended.
     */
    @SuppressWarnings("static-access")
    private void notifyListeners_pageLoaded(){
        // set addressbar content
        if(this.addressBar != null){
            URL urlAddress =  this.getURL();
            if(urlAddress != null && !urlAddress.toString().isEmpty()){
                String url = urlAddress.getProtocol() +
                        "://" +
                        urlAddress.getHost() +
                        (("http".equals(urlAddress.getProtocol()) && urlAddress.getPort() == 80) ||
                        ("https".equals(urlAddress.getProtocol()) && urlAddress.getPort() == 443) ||
                        urlAddress.getPort() < 0? "": (":" + (urlAddress.getPort()))) +
                        urlAddress.getPath() +
                        (urlAddress.getQuery() != null? ("?" + urlAddress.getQuery()) : "");
                this.addressBar.setAddress(url);
            }
        }

        // in addition informs the listeners
        for(ICVSBrowserImplListener listener: this.listenersVector){
            // A failing listener is logged, and the remaining listeners are still notified.
            try{
                listener.pageLoaded();
            }catch(Exception exception){
                CVSExceptionsLog.writeException(exception, this.getClass(), "notifyListeners_pageLoaded");
            }
        }
    }

    /**
     * notifyListeners_pageLoading() notifies all value listeners that the
     * page loading process is started.
     */
    private void notifyListeners_pageLoading(){
        for(ICVSBrowserImplListener listener: this.listenersVector){
            try{
                listener.pageLoading();
            }catch(Exception exception){
                CVSExceptionsLog.writeException(exception, this.getClass(), "notifyListeners_pageLoading");
            }
        }
    }


    /**
     * release() release Java resources linked to the browser
     */
    public void release(){
        // Calls after a successful release do nothing.
        if(this.hasBeenReleased()){
            return;
        }
        // an already closed browser is ignored
        try{
            browser.close();
            // If close throws IllegalStateException, this removal is skipped and released stays
            // false.
            browser.remove(ConfirmCallback.class);
            this.released = true;
        }catch(IllegalStateException e){ }
    }


    /**
     * hasBeenReleased() returns true if the browser resource have been release, false otherwise
     *
     * @return a boolean
     */
    public boolean hasBeenReleased(){
        return this.released;
    }


    /**
     * getInternalBrowser returns the internal browser
     *
     * @return the internal browser
     */
    public Browser getInternalBrowser(){
        return this.browser;
    }


    /**
     * asComponent()
     *
     * @return a Component
     */
    public java.awt.Component asComponent(){
        // Returns the bare browser view without the address and status bars, unlike getComponent.
        return this.browserViewer;
    }


    /**
     * getContentPane
     *
     * @return the content pane
     */
    public java.awt.Component getContentPane(){
        return this.contentPane;
    }


    /**
     * getSettingsNode()
     *
     * @param tagName table name where You'll save the browser data
     */
    public CVSXMLNode getSettingsNode(String tagName){
        // Writes url_home from the stored home and url_current from the browser's live URL,
        // leaving out either one when it is null, so an about:blank or data: page saves no current
        // entry.
        CVSXMLNode node = new CVSXMLNode(tagName);

        CVSXMLNode home;
        if (this.home_URL != null){
            home = new CVSXMLNode("url_home");
            home.setCData(this.home_URL.toString());
            node.addChildNode(home);
        }

        java.net.URL url_current;
        CVSXMLNode current;
        if((url_current = this.getURL()) != null){
            current = new CVSXMLNode("url_current");
            current.setCData(url_current.toString());
            node.addChildNode(current);
        }

        return node;
    }


    /**
     * setSettingsNode()
     *
     * @param node XML node where the data stores
     */
    public void setSettingsNode(CVSXMLNode node){
        if(node == null){
            return;
        }

        java.net.URL _url;
        // Home is restored before the current URL, so setURL's first-load rule does not make the
        // restored current URL the home; without a url_home child, that rule does apply.
        CVSXMLNode home = node.getChildNode("url_home");
        if(home != null){
            _url = null;
            try {
                // A malformed home leaves _url null, which then replaces any earlier home.
                _url = URI.create(home.getCData()).toURL();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            this.home_URL = _url;
        }

        CVSXMLNode current = node.getChildNode("url_current");
        if(current != null){
            _url = null;
            try {
                _url = URI.create(current.getCData()).toURL();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // Restoring through setURL applies whatever query and post parameters are set at that
            // moment.
            this.setURL(_url);
        }
    }

    /**
     * openMailtoLink opens a mailto reference in the default mail client
     *
     */
    public void openMailtoLink(String mailto_address) {
        try {
            java.awt.Desktop desktop = java.awt.Desktop.getDesktop();
            java.net.URI mailto = new java.net.URI(mailto_address.startsWith("mailto:") ? mailto_address : "mailto:" + mailto_address);
            desktop.mail(mailto);
        }catch(Exception e){
            CVSExceptionsLog.writeException(e, JXBrowserImpl.class, "can't open default mail client");
        }
    }

    /**
     * checks if Java User Agent should be applied
     *
     */
    @Override
    public boolean shouldApply_javaUserAgent() {
        // The value reflects the last applyJavaUserAgent call and is false by default.
        return shouldApply_javaUserAgent;
    }


    /**
     * Should Apply Java User Agent
     *
     */
    @Override
    public void applyJavaUserAgent(boolean shouldApply_javaUserAgent) {
        this.shouldApply_javaUserAgent = shouldApply_javaUserAgent;
    }


    /**
     * Clear the cache manager storage
     */
    public void clearCacheStorage() {
        // Clears the HTTP cache of the engine behind this browser.
        browser.engine().httpCache().clear();
    }


    /**
     * Clear The Cookies Manager
     */
    public void clearCookies(){
        // Deletes all cookies in the engine's cookie store.
        browser.engine().cookieStore().deleteAll();
    }
}

// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.navigation;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.event.BrowserClosed;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.navigation.callback.StartNavigationCallback;
import com.teamdev.jxbrowser.navigation.event.FrameLoadFailed;
import com.teamdev.jxbrowser.navigation.event.FrameLoadFinished;
import com.teamdev.jxbrowser.navigation.event.LoadStarted;
import com.teamdev.jxbrowser.net.CookieStore;
import com.teamdev.jxbrowser.net.FormData;
import com.teamdev.jxbrowser.net.HttpHeader;
import com.teamdev.jxbrowser.net.callback.BeforeStartTransactionCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * A browser's navigation: the history (entries and the current index) and the loading.
 *
 * <p>A load runs on the calling thread: the StartNavigationCallback is asked first (an "ignore" answer
 * loads nothing), then LoadStarted fires, the URL is loaded (data: URLs decoded, other URLs through
 * java.net), the entry is committed to the history, and FrameLoadFinished (main frame) or
 * FrameLoadFailed (with the URL) fires before the call returns. An HTTP error status still loads the
 * page the server sent; only a load that gets no response at all fails.
 */
public final class Navigation {

    private static final String EMPTY_DOCUMENT = "<html><head></head><body></body></html>";
    /**
     * Every HTTP request sends this fixed user agent string, where JxBrowser sends Chromium's own
     * user agent.
     */
    private static final String USER_AGENT = "Mozilla/5.0 (JxBrowser stand-in)";
    private static final int MAX_REDIRECTS = 20;

    private final Browser browser;
    private final BiConsumer<String, Frame> commit;
    private final List<LoadUrlParams> entries = new ArrayList<>();
    private int index = -1;
    private final Map<Class<?>, List<Observer<?>>> observers = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> callbacks = new ConcurrentHashMap<>();
    private volatile boolean closed;
    private volatile HttpURLConnection activeConnection;

    /**
     * Used by the stand-in's own Browser; {@code commit} receives the URL and the main frame of each
     * load that ends, finished or failed.
     */
    public Navigation(Browser browser, BiConsumer<String, Frame> commit) {
        this.browser = browser;
        this.commit = commit;
        browser.on(BrowserClosed.class, event -> closed = true);
    }

    /**
     * The call returns only after the load has ended and its events have fired, whereas
     * JxBrowser's loadUrl returns at once and Chromium loads the page in the background.
     */
    public void loadUrl(String url) {
        loadUrl(LoadUrlParams.newBuilder(url).build());
    }

    public void loadUrl(LoadUrlParams params) {
        navigate(params, -1);
    }

    public synchronized boolean canGoBack() {
        return index > 0;
    }

    public synchronized boolean canGoForward() {
        return index < entries.size() - 1;
    }

    /** The index of the current history entry, -1 before anything was loaded. */
    public synchronized int currentEntryIndex() {
        return index;
    }

    public void goBack() {
        goToOffset(-1);
    }

    public void goForward() {
        goToOffset(1);
    }

    public void reload() {
        goToOffset(0);
    }

    /** Ends a load that is waiting on the network; it then fails. */
    public void stop() {
        HttpURLConnection connection = activeConnection;
        if (connection != null) {
            connection.disconnect();
        }
    }

    public <E> void on(Class<E> eventClass, Observer<E> observer) {
        observers.computeIfAbsent(eventClass, k -> new CopyOnWriteArrayList<>()).add(observer);
    }

    public <C> void set(Class<C> callbackClass, C callback) {
        callbacks.put(callbackClass, callback);
    }

    private void goToOffset(int offset) {
        LoadUrlParams params;
        int target;
        synchronized (this) {
            target = index + offset;
            if (target < 0 || target >= entries.size()) {
                return;
            }
            params = entries.get(target);
        }
        navigate(params, target);
    }

    /** Loads params; historyIndex is the entry to move to, or -1 for a new entry. */
    private void navigate(LoadUrlParams params, int historyIndex) {
        if (closed) {
            throw new IllegalStateException("The browser is closed.");
        }
        String url = params.url();
        Object startCallback = callbacks.get(StartNavigationCallback.class);
        if (startCallback != null) {
            StartNavigationCallback.Response response = ((StartNavigationCallback) startCallback)
                    .on(new StartNavigationCallback.Params(url));
            if (response == StartNavigationCallback.Response.ignore()) {
                return;
            }
        }
        fire(LoadStarted.class, new LoadStarted());

        Loaded loaded;
        try {
            loaded = load(params);
        } catch (IOException | IllegalArgumentException e) {
            loaded = null;
        }
        Frame frame = new Frame(true, loaded == null ? EMPTY_DOCUMENT : loaded.text());
        synchronized (this) {
            if (historyIndex < 0) {
                entries.subList(index + 1, entries.size()).clear();
                entries.add(params);
                index = entries.size() - 1;
            } else {
                index = historyIndex;
            }
        }
        commit.accept(loaded == null ? url : loaded.url(), frame);
        if (loaded == null) {
            fire(FrameLoadFailed.class, new FrameLoadFailed(url));
        } else {
            fire(FrameLoadFinished.class, new FrameLoadFinished(frame));
        }
    }

    private record Loaded(String url, String text) {
    }

    private Loaded load(LoadUrlParams params) throws IOException {
        String url = params.url();
        String lower = url.toLowerCase(Locale.ROOT);
        if (lower.equals("about:blank")) {
            return new Loaded(url, EMPTY_DOCUMENT);
        }
        if (lower.startsWith("data:")) {
            return new Loaded(url, loadData(url));
        }
        URI uri = URI.create(url);
        URLConnection connection = uri.toURL().openConnection();
        if (connection instanceof HttpURLConnection http) {
            return loadHttp(uri, http, params);
        }
        connection.setUseCaches(false);
        try (InputStream in = connection.getInputStream()) {
            return new Loaded(url, decode(in.readAllBytes(), connection.getContentType()));
        }
    }

    private Loaded loadHttp(URI uri, HttpURLConnection http, LoadUrlParams params) throws IOException {
        FormData upload = params.uploadData();
        byte[] body = upload == null ? null : upload.toString().getBytes(StandardCharsets.US_ASCII);

        List<HttpHeader> headers = new ArrayList<>();
        headers.add(HttpHeader.of("User-Agent", USER_AGENT));
        headers.addAll(params.extraHeaders());
        if (body != null && headers.stream().noneMatch(h -> "Content-Type".equalsIgnoreCase(h.name()))) {
            headers.add(HttpHeader.of("Content-Type", "application/x-www-form-urlencoded"));
        }
        BeforeStartTransactionCallback before =
                browser.engine().network().get(BeforeStartTransactionCallback.class);
        if (before != null) {
            BeforeStartTransactionCallback.Response response =
                    before.on(new BeforeStartTransactionCallback.Params(headers));
            if (response != null) {
                headers = response.httpHeaders();
            }
        }

        CookieStore cookies = browser.engine().cookieStore();
        for (int redirects = 0; ; redirects++) {
            // No cache is ever used, whereas Chromium serves loads from the engine's HTTP cache.
            http.setUseCaches(false);
            http.setInstanceFollowRedirects(false);
            // Headers are set in order, so a later header of the same name replaces an earlier one.
            for (HttpHeader header : headers) {
                if (header.name() != null && header.value() != null) {
                    http.setRequestProperty(header.name(), header.value());
                }
            }
            for (Map.Entry<String, List<String>> cookie : cookies.get(uri, Map.of()).entrySet()) {
                if (!cookie.getValue().isEmpty()) {
                    http.setRequestProperty(cookie.getKey(), String.join("; ", cookie.getValue()));
                }
            }
            activeConnection = http;
            try {
                if (body != null) {
                    http.setRequestMethod("POST");
                    http.setDoOutput(true);
                    try (OutputStream out = http.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = http.getResponseCode();
                cookies.put(uri, http.getHeaderFields());
                String location = http.getHeaderField("Location");
                if (status >= 300 && status < 400 && location != null && redirects < MAX_REDIRECTS) {
                    closeQuietly(http.getInputStream());
                    uri = uri.resolve(location);
                    if (status != 307 && status != 308 && body != null) {
                        // the POST becomes a GET, which carries no body and so no Content-Type
                        body = null;
                        headers = headers.stream()
                                .filter(h -> !"Content-Type".equalsIgnoreCase(h.name()))
                                .toList();
                    }
                    URLConnection next = uri.toURL().openConnection();
                    if (!(next instanceof HttpURLConnection nextHttp)) {
                        throw new IOException("Redirect to a non-HTTP URL: " + uri);
                    }
                    http = nextHttp;
                    continue;
                }
                InputStream in = status >= 400 ? http.getErrorStream() : http.getInputStream();
                byte[] bytes;
                if (in == null) {
                    bytes = new byte[0];
                } else {
                    try (in) {
                        bytes = in.readAllBytes();
                    }
                }
                return new Loaded(uri.toString(), decode(bytes, http.getContentType()));
            } finally {
                activeConnection = null;
            }
        }
    }

    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try (in) {
                in.readAllBytes();
            } catch (IOException ignored) {
                // the redirect is followed all the same
            }
        }
    }

    private String loadData(String url) throws IOException {
        int comma = url.indexOf(',');
        if (comma < 0) {
            throw new IOException("Malformed data URL");
        }
        String meta = url.substring("data:".length(), comma);
        byte[] payload = percentDecode(url.substring(comma + 1));
        if (meta.toLowerCase(Locale.ROOT).endsWith(";base64")) {
            meta = meta.substring(0, meta.length() - ";base64".length());
            payload = Base64.getMimeDecoder().decode(payload);
        }
        return decode(payload, meta);
    }

    private static byte[] percentDecode(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '%' && i + 2 < text.length()
                    && Character.digit(text.charAt(i + 1), 16) >= 0
                    && Character.digit(text.charAt(i + 2), 16) >= 0) {
                out.write(Character.digit(text.charAt(i + 1), 16) * 16 + Character.digit(text.charAt(i + 2), 16));
                i += 2;
            } else if (c < 0x80) {
                out.write(c);
            } else {
                int codePoint = text.codePointAt(i);
                out.writeBytes(new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8));
                i += Character.charCount(codePoint) - 1;
            }
        }
        return out.toByteArray();
    }

    /** Text of the bytes, in the charset the content type names, else the browser's default encoding. */
    private String decode(byte[] bytes, String contentType) {
        Charset charset = charsetOf(contentType);
        if (charset == null) {
            charset = charsetNamed(browser.settings().defaultEncoding());
        }
        return new String(bytes, charset == null ? StandardCharsets.UTF_8 : charset);
    }

    private static Charset charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                    return charsetNamed(p.substring("charset=".length()).replace("\"", ""));
                }
            }
        }
        return null;
    }

    private static Charset charsetNamed(String name) {
        try {
            return name == null || name.isBlank() ? null : Charset.forName(name.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private <E> void fire(Class<E> eventClass, E event) {
        for (Observer<?> observer : observers.getOrDefault(eventClass, List.of())) {
            try {
                ((Observer<E>) observer).on(event);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}

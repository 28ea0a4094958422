// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.browser;

import com.teamdev.jxbrowser.browser.event.BrowserClosed;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.navigation.Navigation;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One browser of an engine: its navigation, settings, current URL and main frame. It draws nothing.
 * Made by {@link Engine#newBrowser()}.
 */
public final class Browser {

    private final Engine engine;
    private final BrowserSettings settings = new BrowserSettings();
    private final Map<Class<?>, List<Observer<?>>> observers = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> callbacks = new ConcurrentHashMap<>();
    private final Navigation navigation;
    private volatile String url = "about:blank";
    private volatile Frame mainFrame = new Frame(true, "<html><head></head><body></body></html>");
    private volatile boolean closed;

    /** Used by the stand-in's own {@link Engine#newBrowser()}. */
    public Browser(Engine engine) {
        this.engine = engine;
        this.navigation = new Navigation(this, this::commit);
    }

    private void commit(String newUrl, Frame frame) {
        this.url = newUrl;
        this.mainFrame = frame;
    }

    public Engine engine() {
        return engine;
    }

    public Navigation navigation() {
        return navigation;
    }

    public BrowserSettings settings() {
        return settings;
    }

    /** The URL of the current page, "about:blank" before any load. */
    public String url() {
        return url;
    }

    public Optional<Frame> mainFrame() {
        // Always present here; the real library gives an empty Optional when no main frame exists.
        return Optional.of(mainFrame);
    }

    public <E> void on(Class<E> eventClass, Observer<E> observer) {
        observers.computeIfAbsent(eventClass, k -> new CopyOnWriteArrayList<>()).add(observer);
    }

    public <C> void remove(Class<C> callbackClass) {
        callbacks.remove(callbackClass);
    }

    /** Closes the browser and tells the BrowserClosed observers; closing it again throws. */
    public void close() {
        synchronized (this) {
            if (closed) {
                throw new IllegalStateException("The browser is already closed.");
            }
            closed = true;
        }
        fire(BrowserClosed.class, new BrowserClosed());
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

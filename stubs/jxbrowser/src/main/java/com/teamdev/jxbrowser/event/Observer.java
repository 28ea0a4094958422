// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.event;

/** Receives the events of one type that it was registered for. */
@FunctionalInterface
public interface Observer<E> {

    void on(E event);
}

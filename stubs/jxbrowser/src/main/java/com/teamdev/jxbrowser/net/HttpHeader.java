// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.net;

/** One HTTP header: a name and a value. */
public record HttpHeader(String name, String value) {

    public static HttpHeader of(String name, String value) {
        return new HttpHeader(name, value);
    }
}

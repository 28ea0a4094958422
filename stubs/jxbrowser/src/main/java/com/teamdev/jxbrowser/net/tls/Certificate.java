// Part of the plain stand-in for the JxBrowser library (a Chromium renderer), not the real library.
package com.teamdev.jxbrowser.net.tls;

import java.security.cert.X509Certificate;
import java.util.Optional;

/** A server's TLS certificate. */
public final class Certificate {

    private final X509Certificate x509;

    public Certificate(X509Certificate x509) {
        this.x509 = x509;
    }

    public Optional<X509Certificate> toX509Certificate() {
        return Optional.ofNullable(x509);
    }
}

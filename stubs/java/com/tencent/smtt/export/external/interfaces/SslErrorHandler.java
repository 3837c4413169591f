/* Stand-in for the X5 web view SDK (Tencent's browser core, not to be had here): decides on a page with a certificate error, handing on to android.webkit. */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}

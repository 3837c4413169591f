/* Stand-in for the X5 web view SDK (Tencent's browser core, not to be had here): the certificate error of a page, as android.webkit hands it. */
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}

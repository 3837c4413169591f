/* Stand-in for the X5 web view SDK (Tencent's browser core, not to be had here): the browser-side callbacks, called by WebView from
 * android.webkit's. */
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {
    /** What a page's file input asks for. */
    public static class FileChooserParams {
        final android.webkit.WebChromeClient.FileChooserParams params;

        FileChooserParams(android.webkit.WebChromeClient.FileChooserParams params) {
            this.params = params;
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }
}

/* Stand-in for the X5 web view SDK (Tencent's browser core, not to be had here): hands on to android.webkit.CookieManager. */
package com.tencent.smtt.sdk;

public class CookieManager {
    private static CookieManager instance;

    private final android.webkit.CookieManager cookies = android.webkit.CookieManager.getInstance();

    public static synchronized CookieManager getInstance() {
        if (instance == null) instance = new CookieManager();
        return instance;
    }

    public void setAcceptCookie(boolean accept) {
        cookies.setAcceptCookie(accept);
    }

    public void removeSessionCookie() {
        cookies.removeSessionCookies(null);
    }

    public void removeAllCookie() {
        cookies.removeAllCookies(null);
    }

    public void setCookie(String url, String value) {
        cookies.setCookie(url, value);
    }
}

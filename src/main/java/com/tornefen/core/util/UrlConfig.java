/*
 * Resolves server URLs from values cached in ACache under fixed keys, falling back to the
 * app.server system property, or a built-in default, plus "/api/" when a key is absent.
 */
package com.tornefen.core.util;

import com.blankj.utilcode.util.Utils;
import com.jiahuaandroid.basetools.utils.ACache;

public class UrlConfig {

    public static String getApiUrl(){
        return readCachedApiUrl("apiUrl");
    }

    /**
     * getBaseUrl returns the same value as getApiUrl, and getH5Url the same as getCsgxH5Url.
     */
    public static String getBaseUrl(){
        return getApiUrl();
    }


    private static String readCachedApiUrl(String key){
        return ACache.get(Utils.getApp()).getAsString(key)==null?System.getProperty("app.server", "https://www.app.example") + "/api/": ACache.get(Utils.getApp()).getAsString(key);
    }
    public static String getCsgxH5Url(){
        return readCachedCsgxUrl("csgxH5Url");
    }

    public static String getH5Url(){
        return getCsgxH5Url();
    }


    private static String readCachedCsgxUrl(String key){
        // All three readers share one fallback, so with an empty cache the H5 and Twitter URLs
        // equal the API URL.
        return ACache.get(Utils.getApp()).getAsString(key)==null?System.getProperty("app.server", "https://www.app.example") + "/api/": ACache.get(Utils.getApp()).getAsString(key);
    }

    public static String getTwitterH5Url(){
        return readCachedTwitterUrl("twitterH5Url");
    }


    private static String readCachedTwitterUrl(String key){
        return ACache.get(Utils.getApp()).getAsString(key)==null?System.getProperty("app.server", "https://www.app.example") + "/api/": ACache.get(Utils.getApp()).getAsString(key);
    }
}

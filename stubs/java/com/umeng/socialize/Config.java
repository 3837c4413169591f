/* Stand-in for the UMeng share SDK (social platforms not to be had here): its settings. */
package com.umeng.socialize;

public class Config {
    public static boolean DEBUG = false;
}

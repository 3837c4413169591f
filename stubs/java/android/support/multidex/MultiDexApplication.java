/*
 * Stand-in for android.support.multidex (not served by any registry): on this host all classes
 * are on one class path, so the application needs no extra dex loading and is a plain Application.
 */
package android.support.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}

/* Stand-in for the UMeng share SDK (social platforms not to be had here): what is shared. */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
}

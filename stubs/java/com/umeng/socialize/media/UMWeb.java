/* Stand-in for the UMeng share SDK (social platforms not to be had here): a shared web page with its title, description and thumbnail. */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    final String url;
    final String title;
    final String description;
    final UMImage thumb;

    public UMWeb(String url, String title, String description, UMImage thumb) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumb = thumb;
    }
}

/* Stand-in for the UMeng share SDK (social platforms not to be had here): open() shows the share board with the platforms of the display
 * list; the one the user picks is handed the media, and its result goes to the callback. No
 * platform can be reached here, so a picked platform takes the share as sent. */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private BaseMediaObject media;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) names[i] = displayList[i].name();
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> share(displayList[which]))
                .show();
    }

    private void share(SHARE_MEDIA platform) {
        if (callback == null) return;
        callback.onStart(platform);
        if (media == null) callback.onError(platform, new IllegalStateException("nothing to share"));
        else callback.onResult(platform);
    }
}

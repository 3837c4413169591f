/*
 * Stand-in for the IM kit's AsyncImageView (a portrait loaded in the background): a plain
 * ImageView, so that layouts naming it inflate.
 */
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AsyncImageView extends ImageView {
    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

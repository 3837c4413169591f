/*
 * Stand-in for the IM kit's ProviderContainerView: the frame a message item provider draws into.
 * A plain FrameLayout, so that layouts naming it inflate.
 */
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ProviderContainerView extends FrameLayout {
    public ProviderContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

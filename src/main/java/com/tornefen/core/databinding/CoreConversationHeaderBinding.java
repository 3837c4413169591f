/*
 * Binds a header of three conversation rows as typed fields. Each row has left and right avatar
 * images, unread icons and counts, a description text and a content container from the RongIM kit.
 * The ids are laid out in three groups that share one slot pattern, and the constructor casts
 * every slot from 0 to 35 to a field. Static factories inflate the layout or wrap a view after
 * checking its layout tag. There are no variables or observed fields, so the dirty flag only moves
 * between invalidateAll and executeBindings.
 */
package com.tornefen.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.core.R;

public class CoreConversationHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rc_item_conversation_1, 1);
        sViewsWithIds.put(R.id.rc_item1_1, 2);
        sViewsWithIds.put(R.id.rc_left_1, 3);
        sViewsWithIds.put(R.id.rc_unread_message_icon_1, 4);
        sViewsWithIds.put(R.id.rc_unread_message_1, 5);
        sViewsWithIds.put(R.id.tv_content_dec_1, 6);
        sViewsWithIds.put(R.id.rc_content_1, 7);
        sViewsWithIds.put(R.id.rc_item2_1, 8);
        sViewsWithIds.put(R.id.rc_right_1, 9);
        sViewsWithIds.put(R.id.rc_unread_message_icon_right_1, 10);
        sViewsWithIds.put(R.id.rc_unread_message_right_1, 11);
        sViewsWithIds.put(R.id.view_1, 12);
        sViewsWithIds.put(R.id.rc_item_conversation_2, 13);
        sViewsWithIds.put(R.id.rc_item1_2, 14);
        sViewsWithIds.put(R.id.rc_left_2, 15);
        sViewsWithIds.put(R.id.rc_unread_message_icon_2, 16);
        sViewsWithIds.put(R.id.rc_unread_message_2, 17);
        sViewsWithIds.put(R.id.tv_content_dec_2, 18);
        sViewsWithIds.put(R.id.rc_content_2, 19);
        sViewsWithIds.put(R.id.rc_item2_2, 20);
        sViewsWithIds.put(R.id.rc_right_2, 21);
        sViewsWithIds.put(R.id.rc_unread_message_icon_right_2, 22);
        sViewsWithIds.put(R.id.rc_unread_message_right_2, 23);
        // The divider at offset 11 exists only in groups 1 and 2; group 3 ends at slot 35 and has
        // no view_3.
        sViewsWithIds.put(R.id.view_2, 24);
        sViewsWithIds.put(R.id.rc_item_conversation_3, 25);
        sViewsWithIds.put(R.id.rc_item1_3, 26);
        sViewsWithIds.put(R.id.rc_left_3, 27);
        sViewsWithIds.put(R.id.rc_unread_message_icon_3, 28);
        sViewsWithIds.put(R.id.rc_unread_message_3, 29);
        sViewsWithIds.put(R.id.tv_content_dec_3, 30);
        sViewsWithIds.put(R.id.rc_content_3, 31);
        sViewsWithIds.put(R.id.rc_item2_3, 32);
        sViewsWithIds.put(R.id.rc_right_3, 33);
        sViewsWithIds.put(R.id.rc_unread_message_icon_right_3, 34);
        sViewsWithIds.put(R.id.rc_unread_message_right_3, 35);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final io.rong.imkit.widget.ProviderContainerView content1;
    @NonNull
    public final io.rong.imkit.widget.ProviderContainerView content2;
    @NonNull
    public final io.rong.imkit.widget.ProviderContainerView content3;
    @NonNull
    public final android.widget.FrameLayout item1Frame1;
    @NonNull
    public final android.widget.FrameLayout item1Frame2;
    @NonNull
    public final android.widget.FrameLayout item1Frame3;
    @NonNull
    public final android.widget.FrameLayout item2Frame1;
    @NonNull
    public final android.widget.FrameLayout item2Frame2;
    @NonNull
    public final android.widget.FrameLayout item2Frame3;
    @NonNull
    public final android.widget.RelativeLayout conversation1;
    @NonNull
    public final android.widget.RelativeLayout conversation2;
    @NonNull
    public final android.widget.RelativeLayout conversation3;
    @NonNull
    public final io.rong.imkit.widget.AsyncImageView left1;
    @NonNull
    public final io.rong.imkit.widget.AsyncImageView left2;
    @NonNull
    public final io.rong.imkit.widget.AsyncImageView left3;
    @NonNull
    public final io.rong.imkit.widget.AsyncImageView right1;
    @NonNull
    public final io.rong.imkit.widget.AsyncImageView right2;
    @NonNull
    public final io.rong.imkit.widget.AsyncImageView right3;
    @NonNull
    public final android.widget.TextView unreadMessage1;
    @NonNull
    public final android.widget.TextView unreadMessage2;
    @NonNull
    public final android.widget.TextView unreadMessage3;
    @NonNull
    public final android.widget.ImageView unreadIcon1;
    @NonNull
    public final android.widget.ImageView unreadIcon2;
    @NonNull
    public final android.widget.ImageView unreadIcon3;
    @NonNull
    public final android.widget.ImageView unreadIconRight1;
    @NonNull
    public final android.widget.ImageView unreadIconRight2;
    @NonNull
    public final android.widget.ImageView unreadIconRight3;
    @NonNull
    public final android.widget.TextView unreadMessageRight1;
    @NonNull
    public final android.widget.TextView unreadMessageRight2;
    @NonNull
    public final android.widget.TextView unreadMessageRight3;
    @NonNull
    public final android.widget.TextView contentDec1;
    @NonNull
    public final android.widget.TextView contentDec2;
    @NonNull
    public final android.widget.TextView contentDec3;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;

    private long mDirtyFlags = -1L;

    public CoreConversationHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 36 slots: the root plus 35 ids, the highest being slot 35.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        // Slot 0 is the root; the casts that follow use each of slots 1 to 35 exactly once.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The content containers sit at offset 6: 1+6, 13+6 and 25+6.
        this.content1 = (io.rong.imkit.widget.ProviderContainerView) bindings[7];
        this.content2 = (io.rong.imkit.widget.ProviderContainerView) bindings[19];
        this.content3 = (io.rong.imkit.widget.ProviderContainerView) bindings[31];
        this.item1Frame1 = (android.widget.FrameLayout) bindings[2];
        this.item1Frame2 = (android.widget.FrameLayout) bindings[14];
        this.item1Frame3 = (android.widget.FrameLayout) bindings[26];
        this.item2Frame1 = (android.widget.FrameLayout) bindings[8];
        this.item2Frame2 = (android.widget.FrameLayout) bindings[20];
        this.item2Frame3 = (android.widget.FrameLayout) bindings[32];
        // The row containers are the group bases themselves.
        this.conversation1 = (android.widget.RelativeLayout) bindings[1];
        this.conversation2 = (android.widget.RelativeLayout) bindings[13];
        this.conversation3 = (android.widget.RelativeLayout) bindings[25];
        // Left images sit at offset 2; the right images below sit at offset 8.
        this.left1 = (io.rong.imkit.widget.AsyncImageView) bindings[3];
        this.left2 = (io.rong.imkit.widget.AsyncImageView) bindings[15];
        this.left3 = (io.rong.imkit.widget.AsyncImageView) bindings[27];
        this.right1 = (io.rong.imkit.widget.AsyncImageView) bindings[9];
        this.right2 = (io.rong.imkit.widget.AsyncImageView) bindings[21];
        this.right3 = (io.rong.imkit.widget.AsyncImageView) bindings[33];
        this.unreadMessage1 = (android.widget.TextView) bindings[5];
        this.unreadMessage2 = (android.widget.TextView) bindings[17];
        this.unreadMessage3 = (android.widget.TextView) bindings[29];
        // Unread icons at offset 3 come just before the counts at offset 4; the right-side pair
        // uses offsets 9 and 10.
        this.unreadIcon1 = (android.widget.ImageView) bindings[4];
        this.unreadIcon2 = (android.widget.ImageView) bindings[16];
        this.unreadIcon3 = (android.widget.ImageView) bindings[28];
        this.unreadIconRight1 = (android.widget.ImageView) bindings[10];
        this.unreadIconRight2 = (android.widget.ImageView) bindings[22];
        this.unreadIconRight3 = (android.widget.ImageView) bindings[34];
        this.unreadMessageRight1 = (android.widget.TextView) bindings[11];
        this.unreadMessageRight2 = (android.widget.TextView) bindings[23];
        this.unreadMessageRight3 = (android.widget.TextView) bindings[35];
        // Description texts sit at offset 5: slots 6, 18 and 30.
        this.contentDec1 = (android.widget.TextView) bindings[6];
        this.contentDec2 = (android.widget.TextView) bindings[18];
        this.contentDec3 = (android.widget.TextView) bindings[30];
        // The dividers sit at offset 11 of the first two groups.
        this.view1 = (android.view.View) bindings[12];
        this.view2 = (android.view.View) bindings[24];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, 0x1, which executeBindings clears.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted, nothing is kept, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CoreConversationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreConversationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This layout resolves through com.tornefen.core.R, unlike the other bindings here.
        return (CoreConversationHeaderBinding)DataBindingUtil
            .inflate(inflater, R.layout.core_conversation_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CoreConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreConversationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.core_conversation_header, null, false), bindingComponent);
    }
    @NonNull
    public static CoreConversationHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreConversationHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/core_conversation_header_0 passes; any other tag, or a missing
        // one, throws.
        if (!"layout/core_conversation_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CoreConversationHeaderBinding(bindingComponent, view);
    }
}

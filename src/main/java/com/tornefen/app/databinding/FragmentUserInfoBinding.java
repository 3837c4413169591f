/*
 * Wraps the user-info screen layout, which has a header image, portrait and identity rows, a
 * status text and an included title. mapBindings fills a 10-entry array from the static include
 * and id tables, and the constructor casts each entry into a public field. A dirty-bit long, read
 * and written under synchronized(this), is set by invalidateAll and by title changes and is
 * cleared by executeBindings. That method also runs the title's own bindings.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.app.R;
import com.tornefen.core.view.CircleImageView;

public class FragmentUserInfoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @NonNull
    public final CircleImageView ivHeadImg;
    @NonNull
    public final ImageView ivIdentityAuthentication;
    @NonNull
    public final ImageView ivPortrait;
    @NonNull
    public final RelativeLayout rlIdentityAuthentication;
    @NonNull
    public final RelativeLayout rlPortrait;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding2 includedTitle;
    @NonNull
    public final TextView tvIdentityAuthentication;
    @NonNull
    public final TextView tvPortrait;
    @NonNull
    public final TextView tvStatus;
    
    /**
     * All bits set at first; invalidateAll later leaves only 0x2, and a title change adds 0x1.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes.setIncludes(0,
                    new String[] {"view_title"},
                    new int[] {1},
                    new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_portrait, 2);
        sViewsWithIds.put(R.id.iv_portrait, 3);
        sViewsWithIds.put(R.id.tv_portrait, 4);
        sViewsWithIds.put(R.id.iv_head_img, 5);
        sViewsWithIds.put(R.id.rl_identity_authentication, 6);
        sViewsWithIds.put(R.id.iv_identity_authentication, 7);
        sViewsWithIds.put(R.id.tv_identity_authentication, 8);
        sViewsWithIds.put(com.tornefen.client.R.id.tv_status, 9);
    }
    
    public FragmentUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the included title, at id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivHeadImg = (CircleImageView) bindings[5];
        this.ivIdentityAuthentication = (ImageView) bindings[7];
        this.ivPortrait = (ImageView) bindings[3];
        this.rlIdentityAuthentication = (RelativeLayout) bindings[6];
        this.rlPortrait = (RelativeLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag that bind matched, so binding this root view again throws.
        this.rootLayout.setTag(null);
        this.includedTitle = (ViewTitleBinding2) bindings[1];
        // Links the title to this binding so rebind requests from the title reach this binding.
        setContainedBinding(this.includedTitle);
        this.tvIdentityAuthentication = (TextView) bindings[8];
        this.tvPortrait = (TextView) bindings[4];
        this.tvStatus = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks this binding dirty before invalidating the title, then schedules one rebind pass that
     * covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        this.includedTitle.invalidateAll();
        requestRebind();
    }
    
    /**
     * Also reports pending work left only in the title, even when this binding's own bits are
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    
    /**
     * Local field 0 is the title; any other id returns false and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which triggers a rebind; other field ids change
     * nothing.
     */
    private boolean onChangeViewTitle(ViewTitleBinding2 includedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Zeroes the bits under the lock, so changes that arrive during the pass set them again, then
     * runs the title's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedTitle);
    }
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUserInfoBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.fragment_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment and then relies on bind to check the root tag.
     */
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.fragment_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException with the tag found when the view's tag is not this layout's root
     * tag.
     */
    @NonNull
    public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserInfoBinding(bindingComponent, view);
    }

}

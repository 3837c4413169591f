/*
 * Checks that a view tree came from the crm_pager_top_second layout and binds its 12 views with
 * ids plus the root into typed final fields. The static inflate and bind methods all end in the
 * constructor, where mapBindings fills a 13-slot array in one walk and each slot is cast into its
 * field. Nothing is bound to data, so mDirtyFlags is the only shared state: invalidateAll sets bit
 * 0, executeBindings clears it and hasPendingBindings reports it, all under the lock on this.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CrmPagerTopSecondBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are slots in the bindings array, with 0 left for the root; rl_content2 is put at 4
     * and rl_content1 at 7, so the numbered fields do not follow table order.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tornefen.app.R.id.tv_sub_title, 1);
        sViewsWithIds.put(com.tornefen.client.R.id.tv_time, 2);
        sViewsWithIds.put(com.tornefen.app.R.id.view_1, 3);
        sViewsWithIds.put(com.tornefen.app.R.id.rl_content2, 4);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_title2, 5);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_content2, 6);
        sViewsWithIds.put(com.tornefen.app.R.id.rl_content1, 7);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_title1, 8);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_content1, 9);
        sViewsWithIds.put(com.tornefen.app.R.id.rl_content3, 10);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_title3, 11);
        sViewsWithIds.put(com.tornefen.app.R.id.tv_content3, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout content1Layout;
    @NonNull
    public final android.widget.RelativeLayout content2Layout;
    @NonNull
    public final android.widget.RelativeLayout content3Layout;
    /**
     * Private, reached through the base class getRoot; the constructor clears its layout tag after
     * mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    public final android.widget.TextView content1Text;
    @NonNull
    public final android.widget.TextView content2Text;
    @NonNull
    public final android.widget.TextView content3Text;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title1;
    @NonNull
    public final android.widget.TextView title2;
    @NonNull
    public final android.widget.TextView title3;
    @NonNull
    public final android.view.View divider;

    public CrmPagerTopSecondBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 says no local fields are observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // 13 is the root at slot 0 plus the 12 ids; a view type that differs from a cast below
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Once this tag is cleared, calling bind directly on the same root again fails the tag
        // check.
        this.root.setTag(null);
        // content1Layout reads slot 7 although it is assigned first, matching rl_content1 in the
        // table.
        this.content1Layout = (android.widget.RelativeLayout) bindings[7];
        this.content2Layout = (android.widget.RelativeLayout) bindings[4];
        this.content3Layout = (android.widget.RelativeLayout) bindings[10];
        this.content1Text = (android.widget.TextView) bindings[9];
        this.content2Text = (android.widget.TextView) bindings[6];
        this.content3Text = (android.widget.TextView) bindings[12];
        this.subTitle = (android.widget.TextView) bindings[1];
        this.time = (android.widget.TextView) bindings[2];
        this.title1 = (android.widget.TextView) bindings[8];
        this.title2 = (android.widget.TextView) bindings[5];
        this.title3 = (android.widget.TextView) bindings[11];
        this.divider = (android.view.View) bindings[3];
        setRootTag(root);
        // Comes after every field is set, so the scheduled executeBindings runs on a complete
        // object.
        invalidateAll();
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether any dirty flag is still set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and stores nothing, returning true each time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // clears the dirty flags; this layout has nothing to bind
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock invalidateAll uses, so an invalidate after the
        // reset survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static CrmPagerTopSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmPagerTopSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CrmPagerTopSecondBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_pager_top_second, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CrmPagerTopSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmPagerTopSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes produce no layout params; bind then
        // checks the tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_pager_top_second, null, false), bindingComponent);
    }
    @NonNull
    public static CrmPagerTopSecondBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmPagerTopSecondBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the equals on the literal and throws with that tag in the
        // message.
        if (!"layout/crm_pager_top_second_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmPagerTopSecondBinding(bindingComponent, view);
    }
}

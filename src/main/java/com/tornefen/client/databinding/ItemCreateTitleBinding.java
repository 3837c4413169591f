/*
 * Keeps typed references to a layout whose root linear layout holds a relative layout, one text
 * view and two plain views. It binds no variables. The static block fills the id map, and the
 * constructor reads the five mapped views once into final fields and then calls invalidateAll.
 * mDirtyFlags, guarded by a lock on this, only marks whether a pass is pending: invalidateAll sets
 * it to 1 and executeBindings clears it.
 */
package com.tornefen.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class ItemCreateTitleBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvField;
    @NonNull
    public final View viewGray;
    @NonNull
    public final View viewOverlay;
    private long mDirtyFlags = -1;

    static {
        // The ids come from several R classes, and each must resolve to a view id in this layout
        // or its slot stays null and the matching final field is null.
        sViewsWithIds.put(R.id.view_gray, 1);
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_root, 2);
        sViewsWithIds.put(com.tornefen.client.R.id.view_overlay, 3);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_field, 4);
    }

    public ItemCreateTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // No observed local fields are reserved.
        super(bindingComponent, view, 0);
        // Five slots: 0 is the root, and 1 to 4 follow the map above.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is private, and clearing its tag removes the string that bind() matched.
        this.rootLayout.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[2];
        this.tvField = (TextView) bindings[4];
        this.viewGray = (View) bindings[1];
        this.viewOverlay = (View) bindings[3];
        setRootTag(view);
        // Replaces -1 with 1 and schedules the first pass.
        invalidateAll();
    }

    @NonNull
    public static ItemCreateTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Null-safe comparison: a view with no tag or a different tag ends in the exception.
        if ("layout/client_item_create_title_0".equals(view.getTag())) {
            return new ItemCreateTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemCreateTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then checks the result through bind.
        return bind(layoutInflater.inflate(carloan.com.carloan.R.layout.client_item_create_title, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCreateTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Depends on the library mapping this layout id to this class for the cast.
        return (ItemCreateTitleBinding) DataBindingUtil.inflate(layoutInflater, carloan.com.carloan.R.layout.client_item_create_title, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the lock and binds nothing else.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for -1 from the initializer and for 1 from invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Lets the library schedule executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores the id and value and returns true.
        return true;
    }
}

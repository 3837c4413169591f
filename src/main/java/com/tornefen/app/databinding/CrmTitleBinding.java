/*
 * Wraps the crm_title layout, whose root is a Toolbar, and exposes that toolbar and the title
 * TextView inside it as fields. The inflate and bind methods all funnel into the constructor. The
 * constructor maps the tree once and marks the binding dirty. The base class then runs
 * executeBindings, which takes and clears the mark while holding the lock.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tornefen.app.R;

public class CrmTitleBinding extends android.databinding.ViewDataBinding {
    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only title gets an id slot (1); the toolbar is reached as the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    public CrmTitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root toolbar at 0 and the title at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.title = (TextView) bindings[1];
        this.toolbar = (Toolbar) bindings[0];
        // Clears the layout tag that bind verified, so the same view cannot be bound twice through
        // bind.
        this.toolbar.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is kept, so the value passed in is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags under the lock keeps this from racing with
        // invalidateAll; no view is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CrmTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding in one step; root gives
        // layout params even when attachToRoot is false.
        return (CrmTitleBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.crm_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CrmTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the toolbar's layout_ attributes stay unapplied until it
        // is added to a container.
        return bind(inflater.inflate(R.layout.crm_title, null, false), bindingComponent);
    }
    @NonNull
    public static CrmTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmTitleBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view is rejected if its tag is null, as after a previous bind, or names another
        // layout.
        if (!"layout/crm_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the crm_default_loading layout: a LinearLayout root with a ProgressBar and a TextView,
 * both reached by id. There is nothing to observe, so the dirty flag only records whether the
 * first pass has run. The constructor maps the three slots, tags the root with this binding and
 * schedules a pass. That pass clears the flag without touching any view.
 */
package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tornefen.crm.R;

public class DefaultLoadingBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so only the id table guides mapping.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar takes slot 1 and the text takes slot 2, while the fields are declared
        // in a different order. The constructor reads by these slot numbers.
        sViewsWithIds.put(R.id.pb_load, 1);
        sViewsWithIds.put(R.id.loading_text, 2);
    }

    @NonNull
    public final TextView loadingText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar pbLoad;
    /**
     * Initial -1 means pending until the first executeBindings; invalidateAll later sets only 0x1.
     */
    private long mDirtyFlags = -1;

    public DefaultLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so onFieldChange receives nothing to handle and returns false.
        super(bindingComponent, root, 0);
        // Three slots: 0 root, 1 progress bar, 2 text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag, so a repeat bind on the same root fails the check.
        this.rootLayout.setTag(null);
        this.loadingText = (TextView) bindings[2];
        this.pbLoad = (ProgressBar) bindings[1];
        // Attaches this binding to the root so it can be fetched back from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1 outright; with a single bit there is nothing to merge.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock is all this pass does, as no view is
            // bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DefaultLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // parent lets the root's layout params resolve, and attachToRoot decides whether the view
        // is added to it.
        return (DefaultLoadingBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_default_loading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DefaultLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and no attachment, followed by the tag check in bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_default_loading, null, false), bindingComponent);
    }

    @NonNull
    public static DefaultLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of variant 0 of this layout; otherwise, including a null
        // tag, the call throws.
        if (!"layout/crm_default_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DefaultLoadingBinding(bindingComponent, view);
    }
}

/*
 * Binds the crm_customer_details_footer layout, a LinearLayout holding a progress bar and a text
 * view, with no variables and no observed fields. The constructor maps the three views by slot and
 * marks the binding dirty. executeBindings only clears that mark, because nothing in the layout is
 * bound to data. Callers obtain instances through inflate or bind, and bind rejects any view not
 * tagged as this layout.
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

public class CustomerDetailsFooterBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapping uses only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the text view and slot 2 the progress bar. The constructor casts by these
        // numbers, so the two must stay in step.
        sViewsWithIds.put(R.id.tv_info_progress, 1);
        sViewsWithIds.put(carloan.com.carloan.R.id.pb_info_progress, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvInfoProgress;
    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass; after that, only bit 0x1
     * is ever set.
     */
    private long mDirtyFlags = -1;

    public CustomerDetailsFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which is why onFieldChange has nothing to dispatch and returns
        // false.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the text view and 2 the progress bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag after mapping, so calling bind again on this root throws.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.tvInfoProgress = (TextView) bindings[1];
        // Stores the binding on the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers the whole layout, since there is nothing finer to track.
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
            // Clearing the flag makes hasPendingBindings return false. No view is touched because
            // the layout binds no data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CustomerDetailsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerDetailsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // parent is used to resolve the root's layout params; the view is added to it only when
        // attachToRoot is true.
        return (CustomerDetailsFooterBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_customer_details_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomerDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerDetailsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_customer_details_footer, null, false), bindingComponent);
    }

    @NonNull
    public static CustomerDetailsFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerDetailsFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with variant 0 of this layout is accepted; anything else, including a
        // null tag, throws.
        if (!"layout/crm_customer_details_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomerDetailsFooterBinding(bindingComponent, view);
    }
}

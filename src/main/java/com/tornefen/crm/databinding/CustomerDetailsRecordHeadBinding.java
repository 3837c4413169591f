/*
 * Binds the crm_customer_details_record_head layout, a LinearLayout root containing one ImageView
 * reachable by id. It has no variables, observed fields or expressions. The constructor maps the
 * two views by slot, stores the binding on the root and marks it dirty. The first executeBindings
 * only clears that mark. inflate and bind are the entry points, and bind checks the root's tag
 * first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tornefen.crm.R;

public class CustomerDetailsRecordHeadBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so the root and the image are the only slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image goes into slot 1; slot 0 is always the root.
        sViewsWithIds.put(R.id.iv_add_record, 1);
    }

    @NonNull
    public final ImageView ivAddRecord;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 keeps the binding pending until its first pass, after which only 0x1 is used.
     */
    private long mDirtyFlags = -1;

    public CustomerDetailsRecordHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 means no observed fields, matching the onFieldChange that always returns
        // false.
        super(bindingComponent, root, 0);
        // Two slots, which must cover the highest slot in sViewsWithIds plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivAddRecord = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag that bind checked, so the same root cannot be bound a second
        // time.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this instance from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stands for the whole layout.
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
            // The flags are read and reset under the same lock that invalidateAll uses. With no
            // expressions, clearing them is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CustomerDetailsRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerDetailsRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root's layout params are resolved against parent, and the view is attached only if
        // attachToRoot is true.
        return (CustomerDetailsRecordHeadBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_customer_details_record_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomerDetailsRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerDetailsRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then hands the view to bind for validation.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_customer_details_record_head, null, false), bindingComponent);
    }

    @NonNull
    public static CustomerDetailsRecordHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerDetailsRecordHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws, so only roots inflated from variant 0 of this layout
        // get a binding.
        if (!"layout/crm_customer_details_record_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomerDetailsRecordHeadBinding(bindingComponent, view);
    }
}

/*
 * Gives typed access to the views of the foot_loan_submit layout: a RelativeLayout root, two
 * TextViews and a plain View. It uses the same id-to-slot table and field types as
 * FootLoanNextBinding; only the layout resource and the expected root tag differ. A static inflate
 * or bind builds the instance, the constructor maps four slots and marks it dirty, and
 * executeBindings only clears the flags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class FootLoanSubmitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids come from three R classes, but mapBindings matches only the numeric value. The slot
        // order here, 1 to 3, must agree with the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_integrity, 1);
        sViewsWithIds.put(carloan.com.carloan.R.id.v_flag, 2);
        sViewsWithIds.put(com.tornefen.auth.R.id.btn_login, 3);
    }

    /**
     * A TextView under this name, so only TextView members are available without a cast.
     */
    @NonNull
    public final TextView btnLogin;
    /**
     * Private; outside code reaches the root view through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvIntegrity;
    /**
     * A plain View, so callers have only View-level calls such as visibility changes without a
     * cast.
     */
    @NonNull
    public final View vFlag;
    /**
     * Pending-work bits, zero once executeBindings has run; guarded by synchronized(this) except
     * in the constructor.
     */
    private long mDirtyFlags;

    public FootLoanSubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Set to all bits before mapping so the binding is dirty from the start; invalidateAll
        // below narrows it to bit 1.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnLogin = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // With the root's layout tag cleared, a later bind() on this same root view fails the tag
        // check.
        this.rootLayout.setTag(null);
        this.tvIntegrity = (TextView) bindings[1];
        this.vFlag = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings so this mark and that reset cannot interleave.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted with true and the value is discarded.
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered in the super call, so no change ever returns true.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags is all this does, which turns hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FootLoanSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootLoanSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootLoanSubmitBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.foot_loan_submit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootLoanSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then validates the view through bind.
     */
    @NonNull
    public static FootLoanSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.foot_loan_submit, null, false), bindingComponent);
    }

    @NonNull
    public static FootLoanSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootLoanSubmitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for foot_loan_submit passes; any other tag, including null, throws
        // with that tag in the message.
        if ("layout/foot_loan_submit_0".equals(view.getTag())) {
            return new FootLoanSubmitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

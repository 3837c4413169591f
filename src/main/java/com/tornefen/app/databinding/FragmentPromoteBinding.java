/*
 * Binds an inflated fragment_promote tree, exposing a title row, a radio group, a text label and a
 * share image. The bind methods check the root's marker and then call the constructor, which maps
 * five slots and marks the binding dirty. With no includes, the dirty flags, guarded by the
 * instance lock, are its only changing state.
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

import com.tornefen.app.R;

/**
 * Binding for the fragment_promote layout. It holds no variables, so a pass only clears the flags.
 */
public class FragmentPromoteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_title, rg_promote, tv_throw_loan and iv_share go to slots 1 to 4, in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.rg_promote, 2);
        sViewsWithIds.put(R.id.tv_throw_loan, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.RadioGroup rgPromote;
    @NonNull
    public final android.widget.TextView tvThrowLoan;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L means every bit is set, so the binding stays pending from construction until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentPromoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the root plus four mapped ids, which covers the highest index cast below, 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker on the root, so calling bind on this view would now throw.
        this.mboundView0.setTag(null);
        this.llTitle = (android.widget.LinearLayout) bindings[1];
        this.rgPromote = (android.widget.RadioGroup) bindings[2];
        this.tvThrowLoan = (android.widget.TextView) bindings[3];
        this.ivShare = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        // Trace: -1L becomes 0x1L here, then a pass sets the flags to 0 and hasPendingBindings
        // turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * setVariable ignores both of its arguments and answers true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0 in the constructor), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPromoteBinding>inflate(inflater, R.layout.fragment_promote, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPromoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent gives a detached root, which then goes through the same tag
        // check as a caller's view.
        return bind(inflater.inflate(R.layout.fragment_promote, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPromoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPromoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with the fragment_promote marker passes; other views throw with their
        // tag in the message.
        if (!"layout/fragment_promote_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPromoteBinding(bindingComponent, view);
    }
}

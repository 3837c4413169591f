/*
 * Gives typed access to the im_item_comment_head layout, whose only referenced view is its
 * RelativeLayout root. mapBindings fills a one-slot array from the root's layout tag, and the
 * constructor keeps that slot as rootLayout. Instances come from inflate or from bind, which
 * checks that tag before constructing. Nothing is bound to variables, so the dirty flag is only
 * set by invalidateAll and cleared by executeBindings.
 */
package com.tornefen.im.binding;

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

import carloan.com.carloan.R;

public class CommentHeadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view other than the root is referenced, so no id lookup is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout rootLayout;
    private long dirtyFlags;

    public CommentHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set at first; invalidateAll below narrows this to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag once the root is mapped, so handing this same view to bind again
        // throws.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that invalidateAll and executeBindings use to write the flag.
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast assumes
        // DataBindingUtil maps this layout to this class.
        return (CommentHeadBinding) DataBindingUtil.inflate(inflater, R.layout.im_item_comment_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.im_item_comment_head, null, false), bindingComponent);
    }

    @NonNull
    public static CommentHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged for this layout is accepted; the message carries whatever tag
        // was found.
        if (!"layout/im_item_comment_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentHeadBinding(bindingComponent, view);
    }
}

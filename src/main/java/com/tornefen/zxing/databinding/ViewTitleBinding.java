package com.tornefen.zxing.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornefen.zxing.R;

/**
 * Binding for the shared title bar layout; the root of that layout is a Toolbar.
 */
public class ViewTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title text view goes in slot 1; slot 0 is always the root.
        sViewsWithIds.put(R.id.tv_title, 1);
    }
    // views
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final Toolbar toolbar;

    private long mDirtyFlags = -1;

    public ViewTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the Toolbar root and the title text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.tvTitle = (TextView) bindings[1];
        this.toolbar = (Toolbar) bindings[0];
        // Clears the layout tag on the root so the Toolbar is not bound twice.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit, since there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; there is nothing to apply afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * @param inflater The LayoutInflater used to inflate the binding layout. This must not be null.
     * @return The newly created binding.
     */
    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The LayoutInflater used to inflate the binding layout. This must not be null.
     * @param bindingComponent Registry class that holds DataBinding adapters, if needed.
     * @return The newly created binding.
     */
    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ViewTitleBinding)DataBindingUtil.inflate(inflater, R.layout.zxing_view_title, parent, attachToParent, bindingComponent);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the binding layout. This must not be null.
     * @return The newly created binding.
     */
    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The LayoutInflater used to inflate the binding layout. This must not be null.
     * @param bindingComponent Registry class that holds DataBinding adapters, if needed.
     * @return The newly created binding.
     */
    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.zxing_view_title, null, false), bindingComponent);
    }

    @NonNull
    public static ViewTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails when the view was not inflated from the title layout.
        if (!"layout/zxing_view_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTitleBinding(bindingComponent, view);
    }
}

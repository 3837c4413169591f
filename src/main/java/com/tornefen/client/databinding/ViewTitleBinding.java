/*
 * Gives typed access to the client_view_title layout, whose root is a Toolbar holding one title
 * TextView. The constructor maps both views once, exposes the TextView under three field names and
 * marks the binding dirty. No variables are bound, so the dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. Other layouts
 * can embed this one, as AboutActivity does through titleInclude.
 */
package com.tornefen.client.databinding;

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

import com.tornefen.client.R;

/**
 * Binding for the client_view_title layout: the Toolbar root and its title text.
 */
public class ViewTitleBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title id takes slot 1 of the mapped array; slot 0 is the Toolbar root.
        sViewsWithIds.put(R.id.title, 1);
    }
    // views
    @NonNull
    public final TextView title;
    /**
     * The same title view, under the names other screens read it by.
     */
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the Toolbar root and the title TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.title = (TextView) bindings[1];
        this.tvTitle = this.title;
        // All three fields hold one object, so AboutActivity setting text through titleText
        // changes the same view that title and tvTitle refer to.
        this.titleText = this.title;
        this.toolbar = (Toolbar) bindings[0];
        // Clears the root's layout tag once mapped; binding this root a second time then fails the
        // check in bind.
        this.toolbar.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit means a full rebind; it replaces the starting value of -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The title text is set by callers, not by the binding, so clearing the flag is all a
            // rebind does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds the layout, attaching to root only when attachToRoot
        // is true.
        return DataBindingUtil.<ViewTitleBinding>inflate(inflater, R.layout.client_view_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.client_view_title, null, false), bindingComponent);
    }
    @NonNull
    public static ViewTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one already bound, is rejected with a
        // RuntimeException showing its tag.
        if (!"layout/client_view_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTitleBinding(bindingComponent, view);
    }
}

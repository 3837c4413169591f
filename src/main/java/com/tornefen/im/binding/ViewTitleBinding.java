/*
 * Gives typed access to a title bar layout: a Toolbar root holding a single TextView. It is the
 * smallest layout in this set. bind checks the root's layout tag and then builds the binding,
 * whose constructor maps the two views in one mapBindings call and schedules a pass. That pass
 * only clears dirtyFlags, because nothing is bound.
 */
package com.tornefen.im.binding;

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

import com.tornefen.im.R;

public class ViewTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Holds one entry, title at slot 1; the Toolbar root takes slot 0 from its layout tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first pass clears it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    static {
        viewsWithIds.put(R.id.title, 1);
    }

    public ViewTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size 2 covers the root and the title. Casting the wrong view type at either slot
        // throws ClassCastException.
        Object[] objects = mapBindings(bindingComponent, view, 2, includes, viewsWithIds);
        title = (TextView) objects[1];
        toolbar = (Toolbar) objects[0];
        // The root's layout tag is dropped after mapping so that setRootTag can store this binding
        // on the Toolbar.
        toolbar.setTag(null);
        setRootTag(view);
        // Requested only after both fields are assigned.
        invalidateAll();
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.im_view_title, null, false), bindingComponent);
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ViewTitleBinding) DataBindingUtil.inflate(layoutInflater, R.layout.im_view_title, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ViewTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs, including an untagged one, whose message then ends
        // in "null".
        if ("layout/im_view_title_0".equals(view.getTag())) {
            return new ViewTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set while the lock is held, and the rebind is requested after the lock
            // is released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            // The pass only sets the flags to 0, which ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Holds typed references to a search title bar whose root is a Toolbar, containing a LinearLayout
 * and a title TextView. The static inflate and bind methods produce the view tree; the constructor
 * maps it into a three-slot array with the Toolbar at slot 0, tags it and requests a rebind. With
 * no variables or observed fields, dirtyFlags only records whether a pass is pending between
 * invalidateAll and executeBindings.
 */
package com.tornefen.app.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class SearchTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps ll_search_title to slot 1 and title to slot 2; slot 0 is the Toolbar root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    public final LinearLayout llSearchTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    /**
     * -1 makes the binding count as pending from construction on.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_search_title, 1);
        viewsWithIds.put(R.id.title, 2);
    }

    public SearchTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        // Three slots: the Toolbar, then the two views looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.llSearchTitle = (LinearLayout) bindings[1];
        this.title = (TextView) bindings[2];
        // The root of this layout is the Toolbar, so slot 0 is cast to Toolbar rather than to a
        // layout class.
        this.toolbar = (Toolbar) bindings[0];
        // Clears the Toolbar's layout tag after mapping has read it.
        this.toolbar.setTag(null);
        setRootTag(root);

        // Sets the flags to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flags mean a pass is still pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; no view is updated from them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding that DataBindingUtil creates for search_title is cast to this class.
        return (SearchTitleBinding)DataBindingUtil.inflate(inflater, R.layout.search_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params apply; bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.search_title, null, false), bindingComponent);
    }

    @NonNull
    public static SearchTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a Toolbar whose tag is null throws, with a message ending in "view:null".
        if (!"layout/search_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchTitleBinding(bindingComponent, view);
    }

}

/*
 * Holds typed references to a fragment title bar: a Toolbar root containing a title TextView and a
 * notification ImageView. Instances come from the static inflate or bind methods. The constructor
 * maps the views into a three-slot array, casts them, tags the Toolbar with this binding and
 * requests a rebind. Because no variables or fields are observed, dirtyFlags only marks a pass as
 * pending until executeBindings clears it.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.tornefen.app.R;

public class TitleCrmFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps title to slot 1 and iv_notification to slot 2, after the Toolbar at slot 0.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    public final ImageView ivNotification;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Nonzero at construction, so pending work is reported before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.iv_notification, 2);
    }

    public TitleCrmFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are observed, so field changes never trigger a rebind.
        super(bindingComponent, root, 0);
        // Three entries: the Toolbar, then title and iv_notification found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.ivNotification = (ImageView) bindings[2];
        this.title = (TextView) bindings[1];
        // The layout's root is the Toolbar itself, so slot 0 is cast to Toolbar.
        this.toolbar = (Toolbar) bindings[0];
        // Drops the Toolbar's layout tag once mapping is done.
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
            // Returns false only after executeBindings has zeroed the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no value.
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
            // Reads and zeroes the flags under the lock; nothing is bound, so only the pending
            // state changes.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static TitleCrmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleCrmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates title_crm_fragment and returns the binding, which is cast to
        // this class.
        return (TitleCrmFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.title_crm_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TitleCrmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleCrmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.title_crm_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static TitleCrmFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleCrmFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view tagged "layout/search_title_0" fails here, because only
        // "layout/title_crm_fragment_0" passes.
        if (!"layout/title_crm_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleCrmFragmentBinding(bindingComponent, view);
    }

}

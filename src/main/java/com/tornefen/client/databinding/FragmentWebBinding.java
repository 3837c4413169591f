/*
 * Keeps typed references to a layout made of a root linear layout, an included title binding and a
 * web view, and keeps the title binding in step with this one. The static block builds a
 * three-slot mapping. The constructor reads the mapped views once into final fields and calls
 * invalidateAll. Later calls share mDirtyFlags under a lock on this: invalidateAll and
 * onChangeTitle set bits, and executeBindings takes and clears them before it runs the title's
 * bindings.
 */
package com.tornefen.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tornefen.client.R;
import com.tornefen.core.view.x5web.X5WebView;

public class FragmentWebBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ViewTitleBinding title;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final X5WebView wbRoot;
    // bit 0x1: the included title changed, bit 0x2: everything must be rebound
    private long mDirtyFlags = -1;

    static {
        // There are three slots: 0 is the root, 1 is the title included under the root, and 2 is
        // the web view.
        IncludedLayouts includes = new IncludedLayouts(3);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"client_view_title"}, new int[]{1}, new int[]{com.tornefen.client.R.layout.client_view_title});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must match the index that the constructor casts into wbRoot.
        sViewsWithIds.put(R.id.wb_root, 2);
    }

    public FragmentWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Reserves one observed local field, id 0, for the title.
        super(bindingComponent, view, 1);
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag string that bind() tested, once mapping has used it.
        this.rootLayout.setTag(null);
        this.title = (ViewTitleBinding) bindings[1];
        // Registers the title as a child binding of this one.
        setContainedBinding(this.title);
        this.wbRoot = (X5WebView) bindings[2];
        setRootTag(view);
        // Replaces -1 with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check is null-safe, so a view with no tag or another layout's tag reaches the
        // exception. Only this layout's root is accepted.
        if ("layout/client_fragment_web_0".equals(view.getTag())) {
            return new FragmentWebBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and not attached, then passes the root through bind's
        // tag check.
        return bind(layoutInflater.inflate(carloan.com.carloan.R.layout.client_fragment_web, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only if the library maps this layout id to this class.
        return (FragmentWebBinding) DataBindingUtil.inflate(layoutInflater, carloan.com.carloan.R.layout.client_fragment_web, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a bit set while bindings run triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This is all the binding work here: running the included title's bindings.
        executeBindingsOn(this.title);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. The title's own pending work makes this binding pending.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any title bit with the full-rebind value 2.
            this.mDirtyFlags = 2;
        }
        this.title.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the title, the one field reserved in the constructor.
                return onChangeTitle((ViewTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores the id and value and returns true.
        return true;
    }

    private boolean onChangeTitle(ViewTitleBinding viewTitleBinding, int fieldId) {
        // Only a whole-object change, fieldId 0, marks this binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 0x1 so that a pending 0x2 survives.
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}

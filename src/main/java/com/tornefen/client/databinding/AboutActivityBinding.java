/*
 * Holds the views of the about screen for the Android data binding library. The constructor maps
 * the inflated tree into an array, keeps the root LinearLayout and the included title binding,
 * then marks everything dirty. No variables are bound. The only observed source is the included
 * title: its changes set a dirty bit, and executeBindings forwards the pending work to that child
 * binding. The static inflate and bind helpers create instances, and bind refuses views whose tag
 * does not match this layout.
 */
package com.tornefen.client.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AboutActivityBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the root and 1 for the included title.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the view at slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"client_view_title"},
                new int[] {1},
                new int[] {com.tornefen.client.R.layout.client_view_title});
        // No views besides the root and the include are looked up by id.
        sViewsWithIds = null;
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding titleInclude;

    public AboutActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, used at localFieldId 0 for the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind already checked, so the root's tag is free for other
        // use.
        this.rootLayout.setTag(null);
        this.titleInclude = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the title.
        titleInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ViewTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Example: after construction the flags are 0x2. A title change ORs in
                        // 0x1, giving 0x3, and hasPendingBindings returns true until
                        // executeBindings resets them to 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock before binding, so a change that arrives during the
            // pass sets new bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Going through DataBindingUtil lets the library build the binding while the view is
        // inflated into the given parent.
        return (AboutActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_about, null, false), bindingComponent);
    }
    @NonNull
    public static AboutActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag was already cleared, fails here with a
        // RuntimeException that names the tag found.
        if (!"layout/client_activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

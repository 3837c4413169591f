/*
 * Binds the help fragment layout, which holds a title include and a RecyclerView. mapBindings
 * gathers the root LinearLayout, the title binding and the list view into three slots, the
 * constructor stores them and marks everything dirty, and executeBindings only runs the title's
 * pending bindings. Changes from the title reach onFieldChange and set a dirty bit. Callers create
 * instances through inflate or bind, and bind checks the root tag before constructing.
 */
package com.tornefen.client.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HelpFragmentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, title include at 1, the help RecyclerView at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"client_view_title"},
                new int[] {1},
                new int[] {com.tornefen.client.R.layout.client_view_title});
        sViewsWithIds = new SparseIntArray();
        // The id rv_help_list is captured into slot 2, exposed as helpList.
        sViewsWithIds.put(com.tornefen.client.R.id.rv_help_list, 2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    public final RecyclerView helpList;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding titleInclude;

    public HelpFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is reserved, used for the title at localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag so the root no longer carries it once bound.
        this.rootLayout.setTag(null);
        this.helpList = (RecyclerView) bindings[2];
        this.titleInclude = (ViewTitleBinding) bindings[1];
        // Registers the title so it is treated as a child of this binding.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the title change bit 0x1 is replaced, because a
                // full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // A null include would throw here, so the layout must contain client_view_title.
        titleInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any own bit is set, for example 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title's pending work also counts as pending here.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0, the title, is handled; other ids return false.
                return onChangeTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ViewTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Example: flags 0 after a pass, then a title change with field id 0 gives
                        // 0x1, and the next executeBindings clears it.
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
            // The reset happens under the lock before the child runs, so later changes queue a new
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Library inflation can attach the view to the given parent while building the binding.
        return (HelpFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_fragment_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the raw view is checked by bind before a binding is made.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_fragment_help, null, false), bindingComponent);
    }
    @NonNull
    public static HelpFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including null, throws a RuntimeException that
        // names the tag found.
        if (!"layout/client_fragment_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HelpFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

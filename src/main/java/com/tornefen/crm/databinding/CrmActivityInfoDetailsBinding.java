/*
 * Binds the info details layout, which has three slots: the root, the included crm_view_title at 1
 * and a RecyclerView at 2. The constructor casts the mapped views into fields and parents the
 * title binding. The dirty flags only record a title change or a full invalidation, and each pass
 * runs the title's bindings.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CrmActivityInfoDetailsBinding extends android.databinding.ViewDataBinding   {
    
    /**
     * There are three slots in all; the include at the root goes to slot 1, which leaves slot 2
     * for rv_content.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, 
            new String[] {"crm_view_title"},
            new int[] {1},
            new int[] {com.tornefen.crm.R.layout.crm_view_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.tornefen.crm.R.id.rv_content, 2);
    }
    /**
     * A nonzero value means a bind is pending; -1 marks all bits before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @Nullable
    public final ViewTitleBinding crmViewTitle;

    public CrmActivityInfoDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns bindings[0] as the root, [1] as the title binding and [2] as the RecyclerView
        // keyed by rv_content.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is removed after mapping, so binding the same root a second time
        // throws.
        this.rootLayout.setTag(null);
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[2];
        this.crmViewTitle = (ViewTitleBinding) bindings[1];
        // Routes the title's rebinds and change notifications through this binding.
        setContainedBinding(this.crmViewTitle);
        setRootTag(root);
        // Puts the binding into its dirty state and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        crmViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title with work pending makes this binding report pending too.
        if (crmViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The title is the only observed field; other local ids return false.
                return onChangeCrmViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrmViewTitle(ViewTitleBinding CrmViewTitle, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the title change, and returning true makes the base class
                    // schedule a rebind.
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
            // Resets the flags under the lock; a change during this pass sets them again for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work as part of this pass.
        executeBindingsOn(crmViewTitle);
    }
    @NonNull
    public static CrmActivityInfoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmActivityInfoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CrmActivityInfoDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_info_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CrmActivityInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmActivityInfoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then binds with the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_info_details, null, false), bindingComponent);
    }
    @NonNull
    public static CrmActivityInfoDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmActivityInfoDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged layout/crm_activity_info_details_0; otherwise a RuntimeException
        // naming the tag is thrown.
        if (!"layout/crm_activity_info_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmActivityInfoDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): crmViewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

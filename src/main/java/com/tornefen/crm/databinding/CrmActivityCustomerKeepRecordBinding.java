/*
 * Binds the customer follow-up record layout, which has six slots: the root, the included
 * crm_view_title binding, the name and phone text views, a SwipeRefreshLayout and a RecyclerView.
 * The constructor fills typed fields from the array that mapBindings returns and parents the title
 * binding. Dirty bits track only that child and a full invalidation, and executeBindings just runs
 * the child's pending bindings. Callers get instances through inflate or bind.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CrmActivityCustomerKeepRecordBinding extends android.databinding.ViewDataBinding   {
    
    /**
     * The six slots are 0 for the root, 1 for the include and 2 to 5 from viewsWithIds;
     * setIncludes places the crm_view_title binding in slot 1 under the root.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, 
            new String[] {"crm_view_title"},
            new int[] {1},
            new int[] {com.tornefen.crm.R.layout.crm_view_title});
        // The name and phone ids come from carloan.com.carloan.R, and the others from
        // com.tornefen.crm.R.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(carloan.com.carloan.R.id.tv_customer_name, 2);
        viewsWithIds.put(carloan.com.carloan.R.id.tv_customer_phone, 3);
        // The srlRoot id fills slot 4, which the constructor exposes as swipeRefreshRoot.
        viewsWithIds.put(com.tornefen.crm.R.id.srlRoot, 4);
        viewsWithIds.put(com.tornefen.crm.R.id.rv_content, 5);
    }
    /**
     * 0x1 marks a title change and 0x2 a full invalidation; -1 sets both before the first bind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshRoot;
    @Nullable
    public final ViewTitleBinding crmViewTitle;
    @NonNull
    public final android.widget.TextView tvCustomerName;
    @NonNull
    public final android.widget.TextView tvCustomerPhone;

    public CrmActivityCustomerKeepRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the root, 1 is the title binding, and 2 to 5 follow the table; for example,
        // rv_content at 5 becomes rvContent.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, so the tag check in bind fails if
        // this root is bound again.
        this.rootLayout.setTag(null);
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[5];
        this.swipeRefreshRoot = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.crmViewTitle = (ViewTitleBinding) bindings[1];
        // Makes the title a child of this binding, so its change events reach onFieldChange with
        // local id 0.
        setContainedBinding(this.crmViewTitle);
        this.tvCustomerName = (android.widget.TextView) bindings[2];
        this.tvCustomerPhone = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, discarding any 0x1, before invalidating the title and
                // scheduling a rebind.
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
        // Work pending inside the title counts as pending here.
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
                return onChangeCrmViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrmViewTitle(ViewTitleBinding CrmViewTitle, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps the other bits, and returning true asks the base class for a
                    // rebind.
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
            // Taking and zeroing the flags in one locked step keeps a concurrent change for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binds the title now; this layout has no expressions of its own.
        executeBindingsOn(crmViewTitle);
    }
    @NonNull
    public static CrmActivityCustomerKeepRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmActivityCustomerKeepRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CrmActivityCustomerKeepRecordBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_customer_keep_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CrmActivityCustomerKeepRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmActivityCustomerKeepRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind and its tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_customer_keep_record, null, false), bindingComponent);
    }
    @NonNull
    public static CrmActivityCustomerKeepRecordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CrmActivityCustomerKeepRecordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any root not tagged layout/crm_activity_customer_keep_record_0 and reports
        // the tag it found.
        if (!"layout/crm_activity_customer_keep_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmActivityCustomerKeepRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): crmViewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the customer search screen: a root layout holding an included search title bar and a
 * result list. The constructor maps three slots in one tree walk, clears the root's tag, attaches
 * the search title as a child binding and queues a first pass. With no data variables declared,
 * each pass only runs the search title's own pending bindings. Instances come from the inflate and
 * bind factories, and bind refuses views not tagged for this layout.
 */
package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tornefen.crm.R;

public class CrmActivitySearchCustomerBinding extends ViewDataBinding {

    /**
     * Three slots: 0 is the root, 1 is the crm_search_title_real include, and 2 is the list.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Only rv_content is mapped by ID, to slot 2; the include is found through sIncludes instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final LinearLayout llRoot;
    @Nullable
    public final SearchTitleRealBinding crmSearchTitle;
    /**
     * 0x1 marks a change in the search title and 0x2 full invalidation. The constructor's
     * invalidateAll turns the starting -1 into 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"crm_search_title_real"}, new int[]{1}, new int[]{R.layout.crm_search_title_real});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 2);
    }

    public CrmActivitySearchCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, stands for the search title include.
        super(bindingComponent, root, 1);
        // The array of three is indexed by slot, so the casts below depend on slot 1 being a
        // SearchTitleRealBinding and slot 2 a RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so calling bind on the same view again fails
        // the tag check.
        this.llRoot.setTag(null);
        this.rvContent = (RecyclerView) bindings[2];
        this.crmSearchTitle = (SearchTitleRealBinding) bindings[1];
        setContainedBinding(crmSearchTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Passes the invalidation on so the search title is rebound in the same cycle.
        crmSearchTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits decide first; without them the include's pending state is returned.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (crmSearchTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is declared to bind, so any id returns true unchanged.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Case 0 is the search title include; other ids report no change.
                return onChangeCrmSearchTitle((SearchTitleRealBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCrmSearchTitle(SearchTitleRealBinding crmSearchTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Include field 0 ORs in 0x1, so 0 becomes 0x1 and 0x2 becomes 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long __dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes made during the pass for the
        // next one.
        synchronized (this) {
            __dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // execute dependents' bindings if any
        executeBindingsOn(crmSearchTitle);
    }

    @NonNull
    public static CrmActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attachment to root is handled by the inflater when attachToRoot is true.
        return (CrmActivitySearchCustomerBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_search_customer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and routes through bind, which checks the tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_search_customer, null, false), bindingComponent);
    }

    @NonNull
    public static CrmActivitySearchCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivitySearchCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than layout/crm_activity_search_customer_0 throws a RuntimeException that
        // includes the tag found.
        if (!"layout/crm_activity_search_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmActivitySearchCustomerBinding(bindingComponent, view);
    }
}

/*
 * Binds the select-customer screen's layout. That layout holds an included title layout, a search
 * row (a RelativeLayout with a search TextView and an EditText), a SwipeRefreshLayout and a
 * RecyclerView, all under a root LinearLayout. The constructor maps seven slots, makes the title
 * binding its child and calls invalidateAll to queue a first rebind. Dirty bits in mDirtyFlags are
 * read and written while synchronized on this. Executing bindings only forwards to the title
 * binding; the other views are exposed as fields and get no values from this class. bind accepts a
 * root view only if it carries this layout's tag.
 */
package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.crm.R;

public class ActivitySelectCustomerBinding extends ViewDataBinding {

    /**
     * Seven slots: root 0, title include 1 and five id-mapped views in slots 2 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The crm_view_title include under the root gets slot 1, and its binding is a
        // ViewTitleBinding.
        sIncludes.setIncludes(0, new String[]{"crm_view_title"}, new int[]{1}, new int[]{R.layout.crm_view_title});
        sViewsWithIds = new SparseIntArray();
        // Slot order: search row 2, search button 3, search field 4, refresh layout 5 and list 6;
        // the constructor casts each slot to match.
        sViewsWithIds.put(R.id.ll_search_customer, 2);
        sViewsWithIds.put(R.id.tv_search_btn, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.srlRoot, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
    }

    @NonNull
    public final EditText etSearch;
    @Nullable
    public final ViewTitleBinding includedTitle;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout llSearchCustomer;
    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    @NonNull
    public final TextView tvSearchBtn;

    public ActivitySelectCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View pRoot) {
        super(bindingComponent, pRoot, 1);
        // 7 must equal the highest slot index plus one, so adding a mapped view means raising it
        // here and in the IncludedLayouts size.
        final Object[] bindings = mapBindings(bindingComponent, pRoot, 7, sIncludes, sViewsWithIds);
        this.etSearch = ((EditText) bindings[4]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clearing the layout tag means a later bind on this same root throws.
        this.rootLayout.setTag(null);
        this.llSearchCustomer = ((RelativeLayout) bindings[2]);
        this.rvContent = ((RecyclerView) bindings[6]);
        this.srlRoot = ((SwipeRefreshLayout) bindings[5]);
        this.includedTitle = ((ViewTitleBinding) bindings[1]);
        // The title binding becomes a child of this binding.
        setContainedBinding(this.includedTitle);
        this.tvSearchBtn = ((TextView) bindings[3]);
        setRootTag(pRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedTitle(ViewTitleBinding IncludedTitle, int fieldId) {
        // Field id 0 ORs in 0x1 and returns true; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTitle);
    }

    @NonNull
    public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelectCustomerBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_select_customer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_select_customer, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent
    ) {
        // Requires the tag "layout/crm_activity_select_customer_0"; any other tag, or none, throws
        // a RuntimeException that includes the tag.
        if (!"layout/crm_activity_select_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCustomerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the share2sea screen's layout. Under a LinearLayout root it holds an included title
 * layout, customer name and mobile texts, a RecyclerView, fee texts with an EditText for the fee,
 * and a tips text. The constructor maps ten slots into the view fields, makes the title binding
 * its child and calls invalidateAll for a first rebind. mDirtyFlags, read and written while
 * synchronized on this, records a full invalidation (0x2) or a title change (0x1). Executing
 * bindings only runs the title binding, so the remaining fields are populated elsewhere. bind
 * checks the root's layout tag before constructing.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.crm.R;

public class ActivityShare2seaBinding extends ViewDataBinding {

    /**
     * Ten slots: root 0, title include 1 and slots 2 to 9 for the id-mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The crm_view_title include under the root becomes slot 1.
        sIncludes.setIncludes(0, new String[]{"crm_view_title"}, new int[]{1}, new int[]{R.layout.crm_view_title});
        sViewsWithIds = new SparseIntArray();
        // These two ids come from carloan.com.carloan.R rather than the crm resource class. The
        // layout's views must resolve to these ids for slots 2 and 3 to be filled.
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_customer_name, 2);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_customer_mobile, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.tv_reference_fee, 5);
        // tv1 and tv2 fill slots 6 and 7 and are exposed as tvLabel1 and tvLabel2.
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.et_fee, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
    }

    @NonNull
    public final EditText etFee;
    @Nullable
    public final ViewTitleBinding includedTitle;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Initialised to -1 with every bit set; invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvCustomerMobile;
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextView tvReferenceFee;
    @NonNull
    public final TextView tvTips;

    public ActivityShare2seaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View pRoot) {
        super(bindingComponent, pRoot, 1);
        // Passing 10 covers the largest slot, 9, which holds tv_tips.
        final Object[] bindings = mapBindings(bindingComponent, pRoot, 10, sIncludes, sViewsWithIds);
        this.etFee = ((EditText) bindings[8]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // The cleared layout tag makes any later bind on this root throw.
        this.rootLayout.setTag(null);
        this.rvContent = ((RecyclerView) bindings[4]);
        this.includedTitle = ((ViewTitleBinding) bindings[1]);
        // The title binding becomes a child of this binding.
        setContainedBinding(this.includedTitle);
        this.tvLabel1 = ((TextView) bindings[6]);
        this.tvLabel2 = ((TextView) bindings[7]);
        this.tvCustomerMobile = ((TextView) bindings[3]);
        this.tvCustomerName = ((TextView) bindings[2]);
        this.tvReferenceFee = ((TextView) bindings[5]);
        this.tvTips = ((TextView) bindings[9]);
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
        // Field id 0 adds 0x1 and returns true; other ids leave the flags alone.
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
    public static ActivityShare2seaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShare2seaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShare2seaBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_share2sea, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShare2seaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShare2seaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the view to bind for validation.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_share2sea, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShare2seaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShare2seaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent
    ) {
        // Throws a RuntimeException showing the tag found unless it is exactly
        // "layout/crm_activity_share2sea_0".
        if (!"layout/crm_activity_share2sea_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShare2seaBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

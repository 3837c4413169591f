/*
 * Wraps an inflated company-choice layout: a search row, an area label and a list, with the
 * included title layout as a nested binding. The static block assigns the include and each view ID
 * to a slot in a 9-entry array. The constructor casts those slots into final fields. dirtyFlags is
 * shared under the object lock by invalidateAll, onChangeViewTitle and executeBindings, and
 * executeBindings forwards its pass to the title binding. Instances come from inflate or bind, and
 * bind first checks the root view's layout tag.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class FragmentCompanyChooseBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Nine slots: 0 is the root, 1 is the included view_title binding, and 2 to 8 are views
        // found by ID.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rl_search, 2);
        VIEW_IDS.put(R.id.tv_all_area, 3);
        VIEW_IDS.put(R.id.ll_search_input, 4);
        VIEW_IDS.put(R.id.iv_show_search, 5);
        // Slot 6 takes its ID from the com.tornefen.im resource class instead of this app's R, so
        // the layout must use that ID for the view.
        VIEW_IDS.put(com.tornefen.im.R.id.iv_delete, 6);
        VIEW_IDS.put(R.id.et_search_input, 7);
        VIEW_IDS.put(R.id.rv_content, 8);
    }

    @NonNull
    public final EditText etSearchInput;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivShowSearch;
    @NonNull
    public final RelativeLayout llSearchInput;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RecyclerView rvContent;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    // views;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * 0x1 means the title binding reported a change, 0x2 means a full invalidation, and 0 means
     * nothing is pending.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView tvAllArea;

    public FragmentCompanyChooseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the title binding, which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1);
        // Returns the nine-slot array; the casts below depend on each view sitting at the index
        // set in VIEW_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS);
        this.etSearchInput = (EditText) bindings[7];
        this.ivDelete = (ImageView) bindings[6];
        this.ivShowSearch = (ImageView) bindings[5];
        this.llSearchInput = (RelativeLayout) bindings[4];
        this.rlSearch = (RelativeLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[8];
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Makes the title binding a child, so it is rebound from this binding's executeBindings.
        setContainedBinding(this.viewTitle);
        this.tvAllArea = (TextView) bindings[3];
        setRootTag(root);
        // Forces a first binding pass for the freshly built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, so any pending 0x1 bit is replaced by 0x2.
            dirtyFlags = 2;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Field ID 0 sets bit 0x1 and returns true to request a rebind; any other field ID is ignored.
     */
    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.viewTitle);
    }

    @NonNull
    public static FragmentCompanyChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompanyChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCompanyChooseBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.fragment_company_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCompanyChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompanyChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.fragment_company_choose, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCompanyChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompanyChooseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_company_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCompanyChooseBinding(bindingComponent, view);
    }
}

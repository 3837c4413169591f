/*
 * Holds typed references to the views of the switch-address layout and keeps the binding of one
 * included title layout in step with it. The two static tables tell mapBindings which slot of an
 * 11-entry array each view lands in. The constructor copies those slots into final fields and then
 * marks everything dirty. invalidateAll, onFieldChange and executeBindings share mDirtyFlags under
 * a lock: bits are set when something changes and cleared when a rebind runs, and each rebind also
 * re-runs the title binding. The inflate and bind factories check the root view's layout tag
 * before an instance is built.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class ActivitySwitchAddressBinding extends android.databinding.ViewDataBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the included title, and 2 to 10 are the views with ids
        // listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0 includes app_view_title, and that layout's binding is placed in slot
        // 1.
        sIncludes.setIncludes(
            0,
            new String[] {"app_view_title"},
            new int[] {1},
            new int[] {R.layout.app_view_title});
        // Maps each view id to its slot in the bindings array. For example, et_search goes to slot
        // 5, which the constructor reads back as etSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_customer, 2);
        sViewsWithIds.put(R.id.tv_search_btn, 3);
        sViewsWithIds.put(R.id.tv_select_address, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_locate_to_here, 7);
        sViewsWithIds.put(R.id.rv_content, 8);
        sViewsWithIds.put(R.id.ll_search_result, 9);
        sViewsWithIds.put(R.id.rv_search_result, 10);
    }
    // views
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout llSearchCustomer;
    @NonNull
    public final LinearLayout llSearchResult;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final RecyclerView rvSearchResult;
    /**
     * Binding of the included title layout, taken from slot 1 and registered as a child, so its
     * rebinds follow this one.
     */
    @Nullable
    public final ViewTitleBinding viewTitle;
    @NonNull
    public final TextView tvLocateToHere;
    @NonNull
    public final TextView tvSearchBtn;
    @NonNull
    public final TextView tvSelectAddress;
    // fields
    private long mDirtyFlags = -1L;

    /**
     * The third super argument, 1, reserves one observed field, id 0, which onFieldChange routes
     * to the title binding.
     */
    public ActivitySwitchAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the tree under root once and fills the 11 slots from the include table and the id
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[5];
        this.llContent = (LinearLayout) bindings[6];
        this.llSearchCustomer = (RelativeLayout) bindings[2];
        this.llSearchResult = (LinearLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping is done; bind has already checked it.
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[8];
        this.rvSearchResult = (RecyclerView) bindings[10];
        this.viewTitle = (ViewTitleBinding) bindings[1];
        // Makes the included title binding a child of this one.
        setContainedBinding(this.viewTitle);;
        this.tvLocateToHere = (TextView) bindings[7];
        this.tvSearchBtn = (TextView) bindings[3];
        this.tvSelectAddress = (TextView) bindings[4];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the whole-layout flag in the mapping at the end. This
                // replaces the starting value -1L, which had every bit set.
                mDirtyFlags = 2;
        }
        // Invalidates the included title too; requestRebind then schedules executeBindings.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the included title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            // Sets bit 0x1 (viewTitle), and the method returns true to report that the change was
            // taken.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change marked during the rebind
        // lands in a fresh set of bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included title.
        executeBindingsOn(viewTitle);
    }
    @NonNull
    public static ActivitySwitchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySwitchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and picks the binding for it.
        return (ActivitySwitchAddressBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_activity_switch_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySwitchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySwitchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.app_activity_switch_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySwitchAddressBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySwitchAddressBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/app_activity_switch_address_0". A missing tag also
        // compares unequal, so the message then shows null.
        if (!"layout/app_activity_switch_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySwitchAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

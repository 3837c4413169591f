/*
 * Wraps the client_activity_switch_address layout for data binding: the search field and button,
 * the address and locate texts, two LinearLayout containers and two RecyclerViews, plus the
 * included title. The constructor takes each view from a ten-slot array that mapBindings fills by
 * the include and id tables, and it keeps the title as its only child binding. mDirtyFlags,
 * guarded by this object's lock, records pending work; executeBindings clears it and then runs the
 * title's bindings, as no value of this layout is bound here. Use inflate or bind to create it;
 * bind rejects a view from another layout.
 */
package com.tornefen.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.client.R;

/**
 * Binding for the client_activity_switch_address layout: the search box, the current address with
 * its locate button, the history list and the search result list.
 */
public class ClientActivitySwitchAddressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, title 1, then the eight id-mapped views at 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root holds one client_view_title include, bound at slot 1.
        sIncludes.setIncludes(0, new String[] {"client_view_title"}, new int[] {1}, new int[] {R.layout.client_view_title});
        // Each id below names the slot where mapBindings puts that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_address, 2);
        sViewsWithIds.put(R.id.tv_locate_to_here, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_search_btn, 5);
        // Each LinearLayout sits one slot before its RecyclerView: ll_content at 6 with rv_content
        // at 7, ll_search_result at 8 with rv_search_result at 9.
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.rv_content, 7);
        sViewsWithIds.put(R.id.ll_search_result, 8);
        sViewsWithIds.put(R.id.rv_search_result, 9);
    }
    // views
    @NonNull
    public final android.widget.EditText etSearch;
    @Nullable
    public final ViewTitleBinding includeTitle;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llSearchResult;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSearchResult;
    @NonNull
    public final android.widget.TextView tvLocateToHere;
    @NonNull
    public final android.widget.TextView tvSearchBtn;
    @NonNull
    public final android.widget.TextView tvSelectAddress;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ClientActivitySwitchAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single observed local field, the included title at id 0.
        super(bindingComponent, root, 1);
        // Walks the tree from root and fills the 10-slot array.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping has read it.
        this.mboundView0.setTag(null);
        this.includeTitle = (ViewTitleBinding) bindings[1];
        // Makes the title a child binding of this one.
        setContainedBinding(this.includeTitle);
        this.tvSelectAddress = (android.widget.TextView) bindings[2];
        this.tvLocateToHere = (android.widget.TextView) bindings[3];
        // The search field is the one EditText; all other leaf views are TextViews or
        // RecyclerViews.
        this.etSearch = (android.widget.EditText) bindings[4];
        this.tvSearchBtn = (android.widget.TextView) bindings[5];
        this.llContent = (android.widget.LinearLayout) bindings[6];
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[7];
        this.llSearchResult = (android.widget.LinearLayout) bindings[8];
        this.rvSearchResult = (android.support.v7.widget.RecyclerView) bindings[9];
        // Stores this binding on the root view so a lookup by that view finds it.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full rebind and replaces any bits set before.
                mDirtyFlags = 0x2L;
        }
        // The title must be invalidated too, since this binding only forwards work to it.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the initial -1 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title also makes this binding pending.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id and value is ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; other ids change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(ViewTitleBinding includeTitle, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the title runs, so a change during that run stays
            // recorded.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings, the only work here.
        executeBindingsOn(includeTitle);
    }

    @NonNull
    public static ClientActivitySwitchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClientActivitySwitchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its tag.
        return DataBindingUtil.<ClientActivitySwitchAddressBinding>inflate(inflater, R.layout.client_activity_switch_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClientActivitySwitchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClientActivitySwitchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.client_activity_switch_address, null, false), bindingComponent);
    }
    @NonNull
    public static ClientActivitySwitchAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClientActivitySwitchAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with another layout's tag, or none, throws, and the message shows the tag.
        if (!"layout/client_activity_switch_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClientActivitySwitchAddressBinding(bindingComponent, view);
    }
}

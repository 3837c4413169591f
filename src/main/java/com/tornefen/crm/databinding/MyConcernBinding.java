/*
 * Maps the views of the my concern screen, a drawer holding a list with pull-to-refresh, sort and
 * filter labels and a navigation view, into typed fields. The search title is an include inside
 * the content layout; its binding is linked as a child and is invalidated, checked and run
 * together with this one. dirtyFlags, guarded by synchronizing on this, is set by invalidateAll
 * and by search title changes and cleared by executeBindings. Instances come from the static
 * inflate and bind methods, which check the root's layout tag.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tornefen.crm.R;

/**
 * Binding for the views of crm_activity_my_concern.xml.
 */
public class MyConcernBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits in the slot 1 view rather than the root, and its crm_search_title
        // binding lands in slot 2; 9 matches the slot count passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"crm_search_title"}, new int[] {2}, new int[] {R.layout.crm_search_title});
        // Resource id to slot index for slots 3 to 8, each cast to a widget type in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_tab, 3);
        sViewsWithIds.put(R.id.tv_sort, 4);
        sViewsWithIds.put(R.id.tv_filter, 5);
        sViewsWithIds.put(R.id.srlRoot, 6);
        sViewsWithIds.put(R.id.rv_content, 7);
        sViewsWithIds.put(R.id.nv_drawer, 8);
    }
    // bit 0: included search title changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.support.design.widget.NavigationView navigationView;
    @NonNull
    public final android.widget.LinearLayout tabLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * invalidateAll, hasPendingBindings and executeBindings dereference this directly, so slot 2
     * must hold the included binding.
     */
    @Nullable
    public final com.tornefen.crm.databinding.SearchTitleBinding searchTitle;
    @NonNull
    public final android.widget.TextView filterText;
    @NonNull
    public final android.widget.TextView sortText;

    public MyConcernBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves local field id 0 for the search title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Slots 0 and 1 both carry layout tags, the second because it holds the include, so both
        // are dropped after mapping.
        this.drawerLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.navigationView = (android.support.design.widget.NavigationView) bindings[8];
        this.tabLayout = (android.widget.LinearLayout) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[6];
        this.searchTitle = (com.tornefen.crm.databinding.SearchTitleBinding) bindings[2];
        // Makes the search title binding a child so its rebinds are driven through this binding.
        setContainedBinding(searchTitle);
        this.filterText = (android.widget.TextView) bindings[5];
        this.sortText = (android.widget.TextView) bindings[4];
        // Stores this binding on root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // dirtyFlags starts at -1L; this sets it to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bit 0; bit 1 still marks work as
                // pending.
                dirtyFlags = 0x2L;
        }
        searchTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, reports true until executeBindings zeroes
            // the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the search title also counts.
        if (searchTitle.hasPendingBindings()) { 
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Every id is accepted and the value dropped; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; other ids return false, so no rebind follows.
        switch (localFieldId) {
        case 0 :
            return onSearchTitleChanged((com.tornefen.crm.databinding.SearchTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 and returns true only for fieldId 0; a change to one field of the search title
     * returns false.
     */
    private boolean onSearchTitleChanged(com.tornefen.crm.databinding.SearchTitleBinding SearchTitle, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps bits set afterwards for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The pass only runs the search title's pending bindings; no other view gets a value here.
        executeBindingsOn(searchTitle);
    }

	@NonNull
    public static MyConcernBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

	@NonNull
    public static MyConcernBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent componentj) {
        // DataBindingUtil picks the binding for this layout and attaches to root only when
        // attachToRoot is true; the cast expects this class.
        return (MyConcernBinding)android.databinding.DataBindingUtil
            .inflate(inflater, carloan.com.carloan.R.layout.crm_activity_my_concern, root, attachToRoot, componentj);
    }

	@NonNull
    public static MyConcernBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

	@NonNull
    public static MyConcernBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent componentj) {
        // Inflates detached, with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_my_concern, null, false), componentj);
    }

	@NonNull
    public static MyConcernBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

	@NonNull
    public static MyConcernBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent componentj) {
        // The root must carry this layout's name plus _0 as its tag; any other view throws.
        if (!"layout/crm_activity_my_concern_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyConcernBinding(componentj, view);
    }
}

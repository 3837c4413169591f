/*
 * Maps the views of the mass SMS screen, template and customer choice labels above a list with
 * pull-to-refresh, into typed fields and keeps an included title binding in step with this one.
 * The constructor runs mapBindings, fills the fields, links the title binding as a child and calls
 * invalidateAll. dirtyFlags, guarded by synchronizing on this, is set by invalidateAll and title
 * changes and cleared by executeBindings, which only forwards work to the title binding. The
 * static inflate and bind methods create instances after a layout tag check.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tornefen.crm.R;

/**
 * Binding for the views of crm_activity_mass_sms.xml.
 */
public class MassSmsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot 0 view includes crm_view_title, bound into slot 1; 6 matches the slot count
        // passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"crm_view_title"}, new int[] {1}, new int[] {R.layout.crm_view_title});
        // Resource id to slot index for slots 2 to 5, each cast to a widget type in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_choose_template, 2);
        sViewsWithIds.put(R.id.tv_choose_cust, 3);
        sViewsWithIds.put(R.id.srlRoot, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
    }
    // bit 0: included title changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * invalidateAll, hasPendingBindings and executeBindings dereference this directly, so slot 1
     * must hold the included binding.
     */
    @Nullable
    public final com.tornefen.crm.databinding.ViewTitleBinding titleInclude;
    @NonNull
    public final android.widget.TextView chooseCustText;
    @NonNull
    public final android.widget.TextView chooseTemplateText;

    public MassSmsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves local field id 0 for the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings read on this view.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.titleInclude = (com.tornefen.crm.databinding.ViewTitleBinding) bindings[1];
        // Makes the title binding a child so its rebinds are driven through this binding.
        setContainedBinding(titleInclude);
        this.chooseCustText = (android.widget.TextView) bindings[3];
        this.chooseTemplateText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // dirtyFlags starts at -1L; this sets it to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; bit 1 still marks work
                // as pending.
                dirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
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
        // Work pending in the title binding also counts.
        if (titleInclude.hasPendingBindings()) { 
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
        // Only local field 0 is observed; other ids return false.
        switch (localFieldId) {
        case 0 :
            return onTitleChanged((com.tornefen.crm.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 and returns true only for fieldId 0; a change to one field of the title returns
     * false.
     */
    private boolean onTitleChanged(com.tornefen.crm.databinding.ViewTitleBinding TitleInclude, int fieldId) {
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
        // The pass only runs the title binding's pending bindings.
        executeBindingsOn(titleInclude);
    }

	@NonNull
    public static MassSmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

	@NonNull
    public static MassSmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent componentj) {
        // DataBindingUtil picks the binding for this layout and attaches to root only when
        // attachToRoot is true.
        return (MassSmsBinding)android.databinding.DataBindingUtil
            .inflate(inflater, carloan.com.carloan.R.layout.crm_activity_mass_sms, root, attachToRoot, componentj);
    }

	@NonNull
    public static MassSmsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

	@NonNull
    public static MassSmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent componentj) {
        // Inflates detached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_mass_sms, null, false), componentj);
    }

	@NonNull
    public static MassSmsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

	@NonNull
    public static MassSmsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent componentj) {
        // The root must carry this layout's name plus _0 as its tag; any other view throws.
        if (!"layout/crm_activity_mass_sms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MassSmsBinding(componentj, view);
    }
}

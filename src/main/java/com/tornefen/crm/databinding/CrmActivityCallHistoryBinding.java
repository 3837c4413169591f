/*
 * Binds the call-history screen layout: it finds the list, the swipe-refresh container, the root
 * layout and the included title bar once, at construction, and exposes them as fields. The layout
 * declares no data variables, so the only rebinding work is keeping the included title up to date.
 * Instances come from the inflate or bind factories, and bind refuses any view whose tag does not
 * name this layout.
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
import android.widget.LinearLayout;

import com.tornefen.crm.R;

public class CrmActivityCallHistoryBinding extends ViewDataBinding {

    /**
     * Four binding slots: slot 0 is the root, and the crm_view_title layout included in it fills
     * slot 1.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to the slots the constructor reads: srlRoot to 2 and rv_content to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding crmViewTitle;
    /**
     * Bit 0x1 marks a change reported by the title include and bit 0x2 a full invalidation. The
     * starting -1 lasts only until the constructor's invalidateAll call replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"crm_view_title"}, new int[]{1}, new int[]{R.layout.crm_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlRoot, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }

    public CrmActivityCallHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the title
        // include.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns four entries indexed by slot, so each cast below
        // must match the view type found at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root view after mapping, so passing the same view to bind a
        // second time fails the tag check.
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[3];
        this.srlRoot = (SwipeRefreshLayout) bindings[2];
        this.crmViewTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(crmViewTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating cascades to the title include, so both are refreshed on the next pass.
        crmViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (crmViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id gets true and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 is the included title registered by the super call; any other id returns
            // false.
            case 0:
                return onChangeCrmViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCrmViewTitle(ViewTitleBinding crmViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Field 0 of the include sets bit 0x1, so a pending 0x2 becomes 0x3 and both
                // reasons survive until the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long __dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a change that lands during this
            // pass is kept for the next one instead of being lost.
            __dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // execute dependents' bindings if any
        executeBindingsOn(crmViewTitle);
    }

    @NonNull
    public static CrmActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CrmActivityCallHistoryBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_call_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view detached from any parent, then relies on bind to check its tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_call_history, null, false), bindingComponent);
    }

    @NonNull
    public static CrmActivityCallHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivityCallHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, tagged for example layout/other_0, fails here, and
        // the exception message shows that tag.
        if (!"layout/crm_activity_call_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmActivityCallHistoryBinding(bindingComponent, view);
    }
}

/*
 * Binds the mass-text history screen layout to typed fields: a root LinearLayout, a swipe-refresh
 * container, a RecyclerView and the included title layout. An instance comes from the static
 * inflate or bind methods, which check the root's layout tag before calling the constructor. The
 * constructor maps views into slots, registers the title as a contained binding and calls
 * invalidateAll to set a dirty bit and request a rebind. When the rebind runs, executeBindings
 * clears the flags and forwards to the title binding, while title changes come back through
 * onFieldChange as bit 0x1. The flags are touched only inside synchronized blocks.
 */
package com.tornefen.client.databinding;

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

import com.tornefen.client.R;

public class MassTextHistoryBinding extends ViewDataBinding {

    /**
     * Sized 4 to match the mapped array. It records that the root in slot 0 includes
     * client_view_title, whose binding goes to slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots to views that have ids but no binding expressions: 2 for the swipe-refresh
     * container and 3 for the list.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * It is wired as a contained binding, so it is refreshed as part of this binding's rebinds.
     */
    @Nullable
    public final ViewTitleBinding viewTitle;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"client_view_title"}, new int[] {1}, new int[] {R.layout.client_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlRoot, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }

    /**
     * The 1 passed to the parent means one observed local field, the title binding, known to
     * onFieldChange as id 0; the array holds 4 slots, one per mapped view or include.
     */
    public MassTextHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag used by bind, so the same root cannot pass bind a second
        // time.
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.viewTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(viewTitle);
        setRootTag(root);
        // Comes after all assignments, because it touches viewTitle and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A report with fieldId 0 ORs in bit 0x1 and returns true, which prompts a rebind; other ids
     * change nothing.
     */
    private boolean onChangeViewTitle(ViewTitleBinding viewTitle, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static MassTextHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MassTextHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MassTextHistoryBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_mass_text_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MassTextHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MassTextHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_mass_text_history, null, false), bindingComponent);
    }
    @NonNull
    public static MassTextHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MassTextHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/client_activity_mass_text_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MassTextHistoryBinding(bindingComponent, view);
    }
}

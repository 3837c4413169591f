/*
 * Wraps the inflated ticket-list view tree so callers get typed references to its refresh
 * container, its list and the binding of the included title layout. In the constructor,
 * mapBindings uses the two static tables to fill a four-slot array: slot 0 holds the root, slot 1
 * the include, and slots 2 and 3 the views found by id. One long of dirty bits is shared by
 * invalidateAll, onFieldChange and executeBindings under the object's lock. Every invalidate and
 * rebind is passed on to the included binding, so the constructor must assign includeTitle before
 * its closing invalidateAll.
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
 * Binding for the client_activity_ticket_list layout: the title over a refreshable ticket list.
 */
public class ClientActivityTicketListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 holds one include of client_view_title whose binding goes into slot
        // 1, which is what makes the cast of bindings[1] to ViewTitleBinding valid.
        sIncludes.setIncludes(0, new String[] {"client_view_title"}, new int[] {1}, new int[] {R.layout.client_view_title});
        sViewsWithIds = new SparseIntArray();
        // Views that have no binding expression are located by id and stored at these slot
        // numbers, and the casts in the constructor read the same numbers back.
        sViewsWithIds.put(R.id.srl_root, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }
    // views
    @Nullable
    public final ViewTitleBinding includeTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlRoot;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ClientActivityTicketListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed local field, id 0, which onFieldChange maps to the
        // included title.
        super(bindingComponent, root, 1);
        // The count of 4 is the highest slot used plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that served only to find the root during mapping.
        this.mboundView0.setTag(null);
        this.includeTitle = (ViewTitleBinding) bindings[1];
        // Makes this binding the container of the included one.
        setContainedBinding(this.includeTitle);
        this.srlRoot = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and bit 0x1 for a title change, so any nonzero
                // value means work is pending.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so both are refreshed in the same pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own bits are all clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one the constructor registers, so any other id falls
                // through to false.
                return onChangeIncludeTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(ViewTitleBinding includeTitle, int fieldId) {
        // Only field id 0 sets bit 0x1; for other ids the method returns false and no rebind is
        // requested.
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
            // The flags are cleared under the lock before any work is done, so a change that
            // arrives during the pass sets its bits again and is not lost.
            mDirtyFlags = 0;
        }
        // The include's own bindings are run from here, outside the lock.
        executeBindingsOn(includeTitle);
    }

    @NonNull
    public static ClientActivityTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClientActivityTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClientActivityTicketListBinding>inflate(inflater, R.layout.client_activity_ticket_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClientActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClientActivityTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is left unattached and bind then checks its tag.
        return bind(inflater.inflate(R.layout.client_activity_ticket_list, null, false), bindingComponent);
    }
    @NonNull
    public static ClientActivityTicketListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClientActivityTicketListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a view with no tag fails the check and throws here
        // rather than with a NullPointerException, which also keeps any other layout from being
        // cast in the constructor.
        if (!"layout/client_activity_ticket_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClientActivityTicketListBinding(bindingComponent, view);
    }
}

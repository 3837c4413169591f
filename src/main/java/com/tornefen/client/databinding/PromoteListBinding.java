/*
 * Gives typed access to the views of the client_activity_promote_list layout: the root
 * LinearLayout, a SwipeRefreshLayout holding a RecyclerView, and the binding of an included title
 * layout. mapBindings fills a four-slot array from the include and id tables, and the constructor
 * casts the slots into fields, links the title binding, tags the root and marks it dirty. No
 * variables are declared, so each rebind clears the dirty bits and runs the title binding's work.
 * Instances come from the static inflate and bind methods, which check the root view's tag first.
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

public class PromoteListBinding extends ViewDataBinding {

    /**
     * The root, slot 0, contains one include tagged client_view_title whose binding fills slot 1;
     * the size 4 matches the mapBindings call.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * View ids mapped to slots: srlRoot to 2 and rv_content to 3, the indices cast in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    @Nullable
    public final ViewTitleBinding clientViewTitle;
    /**
     * Bit value 1 marks a title-binding change and value 2 a full invalidate; starting from -1
     * sets every bit until invalidateAll sets 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"client_view_title"}, new int[]{1}, new int[]{R.layout.client_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlRoot, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }

    public PromoteListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-object slot, local id 0, which onFieldChange maps to the title
        // binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag bind matched, so binding the same view again through this class
        // sees null and throws.
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[3];
        this.srlRoot = (SwipeRefreshLayout) bindings[2];
        this.clientViewTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.clientViewTitle);
        setRootTag(root);
        // Because invalidateAll calls clientViewTitle.invalidateAll, the include must be present
        // in the inflated layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the locked read-and-reset in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.clientViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Catches work pending only in the title binding, for example a title change after this
        // binding's flags were cleared.
        if (this.clientViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, any id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onClientViewTitleChanged((ViewTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onClientViewTitleChanged(ViewTitleBinding ClientViewTitle, int fieldId) {
        // Only field id 0 sets bit 1 and returns true to request a rebind; other field ids return
        // false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing inside the same lock as the read means changes during the pass set bits for
            // the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Delegates this pass to the title binding's pending work.
        executeBindingsOn(this.clientViewTitle);
    }

    @NonNull
    public static PromoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id, so the cast only holds
        // for this layout.
        return (PromoteListBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_promote_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PromoteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the result through bind for the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_promote_list, null, false), bindingComponent);
    }

    @NonNull
    public static PromoteListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout's string exactly; any other tag, including null after an
        // earlier bind, ends in the exception.
        if ("layout/client_activity_promote_list_0".equals(view.getTag())) {
            return new PromoteListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Gives typed access to the views of the client_activity_nearby_manager layout: the root
 * LinearLayout, a SwipeRefreshLayout, a RecyclerView and the binding of an included title layout.
 * The base class's mapBindings fills a four-slot array using the two static tables, and the
 * constructor casts each slot into its field, links the title binding, tags the root and marks
 * everything dirty. No variables are declared, so a rebind only clears the dirty bits and forwards
 * execution to the title binding. Callers get instances from the static inflate and bind methods,
 * which require the root view to carry this layout's exact tag.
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

public class NearbyManagerBinding extends ViewDataBinding {

    /**
     * Says that slot 0, the root, holds one include tagged client_view_title whose binding goes
     * into slot 1; the size 4 must match the array length passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots: srlRoot lands in slot 2 and rv_content in slot 3, matching the
     * casts in the constructor.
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
     * Bit value 1 records a change reported by the title binding and value 2 a full invalidate;
     * starting at -1 sets every bit until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"client_view_title"}, new int[]{1}, new int[]{R.layout.client_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlRoot, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }

    public NearbyManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 reserves one observed-object slot, local id 0, which onFieldChange uses for
        // the included title binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched, so a later call to this class's bind on the
        // same view sees a null tag and throws.
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[3];
        this.srlRoot = (SwipeRefreshLayout) bindings[2];
        this.clientViewTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.clientViewTitle);
        setRootTag(root);
        // invalidateAll calls into clientViewTitle, so the inflated layout must supply the include
        // or construction fails here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with those in executeBindings and onClientViewTitleChanged so a flag
        // write cannot slip between the snapshot and the reset.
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
        // Own flags can be 0 while the title still has work, for example right after
        // executeBindings cleared them and the title changed again; this check still reports true.
        if (this.clientViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here, so any id and value are ignored and true is returned.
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
        // Only field id 0 sets bit 1 and returns true to ask for a rebind; any other field id
        // changes nothing and returns false.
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
            // Snapshotting and zeroing under the lock means changes arriving during this pass set
            // fresh bits for the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the title binding's pending work inside this pass.
        executeBindingsOn(this.clientViewTitle);
    }

    @NonNull
    public static NearbyManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so this cast holds only for
        // this layout resource.
        return (NearbyManagerBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_nearby_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NearbyManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then sends the view through
        // bind for the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_nearby_manager, null, false), bindingComponent);
    }

    @NonNull
    public static NearbyManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's string exactly; a view from another layout, or one
        // already bound here with its tag cleared, goes to the exception.
        if ("layout/client_activity_nearby_manager_0".equals(view.getTag())) {
            return new NearbyManagerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

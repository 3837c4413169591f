/*
 * Binds a details layout that embeds a second layout, whose binding is exposed as content next to
 * the toolbar, images and action text views. The constructor takes the embedded
 * TradeDetailsContentBinding from slot 1 and registers it as contained. From then on the lifecycle
 * cascades: invalidateAll marks both bindings, hasPendingBindings asks both, and executeBindings
 * clears its own flags before running the embedded one. A change notice from the embedded binding
 * under field id 0 sets bit 0 of the dirty flags.
 */
package com.tornefen.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.shop.R;

public class TradeDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * invalidateAll and hasPendingBindings both dereference it, so both need it present.
     */
    @Nullable
    public final TradeDetailsContentBinding content;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llAction;
    // bit 0: included content changed, bit 1: full invalidation
    private long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvActionClose;
    @NonNull
    public final TextView tvActionConfirm;
    @NonNull
    public final TextView tvActionDeal;
    @NonNull
    public final TextView tvActionDelete;
    @NonNull
    public final TextView tvLoanStatus;
    @NonNull
    public final TextView tvLoanTag;

    static {
        // The size 13 matches the binding array used in the constructor.
        sIncludes = new IncludedLayouts(13);
        // The include sits under the root (index 0) and places the embedded binding in slot 1.
        // That is why the id map starts at slot 2.
        sIncludes.setIncludes(0, new String[]{"shop_activity_trade_details_content"}, new int[]{1}, new int[]{R.layout.shop_activity_trade_details_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.iv_status, 5);
        sViewsWithIds.put(R.id.ll_action, 6);
        sViewsWithIds.put(R.id.tv_action_close, 7);
        sViewsWithIds.put(R.id.tv_action_delete, 8);
        sViewsWithIds.put(R.id.tv_action_confirm, 9);
        sViewsWithIds.put(R.id.tv_action_deal, 10);
        sViewsWithIds.put(R.id.tv_loan_status, 11);
        sViewsWithIds.put(R.id.tv_loan_tag, 12);
    }

    public TradeDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 gives one observed local field; slot 0 is the one that onFieldChange routes to
        // onContentChanged.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The 13 slots hold the root at 0, the embedded binding at 1, and eleven mapped views at 2
        // to 12.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.content = (TradeDetailsContentBinding) bindings[1];
        // Registers content as the child of this binding.
        setContainedBinding(this.content);
        this.ivStatus = (ImageView) bindings[5];
        this.ivTop = (ImageView) bindings[4];
        this.llAction = (LinearLayout) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.tvActionClose = (TextView) bindings[7];
        this.tvActionConfirm = (TextView) bindings[9];
        this.tvActionDeal = (TextView) bindings[10];
        this.tvActionDelete = (TextView) bindings[8];
        this.tvLoanStatus = (TextView) bindings[11];
        this.tvLoanTag = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 2 outright marks a full rebind and overwrites any pending bit 0 rather than
            // adding to it.
            this.mDirtyFlags = 2;
        }
        // The embedded binding is invalidated as well, so a full rebind refreshes both layouts.
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This runs after the lock is released. A pending pass in the embedded layout alone still
        // makes the result true.
        if (this.content.hasPendingBindings()) {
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
                // The observable in slot 0 is the embedded binding, so the object is cast back to
                // that type.
                return onContentChanged((TradeDetailsContentBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onContentChanged(TradeDetailsContentBinding ContentBinding, int fieldId) {
        // Only field id 0 counts. Any other id returns false and leaves the flags as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR keeps a pending full rebind; for example, flags of 2 become 3.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Both bits are cleared together, so 3 becomes 0 before the embedded binding runs.
            this.mDirtyFlags = 0;
        }
        // Runs the embedded binding's pending pass inside this one, so a single pass on the parent
        // covers both layouts.
        executeBindingsOn(this.content);
    }

    @NonNull
    public static TradeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, embedded part included.
        return (TradeDetailsBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.shop_activity_trade_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view stays unattached and no parent layout params apply.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.shop_activity_trade_details, null, false), bindingComponent);
    }

    @NonNull
    public static TradeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match this layout's key exactly. The constructor clears that tag, so a
        // repeat bind on the same view fails.
        if ("layout/shop_activity_trade_details_0".equals(view.getTag())) {
            return new TradeDetailsBinding(bindingComponent, view);
        }
        // The message includes the tag that was found, for example null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

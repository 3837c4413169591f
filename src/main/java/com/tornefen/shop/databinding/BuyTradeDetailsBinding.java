/*
 * Wraps a trade-details screen layout, giving typed access to its views and nesting a second
 * binding for an included content layout. Static tables assign each view to a slot in a 13-slot
 * array. The constructor has mapBindings fill that array from the inflated tree, casts each slot
 * into its field and registers the included binding as contained. Dirty state is a long bit mask
 * guarded by this object's lock: bit 0x1 records a whole-object change from the included binding,
 * and bit 0x2 records a full invalidation. A binding pass clears the mask and then runs the
 * included binding's pending work.
 */
package com.tornefen.shop.databinding;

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

import com.tornefen.shop.BR;
import com.tornefen.shop.R;

public class BuyTradeDetailsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are the root at 0, the included layout at 1 and eleven id-bearing views at
        // 2–12; the include entry places the content layout at slot 1 under the root at index 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"shop_activity_buy_trade_details_content"},
                new int[] {1}, new int[] {R.layout.shop_activity_buy_trade_details_content});
        // Each put pairs a view id with the slot its view lands in, and the constructor reads
        // slots back by the same numbers, so renumbering here means changing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.iv_status, 5);
        sViewsWithIds.put(R.id.ll_action, 6);
        sViewsWithIds.put(R.id.tv_action_contact, 7);
        sViewsWithIds.put(R.id.tv_action_call, 8);
        sViewsWithIds.put(R.id.tv_action_delete, 9);
        sViewsWithIds.put(R.id.tv_action_intervention, 10);
        sViewsWithIds.put(R.id.tv_loan_status, 11);
        sViewsWithIds.put(R.id.tv_loan_tag, 12);
    }
    // views
    @Nullable
    public final BuyTradeDetailsContentBinding contentBinding;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llAction;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvActionCall;
    @NonNull
    public final TextView tvActionContact;
    @NonNull
    public final TextView tvActionDelete;
    @NonNull
    public final TextView tvActionIntervention;
    @NonNull
    public final TextView tvLoanStatus;
    @NonNull
    public final TextView tvLoanTag;

    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BuyTradeDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed local field, which onFieldChange handles as
        // local id 0 for the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.contentBinding = (BuyTradeDetailsContentBinding) bindings[1];
        // Registering the child as contained makes its rebind requests go through this parent.
        setContainedBinding(this.contentBinding);
        this.ivStatus = (ImageView) bindings[5];
        this.ivTop = (ImageView) bindings[4];
        this.llAction = (LinearLayout) bindings[6];
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the plain layout tag that bind() matched on; setRootTag then stores this binding
        // on the root.
        this.rootView.setTag(null);
        this.title = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.tvActionCall = (TextView) bindings[8];
        this.tvActionContact = (TextView) bindings[7];
        this.tvActionDelete = (TextView) bindings[9];
        this.tvActionIntervention = (TextView) bindings[10];
        this.tvLoanStatus = (TextView) bindings[11];
        this.tvLoanTag = (TextView) bindings[12];
        setRootTag(root);
        // Invalidating here schedules the first binding pass for both this binding and its child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment drops any pending 0x1 change bit, because a full invalidation
                // already covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both report pending work until the next pass.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this mask at zero, a pending child keeps the whole screen pending.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the included binding, is watched. Any other id returns false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((BuyTradeDetailsContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(BuyTradeDetailsContentBinding contentBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any specific field
        // id from the child returns false.
        if (fieldId == BR._all) {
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
            // Reading and clearing the mask under the lock means a change that arrives afterwards
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(this.contentBinding);
    }

    @NonNull
    public static BuyTradeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BuyTradeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding registered for this layout, and the cast
        // expects it to be this class.
        return (BuyTradeDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.shop_activity_buy_trade_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BuyTradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BuyTradeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then passes the view to
        // bind for the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.shop_activity_buy_trade_details, null, false), bindingComponent);
    }
    @NonNull
    public static BuyTradeDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BuyTradeDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail the check rather than throw a
        // NullPointerException, so any view whose tag is not this layout's marker gets a
        // RuntimeException.
        if (!"layout/shop_activity_buy_trade_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BuyTradeDetailsBinding(bindingComponent, view);
    }
}

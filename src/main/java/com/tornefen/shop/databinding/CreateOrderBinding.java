/*
 * Wraps an order-creation screen layout, exposing a toolbar, title, a row of labelled text and
 * image views, a bottom frame with two text actions and a RecyclerView as typed fields. Static ids
 * map each view to a slot in a 12-slot array with the root at 0. The constructor fills that array
 * through mapBindings and casts each slot into its field. No fields are observed and no variables
 * are bound. A one-bit dirty mask is set by invalidateAll and read and cleared by executeBindings.
 */
package com.tornefen.shop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.shop.R;

public class CreateOrderBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings resolves views from the id table alone.
        sIncludes = null;
        // The ids come from three resource classes. The slots still run 1–11 with no gaps, and
        // each slot matches one cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_field, 3);
        sViewsWithIds.put(R.id.iv_go_right, 4);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_must, 5);
        sViewsWithIds.put(com.tornefen.im.R.id.tv_unit, 6);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_input, 7);
        sViewsWithIds.put(R.id.fl_bottom, 8);
        sViewsWithIds.put(R.id.tv_again, 9);
        sViewsWithIds.put(R.id.tv_conversation, 10);
        sViewsWithIds.put(R.id.rv_content, 11);
    }
    // views
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final ImageView ivGoRight;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAgain;
    @NonNull
    public final TextView tvConversation;
    @NonNull
    public final TextView tvField;
    @NonNull
    public final TextView tvInput;
    @NonNull
    public final TextView tvMust;
    @NonNull
    public final TextView tvUnit;

    /**
     * -1 sets every bit, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CreateOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 12 slots: the root at 0 plus eleven id-bearing views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.flBottom = (FrameLayout) bindings[8];
        this.ivGoRight = (ImageView) bindings[4];
        // Unlike the other screens, this root is a LinearLayout, so the cast at slot 0 depends on
        // the layout's top element being one.
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout marker tag; setRootTag then attaches this binding to the root.
        this.rootView.setTag(null);
        this.rvContent = (RecyclerView) bindings[11];
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAgain = (TextView) bindings[9];
        this.tvConversation = (TextView) bindings[10];
        this.tvField = (TextView) bindings[3];
        this.tvInput = (TextView) bindings[7];
        this.tvMust = (TextView) bindings[5];
        this.tvUnit = (TextView) bindings[6];
        setRootTag(root);
        // Schedules the initial binding pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment leaves exactly bit 0x1 set, whatever was pending before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero mask, either the initial -1 or 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // No observed fields, so a change notification never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a concurrent invalidateAll from being wiped
            // by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to return the binding registered for this layout.
        return (CreateOrderBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.shop_activity_create_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached from any parent; bind then verifies the marker tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.shop_activity_create_order, null, false), bindingComponent);
    }
    @NonNull
    public static CreateOrderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateOrderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Comparing from the literal side lets a null tag fail the check cleanly, with a
        // RuntimeException, rather than a NullPointerException.
        if (!"layout/shop_activity_create_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateOrderBinding(bindingComponent, view);
    }
}

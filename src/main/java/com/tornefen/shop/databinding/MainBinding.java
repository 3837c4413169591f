/*
 * Binds the shop main screen layout to typed fields for its toolbar, user icon, menu texts,
 * RecyclerView and empty and notify panels. mapBindings fills a 17-entry array once, using a
 * static id table for slots 1 to 16, and the constructor casts each slot into a field. The top
 * view in slot 0 is a RelativeLayout kept privately as rlRoot, while the public root field is a
 * LinearLayout found by the id root. The static inflate and bind methods create instances, and
 * there are no variables or observed fields.
 */
package com.tornefen.shop.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.core.view.CenterCharTextView;
import com.tornefen.core.view.CircleImageView;
import com.tornefen.shop.R;

public class MainBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Id to slot table for this layout, filled in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final CircleImageView civUserIcon;

    /**
     * Holds slot 0, the layout's top view; it is private, so callers reach the outer
     * RelativeLayout only through getRoot.
     */
    @NonNull
    private final RelativeLayout rlRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlEmptyData;

    @NonNull
    public final RelativeLayout rlNotify;

    /**
     * Not the top view: this is the LinearLayout with id root in slot 2, inside rlRoot.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCertification;

    @NonNull
    public final CenterCharTextView tvEmptyDec;

    @NonNull
    public final CenterCharTextView tvNotify;

    @NonNull
    public final TextView tvOrderManager;

    @NonNull
    public final TextView tvProductManager;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTradeManager;

    @NonNull
    public final View view1;

    /**
     * Nonzero while the single pending binding pass has not run: -1L at first, 0x1 after
     * invalidateAll, and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slot 1 is tv_share and slot 2 is the view with id root. The highest slot, 16, plus the
        // root slot 0 gives the array size of 17.
        sViewsWithIds.put(R.id.tv_share, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.civ_user_icon, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_setting, 6);
        sViewsWithIds.put(R.id.tv_product_manager, 7);
        sViewsWithIds.put(R.id.tv_order_manager, 8);
        sViewsWithIds.put(R.id.tv_trade_manager, 9);
        sViewsWithIds.put(R.id.view_1, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.rl_empty_data, 12);
        sViewsWithIds.put(R.id.tv_empty_dec, 13);
        sViewsWithIds.put(R.id.rl_notify, 14);
        sViewsWithIds.put(R.id.tv_certification, 15);
        sViewsWithIds.put(R.id.tv_notify, 16);
    }

    public MainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once; slot 0 is the tagged top view, and the other slots are looked up
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, sViewsWithIds);
        this.civUserIcon = (CircleImageView) bindings[4];
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the layout tag only on slot 0, which is the view that carried it.
        this.rlRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.rlEmptyData = (RelativeLayout) bindings[12];
        this.rlNotify = (RelativeLayout) bindings[14];
        // The root field is filled from slot 2, not slot 0.
        this.root = (LinearLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        this.tvAddress = (TextView) bindings[5];
        this.tvCertification = (TextView) bindings[15];
        this.tvEmptyDec = (CenterCharTextView) bindings[13];
        this.tvNotify = (CenterCharTextView) bindings[16];
        this.tvOrderManager = (TextView) bindings[8];
        this.tvProductManager = (TextView) bindings[7];
        this.tvSetting = (TextView) bindings[6];
        this.tvShare = (TextView) bindings[1];
        this.tvTradeManager = (TextView) bindings[9];
        this.view1 = (View) bindings[10];
        // This root is the constructor parameter, the same view as rlRoot, not the root field; it
        // stores the binding on that view for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MainBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.shop_activity_main,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.shop_activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static MainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/shop_activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new MainBinding(bindingComponent, view);
    }
}

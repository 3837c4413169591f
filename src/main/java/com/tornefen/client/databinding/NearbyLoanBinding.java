/*
 * Binds the nearby-loan screen layout to typed fields: a toolbar and title, a map view with zoom
 * and location buttons, an address line, a message panel with a common-phrases list and send
 * controls, and a marquee view. Nothing in it is observed and there are no includes, so the
 * binding is a fixed lookup of views. The static inflate and bind methods check the root's layout
 * tag and construct it. The constructor maps 21 slots into fields and calls invalidateAll, which
 * sets one dirty bit and requests a rebind. executeBindings then only clears that bit under the
 * instance lock.
 */
package com.tornefen.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.TextureMapView;
import com.tornefen.client.R;
import com.tornefen.core.view.UPMarqueeView;

public class NearbyLoanBinding extends ViewDataBinding {

    /**
     * Stays null in the static block because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds a slot for each of the 20 views with ids, from 1 to 20; slot 0 is the root, giving 21
     * slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Filled from the view with id bmapView, which sits in slot 5.
     */
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final ImageView ivCommonUse;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivShutdown;
    @NonNull
    public final ImageView ivZoomBigger;
    @NonNull
    public final ImageView ivZoomSmaller;
    @NonNull
    public final LinearLayout llSend;
    /**
     * Private, so callers reach the root through getRoot rather than this field.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RelativeLayout rlMessage;
    @NonNull
    public final RelativeLayout rlMessageContent;
    /**
     * Found by an id from com.tornefen.auth.R rather than this module's R; it is mapped to slot 4.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RecyclerView rvCommonUse;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvManagers;
    @NonNull
    public final TextView tvMass;
    @NonNull
    public final TextView tvSend;
    /**
     * Filled from the view with id upview1, which sits in slot 20.
     */
    @NonNull
    public final UPMarqueeView upMarqueeView;
    @NonNull
    public final View viewLine;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_managers, 3);
        // The id is resolved from com.tornefen.auth.R, so the layout's view must carry that
        // module's rl_root id for this slot to be filled.
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_root, 4);
        sViewsWithIds.put(R.id.bmapView, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.iv_zoom_smaller, 7);
        sViewsWithIds.put(R.id.iv_zoom_bigger, 8);
        sViewsWithIds.put(R.id.iv_location, 9);
        sViewsWithIds.put(R.id.rl_message, 10);
        sViewsWithIds.put(R.id.tv_mass, 11);
        sViewsWithIds.put(R.id.ll_send, 12);
        sViewsWithIds.put(R.id.iv_common_use, 13);
        sViewsWithIds.put(R.id.tv_send, 14);
        sViewsWithIds.put(R.id.et_message, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.rv_common_use, 17);
        sViewsWithIds.put(R.id.rl_message_content, 18);
        sViewsWithIds.put(R.id.iv_shutdown, 19);
        sViewsWithIds.put(R.id.upview1, 20);
    }

    /**
     * The 0 passed to the parent means no observed local fields, which is why onFieldChange never
     * matches a case.
     */
    public NearbyLoanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 21 must cover the highest slot, 20, plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mapView = (TextureMapView) bindings[5];
        this.etMessage = (EditText) bindings[15];
        this.ivCommonUse = (ImageView) bindings[13];
        this.ivLocation = (ImageView) bindings[9];
        this.ivShutdown = (ImageView) bindings[19];
        this.ivZoomBigger = (ImageView) bindings[8];
        this.ivZoomSmaller = (ImageView) bindings[7];
        this.llSend = (LinearLayout) bindings[12];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so the same root would fail bind a
        // second time; setRootTag below attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.rlMessage = (RelativeLayout) bindings[10];
        this.rlMessageContent = (RelativeLayout) bindings[18];
        this.rlRoot = (RelativeLayout) bindings[4];
        this.rvCommonUse = (RecyclerView) bindings[17];
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAddress = (TextView) bindings[6];
        this.tvManagers = (TextView) bindings[3];
        this.tvMass = (TextView) bindings[11];
        this.tvSend = (TextView) bindings[14];
        this.upMarqueeView = (UPMarqueeView) bindings[20];
        this.viewLine = (View) bindings[16];
        setRootTag(root);
        // Runs after every field is assigned, setting the only dirty bit and scheduling a rebind.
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
        switch (localFieldId) {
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
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static NearbyLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearbyLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NearbyLoanBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_nearby_loan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NearbyLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearbyLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_nearby_loan, null, false), bindingComponent);
    }
    @NonNull
    public static NearbyLoanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearbyLoanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/client_activity_nearby_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NearbyLoanBinding(bindingComponent, view);
    }
}

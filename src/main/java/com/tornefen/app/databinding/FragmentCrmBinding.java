/*
 * Wraps an inflated dashboard layout with a banner area, three groups of label views and two image
 * views, plus the included CRM title layout as a nested binding. The outer root is a FrameLayout
 * in slot 0. Inside it, a LinearLayout in slot 1 holds the include, so the title binding sits in
 * slot 2. The constructor casts a 27-entry slot array into final fields and tags both roots.
 * dirtyFlags is shared under the object lock by invalidateAll, onChangeTitleCrmFragment and
 * executeBindings, and executeBindings runs the title binding. Instances come from inflate or
 * bind, which checks the root's layout tag.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.app.R;
import com.tornefen.app.view.BesselView;
import com.tornefen.core.view.mzbanner.MZBannerView;

public class FragmentCrmBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Unlike the other layouts here, the include is registered on slot 1, the inner
        // LinearLayout, not on the root. It puts the title_crm_fragment binding at slot 2.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        INCLUDES.setIncludes(1, new String[]{"title_crm_fragment"}, new int[]{2}, new int[]{R.layout.title_crm_fragment});
        // Slots 3 to 26 go to views found by ID. For example, R.id.iv_renewal at 26 is the highest
        // slot, so the array size must be at least 27.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_cotent, 3);
        VIEW_IDS.put(R.id.rl_banner, 4);
        VIEW_IDS.put(R.id.view, 5);
        VIEW_IDS.put(R.id.bv_top, 6);
        VIEW_IDS.put(R.id.banner, 7);
        VIEW_IDS.put(R.id.vp_banner, 8);
        VIEW_IDS.put(R.id.rl_customer, 9);
        VIEW_IDS.put(R.id.tv_customer_title, 10);
        VIEW_IDS.put(R.id.tv_add_customer, 11);
        VIEW_IDS.put(R.id.tv_my_concern, 12);
        VIEW_IDS.put(R.id.tv_my_customer, 13);
        VIEW_IDS.put(R.id.tv_open_sea, 14);
        VIEW_IDS.put(R.id.tv_type_in_award, 15);
        VIEW_IDS.put(R.id.rl_business, 16);
        VIEW_IDS.put(R.id.tv_business_title, 17);
        VIEW_IDS.put(R.id.tv_loan_management, 18);
        VIEW_IDS.put(R.id.tv_schedule, 19);
        VIEW_IDS.put(R.id.tv_target, 20);
        VIEW_IDS.put(R.id.tv_sms, 21);
        VIEW_IDS.put(R.id.rl_other, 22);
        VIEW_IDS.put(R.id.tv_other_title, 23);
        VIEW_IDS.put(R.id.tv_user_way, 24);
        VIEW_IDS.put(R.id.iv_buy, 25);
        VIEW_IDS.put(R.id.iv_renewal, 26);
    }

    @NonNull
    public final MZBannerView banner;
    @NonNull
    public final BesselView bvTop;
    @NonNull
    public final ImageView ivBuy;
    @NonNull
    public final ImageView ivRenewal;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final LinearLayout rlBusiness;
    @NonNull
    public final LinearLayout rlCustomer;
    @NonNull
    public final LinearLayout rlOther;
    @Nullable
    public final TitleCrmFragmentBinding viewTitle;
    // views;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Bit 0x1 is set when the title binding reports field 0; 0x2 is a full invalidation; zero is
     * clean.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView tvAddCustomer;
    @NonNull
    public final TextView tvBusinessTitle;
    @NonNull
    public final TextView tvCustomerTitle;
    @NonNull
    public final TextView tvLoanManagement;
    @NonNull
    public final TextView tvMyConcern;
    @NonNull
    public final TextView tvMyCustomer;
    @NonNull
    public final TextView tvOpenSea;
    @NonNull
    public final TextView tvOtherTitle;
    @NonNull
    public final TextView tvSchedule;
    @NonNull
    public final TextView tvSms;
    @NonNull
    public final TextView tvTarget;
    @NonNull
    public final TextView tvTypeInAward;
    @NonNull
    public final TextView tvUserWay;
    @NonNull
    public final View separatorView;
    @NonNull
    public final ViewPager vpBanner;

    public FragmentCrmBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the nested title binding, local field ID 0.
        super(bindingComponent, root, 1);
        // After this call, index 0 is the FrameLayout root, 1 the inner LinearLayout, 2 the title
        // binding, and 3 to 26 follow VIEW_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, INCLUDES, VIEW_IDS);
        this.banner = (MZBannerView) bindings[7];
        this.bvTop = (BesselView) bindings[6];
        this.ivBuy = (ImageView) bindings[25];
        this.ivRenewal = (ImageView) bindings[26];
        this.llContent = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[1];
        // Both the inner LinearLayout and the outer FrameLayout have their tags cleared once
        // mapped, because each is a tagged view that mapBindings resolves into a slot.
        this.rootLayout.setTag(null);
        this.rlBanner = (RelativeLayout) bindings[4];
        this.rlBusiness = (LinearLayout) bindings[16];
        this.rlCustomer = (LinearLayout) bindings[9];
        this.rlOther = (LinearLayout) bindings[22];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.viewTitle = (TitleCrmFragmentBinding) bindings[2];
        // Makes the title binding a child, so this binding's executeBindings drives it.
        setContainedBinding(this.viewTitle);
        this.tvAddCustomer = (TextView) bindings[11];
        this.tvBusinessTitle = (TextView) bindings[17];
        this.tvCustomerTitle = (TextView) bindings[10];
        this.tvLoanManagement = (TextView) bindings[18];
        this.tvMyConcern = (TextView) bindings[12];
        this.tvMyCustomer = (TextView) bindings[13];
        this.tvOpenSea = (TextView) bindings[14];
        this.tvOtherTitle = (TextView) bindings[23];
        this.tvSchedule = (TextView) bindings[19];
        this.tvSms = (TextView) bindings[21];
        this.tvTarget = (TextView) bindings[20];
        this.tvTypeInAward = (TextView) bindings[15];
        this.tvUserWay = (TextView) bindings[24];
        this.separatorView = (View) bindings[5];
        // Slot 5 is typed as a plain View, so no widget-specific cast is needed for it.
        this.vpBanner = (ViewPager) bindings[8];
        setRootTag(root);
        // Schedules the first full binding pass for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending 0x1, since a full pass covers it.
            dirtyFlags = 2;
        }
        // Invalidates the nested title binding so it rebinds in the same pass.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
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
                return onChangeTitleCrmFragment((TitleCrmFragmentBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field ID 0 sets bit 0x1 and returns true, which makes the base class schedule a rebind.
     * Other field IDs are ignored.
     */
    private boolean onChangeTitleCrmFragment(TitleCrmFragmentBinding TitleCrmFragment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.viewTitle);
    }

    @NonNull
    public static FragmentCrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCrmBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.fragment_crm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCrmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.fragment_crm, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCrmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCrmBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_crm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCrmBinding(bindingComponent, view);
    }
}

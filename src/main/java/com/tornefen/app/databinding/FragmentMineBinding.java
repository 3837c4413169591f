/*
 * Binds the fragment_mine layout by pulling fifty-five id-tagged views and an included title
 * binding out of the inflated tree into final, typed fields. The static tables tell mapBindings
 * where each piece goes: slot 0 is the root, includes puts view_title's binding in slot 1, and
 * viewsWithIds sends each listed id to a slot from 2 to 56. The constructor then casts each slot
 * to its field type, so a slot number and its cast must agree with the table. Change tracking uses
 * two bits in mDirtyFlags under this object's lock. invalidateAll and a reported change of the
 * title binding set them, and executeBindings clears them before running the title's own pending
 * work.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tornefen.app.view.BesselView;
import com.tornefen.core.view.CircleImageView;

public class FragmentMineBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // 57 slots: index 0 for the root, 1 for the include, and 2 to 56 for the id entries below.
        // The constructor passes the same count to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(57);
        // The include sits inside the root view at slot 0, and its binding takes slot 1.
        includes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{com.tornefen.app.R.layout.view_title});
        // Each put maps a view id to its slot. Example: tv_trust_score is put at 29, so
        // mapBindings stores that view at bindings[29], which the constructor casts to TextView
        // for tvTrustScore.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.tornefen.app.R.id.bv_top, 2);
        viewsWithIds.put(com.tornefen.app.R.id.civ_head, 3);
        viewsWithIds.put(com.tornefen.app.R.id.ll_dec, 4);
        viewsWithIds.put(com.lorritor.R.id.tv_name, 5);
        viewsWithIds.put(com.tornefen.im.R.id.tv_company, 6);
        viewsWithIds.put(com.tornefen.app.R.id.rl_personal_info, 7);
        viewsWithIds.put(com.tornefen.app.R.id.civ_head_imag, 8);
        viewsWithIds.put(com.tornefen.app.R.id.rl_head, 9);
        viewsWithIds.put(com.tornefen.app.R.id.tv_username, 10);
        viewsWithIds.put(com.tornefen.app.R.id.tv_id, 11);
        viewsWithIds.put(com.tornefen.app.R.id.tv_companyname, 12);
        viewsWithIds.put(com.tornefen.app.R.id.tv_remark, 13);
        viewsWithIds.put(com.tornefen.app.R.id.sv_root, 14);
        viewsWithIds.put(com.tornefen.app.R.id.ll_setting, 15);
        viewsWithIds.put(com.tornefen.app.R.id.rl_tag, 16);
        viewsWithIds.put(com.tornefen.app.R.id.view_1, 17);
        viewsWithIds.put(com.tornefen.app.R.id.iv_partner, 18);
        viewsWithIds.put(com.tornefen.app.R.id.iv_crm, 19);
        viewsWithIds.put(com.tornefen.app.R.id.ll_trade, 20);
        viewsWithIds.put(com.tornefen.app.R.id.tv_trade_all, 21);
        viewsWithIds.put(com.tornefen.app.R.id.tv_trade_ing, 22);
        viewsWithIds.put(com.tornefen.app.R.id.tv_trade_finish, 23);
        viewsWithIds.put(com.tornefen.app.R.id.tv_trade_close, 24);
        viewsWithIds.put(com.tornefen.app.R.id.rl_trust, 25);
        viewsWithIds.put(com.tornefen.app.R.id.iv_trust, 26);
        viewsWithIds.put(com.tornefen.app.R.id.tv_trust, 27);
        viewsWithIds.put(com.tornefen.app.R.id.iv_go_right_trust, 28);
        viewsWithIds.put(com.tornefen.app.R.id.tv_trust_score, 29);
        // From rl_product onward the entries come in runs of three, a RelativeLayout, an ImageView
        // and a TextView in the constructor's casts; for example, rl_account 33, iv_account 34 and
        // tv_account 35.
        viewsWithIds.put(com.tornefen.app.R.id.rl_product, 30);
        viewsWithIds.put(com.tornefen.app.R.id.iv_product, 31);
        viewsWithIds.put(com.tornefen.app.R.id.tv_product, 32);
        viewsWithIds.put(com.tornefen.app.R.id.rl_account, 33);
        viewsWithIds.put(com.tornefen.app.R.id.iv_account, 34);
        viewsWithIds.put(com.tornefen.app.R.id.tv_account, 35);
        viewsWithIds.put(com.tornefen.app.R.id.rl_info, 36);
        viewsWithIds.put(com.tornefen.app.R.id.iv_info, 37);
        viewsWithIds.put(com.tornefen.app.R.id.tv_info, 38);
        viewsWithIds.put(com.tornefen.app.R.id.rl_report, 39);
        viewsWithIds.put(com.tornefen.app.R.id.iv_report, 40);
        viewsWithIds.put(com.tornefen.app.R.id.tv_report, 41);
        viewsWithIds.put(com.tornefen.app.R.id.rl_certification, 42);
        viewsWithIds.put(com.tornefen.app.R.id.iv_certification, 43);
        viewsWithIds.put(com.tornefen.app.R.id.tv_certification, 44);
        viewsWithIds.put(com.tornefen.app.R.id.rl_tool, 45);
        viewsWithIds.put(com.tornefen.app.R.id.iv_tool, 46);
        viewsWithIds.put(com.tornefen.app.R.id.tv_tool, 47);
        viewsWithIds.put(com.tornefen.app.R.id.rl_service_center, 48);
        viewsWithIds.put(com.tornefen.app.R.id.iv_service_center, 49);
        viewsWithIds.put(com.tornefen.app.R.id.tv_service_center, 50);
        viewsWithIds.put(com.tornefen.app.R.id.rl_settings, 51);
        viewsWithIds.put(com.tornefen.app.R.id.iv_settings, 52);
        viewsWithIds.put(com.tornefen.app.R.id.tv_settings, 53);
        viewsWithIds.put(com.tornefen.app.R.id.rl_feedback, 54);
        viewsWithIds.put(com.tornefen.app.R.id.iv_feedback, 55);
        viewsWithIds.put(com.tornefen.app.R.id.tv_feedback, 56);
    }

    /**
     * Each view field is final and is set once in the constructor from the slot its id was given
     * in viewsWithIds; no method here looks a view up again afterwards.
     */
    @NonNull
    public final BesselView bvTop;
    @NonNull
    public final CircleImageView civHead;
    @NonNull
    public final CircleImageView civHeadImage;
    @NonNull
    public final ImageView ivAccount;
    @NonNull
    public final ImageView ivCertification;
    @NonNull
    public final ImageView ivCrm;
    @NonNull
    public final ImageView ivFeedback;
    @NonNull
    public final ImageView ivGoRightTrust;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ImageView ivPartner;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final ImageView ivServiceCenter;
    @NonNull
    public final ImageView ivSettings;
    @NonNull
    public final ImageView ivTool;
    @NonNull
    public final ImageView ivTrust;
    @NonNull
    public final LinearLayout llDec;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llTrade;
    @NonNull
    public final RelativeLayout rlAccount;
    @NonNull
    public final RelativeLayout rlCertification;
    @NonNull
    public final RelativeLayout rlFeedback;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RelativeLayout rlInfo;
    @NonNull
    public final RelativeLayout rlPersonalInfo;
    @NonNull
    public final RelativeLayout rlProduct;
    @NonNull
    public final RelativeLayout rlReport;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2; after
     * that, only 0x1 and 0x2 are ever set, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rlServiceCenter;
    @NonNull
    public final RelativeLayout rlSettings;
    @NonNull
    public final RelativeLayout rlTag;
    @NonNull
    public final RelativeLayout rlTool;
    @NonNull
    public final RelativeLayout rlTrust;
    @NonNull
    public final ScrollView svRoot;
    /**
     * Binding of the included title layout, taken from slot 1; invalidateAll and
     * hasPendingBindings call into it directly.
     */
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvCertification;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvCompanyname;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvProduct;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvServiceCenter;
    @NonNull
    public final TextView tvSettings;
    @NonNull
    public final TextView tvTool;
    @NonNull
    public final TextView tvTradeAll;
    @NonNull
    public final TextView tvTradeClose;
    @NonNull
    public final TextView tvTradeFinish;
    @NonNull
    public final TextView tvTradeIng;
    @NonNull
    public final TextView tvTrust;
    @NonNull
    public final TextView tvTrustScore;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final View view1;
    /**
     * Root of the layout, taken from slot 0; in the constructor, the parameter of the same name
     * hides this field.
     */
    @NonNull
    public final RelativeLayout root;

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the tree from the root and fills 57 slots using both static tables; each cast
        // below then takes its slot by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 57, includes, viewsWithIds);
        this.bvTop = (BesselView) bindings[2];
        this.civHead = (CircleImageView) bindings[3];
        this.civHeadImage = (CircleImageView) bindings[8];
        this.ivAccount = (ImageView) bindings[34];
        this.ivCertification = (ImageView) bindings[43];
        this.ivCrm = (ImageView) bindings[19];
        this.ivFeedback = (ImageView) bindings[55];
        this.ivGoRightTrust = (ImageView) bindings[28];
        this.ivInfo = (ImageView) bindings[37];
        this.ivPartner = (ImageView) bindings[18];
        this.ivProduct = (ImageView) bindings[31];
        this.ivReport = (ImageView) bindings[40];
        this.ivServiceCenter = (ImageView) bindings[49];
        this.ivSettings = (ImageView) bindings[52];
        this.ivTool = (ImageView) bindings[46];
        this.ivTrust = (ImageView) bindings[26];
        this.llDec = (LinearLayout) bindings[4];
        this.llSetting = (LinearLayout) bindings[15];
        this.llTrade = (LinearLayout) bindings[20];
        this.rlAccount = (RelativeLayout) bindings[33];
        this.rlCertification = (RelativeLayout) bindings[42];
        this.rlFeedback = (RelativeLayout) bindings[54];
        this.rlHead = (RelativeLayout) bindings[9];
        this.rlInfo = (RelativeLayout) bindings[36];
        this.rlPersonalInfo = (RelativeLayout) bindings[7];
        this.rlProduct = (RelativeLayout) bindings[30];
        this.rlReport = (RelativeLayout) bindings[39];
        // this.root is the mapped slot 0, while the bare root used later is the constructor's View
        // argument; the slot's plain tag is cleared once mapping is done with it.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.rlServiceCenter = (RelativeLayout) bindings[48];
        this.rlSettings = (RelativeLayout) bindings[51];
        this.rlTag = (RelativeLayout) bindings[16];
        this.rlTool = (RelativeLayout) bindings[45];
        this.rlTrust = (RelativeLayout) bindings[25];
        this.svRoot = (ScrollView) bindings[14];
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Registers the title binding as contained by this one, so its rebind requests come
        // through this binding.
        setContainedBinding(this.viewTitle);
        this.tvAccount = (TextView) bindings[35];
        this.tvCertification = (TextView) bindings[44];
        this.tvCompany = (TextView) bindings[6];
        this.tvCompanyname = (TextView) bindings[12];
        this.tvFeedback = (TextView) bindings[56];
        this.tvId = (TextView) bindings[11];
        this.tvInfo = (TextView) bindings[38];
        this.tvName = (TextView) bindings[5];
        this.tvProduct = (TextView) bindings[32];
        this.tvRemark = (TextView) bindings[13];
        this.tvReport = (TextView) bindings[41];
        this.tvServiceCenter = (TextView) bindings[50];
        this.tvSettings = (TextView) bindings[53];
        this.tvTool = (TextView) bindings[47];
        this.tvTradeAll = (TextView) bindings[21];
        this.tvTradeClose = (TextView) bindings[24];
        this.tvTradeFinish = (TextView) bindings[23];
        this.tvTradeIng = (TextView) bindings[22];
        this.tvTrust = (TextView) bindings[27];
        this.tvTrustScore = (TextView) bindings[29];
        this.tvUsername = (TextView) bindings[10];
        this.view1 = (View) bindings[17];
        // Uses the parameter, not the field, to attach this binding to the view that was passed
        // in.
        setRootTag(root);
        // Runs last so that every field, viewTitle included, is assigned before invalidateAll
        // touches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-rebind bit; a pending 0x1 is dropped because a full pass
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included title, so both are rebound on the next pass.
        this.viewTitle.invalidateAll();
        // Asks the library to schedule executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then the title binding's state, because
        // executeBindings passes work on to it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored; the class has no variable fields to
        // set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Example: flags at 0x0 after a pass become 0x1, and hasPendingBindings then returns true;
     * returning true tells the caller the change was taken.
     */
    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // field id 0 marks a change of the whole included binding
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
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
            // Copy and reset happen in one locked step, so a concurrent onChangeViewTitle either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a pass is the title binding's pending bindings; this binding sets no
        // view properties of its own.
        executeBindingsOn(viewTitle);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut for the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the view and its binding together, and the cast expects
        // this class for fragment_mine.
        return (FragmentMineBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies here too.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must read layout/fragment_mine_0; a null tag or any other value throws before a
        // binding is built.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}

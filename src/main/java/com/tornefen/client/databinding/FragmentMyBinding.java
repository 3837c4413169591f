/*
 * Gives typed access to the views of the personal page layout: an avatar, identity texts and a
 * column of icon-and-label rows, plus the included title bar binding. mapBindings fills a 33-slot
 * array: the root at 0, the title binding at 1, and one slot from 2 to 32 for each of the 31 ids
 * in VIEWS_WITH_IDS. The constructor casts each slot into a final field. No variables are bound.
 * Only whole-object changes of the title binding (bit 0x1) and full invalidation (bit 0x2) mark
 * work. executeBindings clears those bits and runs the title binding's pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.client.R;
import com.tornefen.core.view.CircleImageView;

public class FragmentMyBinding extends ViewDataBinding {

    /**
     * 33 entries: slot 0 for the root, slot 1 for the title, and slots 2 to 32 for the 31 mapped
     * ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(33);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The include tagged client_view_title under the root is bound into slot 1 as its own
        // binding.
        INCLUDES.setIncludes(0, new String[]{"client_view_title"},
                new int[]{1}, new int[]{R.layout.client_view_title});
        // Each id maps to a distinct slot. For example, civ_head goes to 3 and is cast to
        // CircleImageView for civHead, while iv_auth_entication and iv_authentication are separate
        // ids at 20 and 22 feeding two different fields.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_personal_info, 2);
        VIEWS_WITH_IDS.put(R.id.civ_head, 3);
        VIEWS_WITH_IDS.put(R.id.rl_head, 4);
        // This id is taken from com.lorritor.R instead of com.tornefen.client.R. It only resolves if
        // that R class holds the id actually used on the TextView in this layout. If it does not,
        // tvName is left null.
        VIEWS_WITH_IDS.put(com.lorritor.R.id.tv_name, 5);
        VIEWS_WITH_IDS.put(R.id.tv_id, 6);
        VIEWS_WITH_IDS.put(R.id.tv_mobile, 7);
        VIEWS_WITH_IDS.put(R.id.tv_id_authentication, 8);
        VIEWS_WITH_IDS.put(R.id.ll_settings, 9);
        VIEWS_WITH_IDS.put(R.id.rl_member_recommend, 10);
        VIEWS_WITH_IDS.put(R.id.iv_member_recommend, 11);
        VIEWS_WITH_IDS.put(R.id.tv_member_recommend, 12);
        VIEWS_WITH_IDS.put(R.id.rl_account, 13);
        VIEWS_WITH_IDS.put(R.id.iv_account, 14);
        VIEWS_WITH_IDS.put(R.id.tv_account, 15);
        VIEWS_WITH_IDS.put(R.id.rl_woderongzhixuqiushu, 16);
        VIEWS_WITH_IDS.put(R.id.iv_personal_info, 17);
        VIEWS_WITH_IDS.put(R.id.tv_personal_info, 18);
        VIEWS_WITH_IDS.put(R.id.rl_authentication, 19);
        VIEWS_WITH_IDS.put(R.id.iv_auth_entication, 20);
        VIEWS_WITH_IDS.put(R.id.tv_authentication, 21);
        VIEWS_WITH_IDS.put(R.id.iv_authentication, 22);
        VIEWS_WITH_IDS.put(R.id.tv_auth_status, 23);
        VIEWS_WITH_IDS.put(R.id.rl_caishenxiaomi, 24);
        VIEWS_WITH_IDS.put(R.id.iv_help_icon, 25);
        VIEWS_WITH_IDS.put(R.id.tv_help, 26);
        VIEWS_WITH_IDS.put(R.id.rl_settings, 27);
        VIEWS_WITH_IDS.put(R.id.iv_settings, 28);
        VIEWS_WITH_IDS.put(R.id.tv_settings, 29);
        VIEWS_WITH_IDS.put(R.id.rl_feedback, 30);
        VIEWS_WITH_IDS.put(R.id.iv_report, 31);
        VIEWS_WITH_IDS.put(R.id.tv_feedback, 32);
    }

    /**
     * Bit 0x1 is a title binding change and bit 0x2 is a full invalidation; -1 sets every bit so
     * the binding starts with pending work.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final CircleImageView civHead;
    @NonNull
    public final ImageView ivAccount;
    @NonNull
    public final ImageView ivAuthEntication;
    @NonNull
    public final ImageView ivAuthentication;
    @NonNull
    public final ImageView ivHelpIcon;
    @NonNull
    public final ImageView ivMemberRecommend;
    @NonNull
    public final ImageView ivPersonalInfo;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final ImageView ivSettings;
    @NonNull
    public final LinearLayout llSettings;
    @NonNull
    public final RelativeLayout rlAccount;
    @NonNull
    public final RelativeLayout rlAuthentication;
    @NonNull
    public final RelativeLayout rlCaishenxiaomi;
    @NonNull
    public final RelativeLayout rlFeedback;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RelativeLayout rlMemberRecommend;
    @NonNull
    public final RelativeLayout rlPersonalInfo;
    @NonNull
    public final RelativeLayout rlSettings;
    @NonNull
    public final RelativeLayout rlWoderongzhixuqiushu;
    @NonNull
    public final LinearLayout rootLayout;
	
    @Nullable
    public final ViewTitleBinding clientViewTitle;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAuthStatus;
    @NonNull
    public final TextView tvAuthentication;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvIdAuthentication;
    @NonNull
    public final TextView tvMemberRecommend;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPersonalInfo;
    @NonNull
    public final TextView tvSettings;

    public FragmentMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the title binding, which arrives in onFieldChange as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // Walks the tree once, placing each view whose id appears in VIEWS_WITH_IDS into its slot
        // and the include into slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, INCLUDES, VIEWS_WITH_IDS);
        // The cast must match the view type in the layout; a mismatch throws ClassCastException
        // during construction.
        this.civHead = (CircleImageView) bindings[3];
        this.ivAccount = (ImageView) bindings[14];
        this.ivAuthEntication = (ImageView) bindings[20];
        this.ivAuthentication = (ImageView) bindings[22];
        this.ivHelpIcon = (ImageView) bindings[25];
        this.ivMemberRecommend = (ImageView) bindings[11];
        this.ivPersonalInfo = (ImageView) bindings[17];
        this.ivReport = (ImageView) bindings[31];
        this.ivSettings = (ImageView) bindings[28];
        this.llSettings = (LinearLayout) bindings[9];
        this.rlAccount = (RelativeLayout) bindings[13];
        this.rlAuthentication = (RelativeLayout) bindings[19];
        this.rlCaishenxiaomi = (RelativeLayout) bindings[24];
        this.rlFeedback = (RelativeLayout) bindings[30];
        this.rlHead = (RelativeLayout) bindings[4];
        this.rlMemberRecommend = (RelativeLayout) bindings[10];
        this.rlPersonalInfo = (RelativeLayout) bindings[2];
        this.rlSettings = (RelativeLayout) bindings[27];
        this.rlWoderongzhixuqiushu = (RelativeLayout) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so a second direct bind on this view fails the tag check.
        this.rootLayout.setTag(null);
        this.clientViewTitle = (ViewTitleBinding) bindings[1];
        // Makes the title binding a child, so its whole-object changes reach onFieldChange.
        setContainedBinding(this.clientViewTitle);
        this.tvAccount = (TextView) bindings[15];
        this.tvAuthStatus = (TextView) bindings[23];
        this.tvAuthentication = (TextView) bindings[21];
        this.tvFeedback = (TextView) bindings[32];
        this.tvHelp = (TextView) bindings[26];
        this.tvId = (TextView) bindings[6];
        this.tvIdAuthentication = (TextView) bindings[8];
        this.tvMemberRecommend = (TextView) bindings[12];
        this.tvMobile = (TextView) bindings[7];
        this.tvName = (TextView) bindings[5];
        this.tvPersonalInfo = (TextView) bindings[18];
        this.tvSettings = (TextView) bindings[29];
        // Attaches this binding to the root view, so it can be found from the view afterwards.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending title bit with the full-invalidation bit; either one leads to
            // the same pass.
            dirtyFlags = 2;
        }
        // The title binding is invalidated along with this one, so both refresh in the scheduled
        // pass.
        this.clientViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; otherwise the title binding's pending
            // state decides.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (clientViewTitle.hasPendingBindings()) {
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
            case 0 :
                // Only slot 0 is observed; any other localFieldId falls through and returns false.
                return onChangeClientViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClientViewTitle(ViewTitleBinding ClientViewTitle, int fieldId) {
        // fieldId 0 marks a change to the whole title binding; other ids are not tracked here and
        // return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a change arriving mid-pass sets a new
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Hands the pass on to the title binding so its pending bindings run now.
        executeBindingsOn(clientViewTitle);
        // batch finished
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from carloan.com.carloan.R, while the view ids come from the client
        // and lorritor R classes.
        return (FragmentMyBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then passes through bind so the tag check runs.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag after inflation; other views, or an
        // already bound root, throw here.
        if (!"layout/client_fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }
}

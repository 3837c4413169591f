/*
 * Holds the views of the extra server fragment layout: a root LinearLayout, an included title
 * binding and twenty-four views captured by id, among them a ScrollView, RelativeLayouts,
 * ImageViews, TextViews and plain Views. mapBindings fills one 26-slot array from the include
 * table and the id map, and the constructor copies each slot into a typed field. Nothing is bound
 * by expression. The only observed source is the title, whose changes set a dirty bit, and
 * executeBindings forwards pending work to it. Instances come from the inflate and bind factories,
 * and bind checks the root's layout tag first.
 */
package com.tornefen.client.databinding;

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

public class ExtraServerFragmentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 for the root, 1 for the title include, and 2 to 25 for the views in the id
        // map below. The count must match the size passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"client_view_title"},
                new int[] {1},
                new int[] {com.tornefen.client.R.layout.client_view_title});
        // Each put ties a layout id to a slot, and the constructor reads the same slot numbers, so
        // adding or moving a view means changing both places together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tornefen.client.R.id.sv_content, 2);
        // Slots 3 to 15 run from rl_tab_1 to tv_tag_1, and slots 16 to 25 from rl_tab_2 to
        // tv_tag_2.
        sViewsWithIds.put(com.tornefen.client.R.id.rl_tab_1, 3);
        sViewsWithIds.put(com.tornefen.client.R.id.view_o_1, 4);
        sViewsWithIds.put(com.tornefen.client.R.id.view_v_1, 5);
        sViewsWithIds.put(com.tornefen.client.R.id.tv_need_loan_dec, 6);
        sViewsWithIds.put(com.tornefen.client.R.id.rl_recommend, 7);
        sViewsWithIds.put(com.tornefen.client.R.id.tv_go_recommend, 8);
        sViewsWithIds.put(com.tornefen.client.R.id.view_divider, 9);
        sViewsWithIds.put(com.tornefen.client.R.id.rl_cash_loan, 10);
        sViewsWithIds.put(com.tornefen.client.R.id.iv_need_loan, 11);
        sViewsWithIds.put(com.tornefen.client.R.id.iv_go_1, 12);
        sViewsWithIds.put(com.tornefen.client.R.id.tv_need_loan, 13);
        sViewsWithIds.put(com.tornefen.client.R.id.tv_need_loan_extra, 14);
        sViewsWithIds.put(com.tornefen.client.R.id.tv_tag_1, 15);
        sViewsWithIds.put(com.tornefen.client.R.id.rl_tab_2, 16);
        sViewsWithIds.put(com.tornefen.client.R.id.view_o_2, 17);
        sViewsWithIds.put(com.tornefen.client.R.id.view_v_2, 18);
        sViewsWithIds.put(com.tornefen.client.R.id.tv_need_credit_card_dec, 19);
        sViewsWithIds.put(com.tornefen.client.R.id.rl_credit_card, 20);
        sViewsWithIds.put(com.tornefen.client.R.id.iv_need_credit_card, 21);
        sViewsWithIds.put(com.tornefen.client.R.id.iv_go_2, 22);
        sViewsWithIds.put(com.tornefen.client.R.id.tv_credit_card, 23);
        sViewsWithIds.put(com.tornefen.client.R.id.tv_credit_card_extra, 24);
        sViewsWithIds.put(com.tornefen.client.R.id.tv_tag_2, 25);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    public final ImageView ivGo1;
    @NonNull
    public final ImageView ivGo2;
    @NonNull
    public final ImageView ivNeedCreditCard;
    @NonNull
    public final ImageView ivNeedLoan;
    @NonNull
    public final RelativeLayout rlCashLoan;
    @NonNull
    public final RelativeLayout rlCreditCard;
    @NonNull
    public final RelativeLayout rlRecommend;
    @NonNull
    public final RelativeLayout rlTab1;
    @NonNull
    public final RelativeLayout rlTab2;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ScrollView svContent;
    /**
     * Annotated Nullable, yet the constructor's invalidateAll calls into it, so the layout must
     * contain the title include.
     */
    @Nullable
    public final ViewTitleBinding titleInclude;
    @NonNull
    public final TextView tvCreditCard;
    @NonNull
    public final TextView tvCreditCardExtra;
    @NonNull
    public final TextView tvGoRecommend;
    @NonNull
    public final TextView tvNeedCreditCardDec;
    @NonNull
    public final TextView tvNeedLoan;
    @NonNull
    public final TextView tvNeedLoanDec;
    @NonNull
    public final TextView tvNeedLoanExtra;
    @NonNull
    public final TextView tvTag1;
    @NonNull
    public final TextView tvTag2;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewO1;
    @NonNull
    public final View viewO2;
    @NonNull
    public final View viewV1;
    @NonNull
    public final View viewV2;

    public ExtraServerFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed local field, used for the title at localFieldId 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the tree once and returns the slot array; a view whose id is not in
        // the map is not captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order. Each cast must match the view type in
        // the layout, or it throws ClassCastException; for example, slot 12 (iv_go_1) must hold an
        // ImageView.
        this.ivGo1 = (ImageView) bindings[12];
        this.ivGo2 = (ImageView) bindings[22];
        this.ivNeedCreditCard = (ImageView) bindings[21];
        this.ivNeedLoan = (ImageView) bindings[11];
        this.rlCashLoan = (RelativeLayout) bindings[10];
        this.rlCreditCard = (RelativeLayout) bindings[20];
        this.rlRecommend = (RelativeLayout) bindings[7];
        this.rlTab1 = (RelativeLayout) bindings[3];
        this.rlTab2 = (RelativeLayout) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, leaving the root's tag free.
        this.rootLayout.setTag(null);
        this.svContent = (ScrollView) bindings[2];
        this.titleInclude = (ViewTitleBinding) bindings[1];
        // Registers the title as a child binding of this one.
        setContainedBinding(this.titleInclude);
        this.tvCreditCard = (TextView) bindings[23];
        this.tvCreditCardExtra = (TextView) bindings[24];
        this.tvGoRecommend = (TextView) bindings[8];
        this.tvNeedCreditCardDec = (TextView) bindings[19];
        this.tvNeedLoan = (TextView) bindings[13];
        this.tvNeedLoanDec = (TextView) bindings[6];
        this.tvNeedLoanExtra = (TextView) bindings[14];
        this.tvTag1 = (TextView) bindings[15];
        this.tvTag2 = (TextView) bindings[25];
        this.viewDivider = (View) bindings[9];
        this.viewO1 = (View) bindings[4];
        this.viewO2 = (View) bindings[17];
        this.viewV1 = (View) bindings[5];
        this.viewV2 = (View) bindings[18];
        // Links this binding to the root view, so a lookup from that view returns it.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x2, dropping a pending 0x1, since a full pass
                // covers the title as well.
                mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title's pending work also counts, so a title change shows as pending here.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares nothing to set, so every id is reported as accepted while nothing is
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the title registered by the constructor; other ids fall
                // through to false.
                return onChangeTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ViewTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Example: from 0 after a pass, a title change with field id 0 sets 0x1,
                        // and hasPendingBindings turns true until the next executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Clearing before the child runs means a change during the pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        // The only work is the title's, because this layout binds no expressions itself.
        executeBindingsOn(titleInclude);
    }
    @NonNull
    public static ExtraServerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExtraServerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses the library's inflate, so the binding is created whether or not the view is
        // attached to the parent.
        return (ExtraServerFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_fragment_extra_server, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExtraServerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExtraServerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_fragment_extra_server, null, false), bindingComponent);
    }
    @NonNull
    public static ExtraServerFragmentBinding bind(@NonNull View view) {
        // Uses the default binding component set on DataBindingUtil.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExtraServerFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other tag, including one already cleared by an
        // earlier binding, throws a RuntimeException that names what was found.
        if (!"layout/client_fragment_extra_server_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExtraServerFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

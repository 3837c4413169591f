/*
 * Holds typed references to the twenty slots of the activity_cash_loan_details layout, including
 * text fields, dividers, a circular logo image, an X5WebView and one included title binding. The
 * constructor maps the whole tree in one pass, stores each slot in a final field, attaches the
 * title as a contained binding, and triggers a full refresh. mDirtyFlags, always guarded by a lock
 * on this object, records title changes and full refreshes until executeBindings clears it and
 * runs the title. No values are written to the views here. inflate and bind create instances, and
 * bind rejects a root whose tag names another layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.app.R;
import com.tornefen.core.view.CircleImageView;
import com.tornefen.core.view.x5web.X5WebView;

public class CashLoanDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 the included title, and 2 to 19 the views with ids.
        // mapBindings receives the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The one include sits directly under the root and fills slot 1 from view_title.
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        // The ids here come from more than one R class. Each key is compared with a view's id
        // during mapping, and the value is the slot that view goes into.
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(carloan.com.carloan.R.id.iv_company_logo, 3);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_company_name, 4);
        sViewsWithIds.put(R.id.tv_promote_tag, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.tv_cost_of_mouth_dec, 7);
        sViewsWithIds.put(R.id.tv_cost_of_mouth, 8);
        sViewsWithIds.put(R.id.tv_cost_of_mouth_unit, 9);
        sViewsWithIds.put(R.id.ll_dec, 10);
        sViewsWithIds.put(R.id.rl_dec_left, 11);
        sViewsWithIds.put(com.tornefen.client.R.id.tv_limit_num, 12);
        sViewsWithIds.put(R.id.tv_limit_num_dec, 13);
        sViewsWithIds.put(R.id.rl_dec_rigth, 14);
        sViewsWithIds.put(R.id.tv_limit_time_num, 15);
        sViewsWithIds.put(R.id.tv_limit_time_num_dec, 16);
        sViewsWithIds.put(R.id.view_divider2, 17);
        sViewsWithIds.put(R.id.tv_share, 18);
        sViewsWithIds.put(R.id.x5_content, 19);
    }
    /**
     * All bits start set (-1). 0x1 marks a title change and 0x2 a full refresh, per the mapping at
     * the end.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CircleImageView companyLogo;
    @NonNull
    public final LinearLayout llDec;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlDecLeft;
    @NonNull
    public final RelativeLayout rlDecRight;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvCostOfMouth;
    @NonNull
    public final TextView tvCostOfMouthDec;
    @NonNull
    public final TextView tvCostOfMouthUnit;
    @NonNull
    public final TextView tvLimitNum;
    @NonNull
    public final TextView tvLimitNumDec;
    @NonNull
    public final TextView tvLimitTimeNum;
    @NonNull
    public final TextView tvLimitTimeNumDec;
    @NonNull
    public final TextView tvPromoteTag;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final X5WebView x5Content;

    public CashLoanDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, passed to onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        // Builds the slot array in a single walk of the tree; every cast below indexes into it.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Fields are assigned in declaration order, not slot order, so each index must match the
        // static map. For example, companyLogo reads slot 3 and tvCompanyName reads slot 4.
        this.companyLogo = (CircleImageView) bindings[3];
        this.llDec = (LinearLayout) bindings[10];
        this.rlContent = (RelativeLayout) bindings[2];
        this.rlDecLeft = (RelativeLayout) bindings[11];
        this.rlDecRight = (RelativeLayout) bindings[14];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. The other views were located by id and keep their tags.
        this.rootLayout.setTag(null);
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Attaches viewTitle as a child binding, so its refreshes happen during this binding's
        // passes.
        setContainedBinding(this.viewTitle);
        this.tvCompanyName = (TextView) bindings[4];
        this.tvCostOfMouth = (TextView) bindings[8];
        this.tvCostOfMouthDec = (TextView) bindings[7];
        this.tvCostOfMouthUnit = (TextView) bindings[9];
        this.tvLimitNum = (TextView) bindings[12];
        this.tvLimitNumDec = (TextView) bindings[13];
        this.tvLimitTimeNum = (TextView) bindings[15];
        this.tvLimitTimeNumDec = (TextView) bindings[16];
        this.tvPromoteTag = (TextView) bindings[5];
        this.tvShare = (TextView) bindings[18];
        // Both dividers are held as plain View, since the casts ask for nothing more specific.
        this.viewDivider = (View) bindings[6];
        this.viewDivider2 = (View) bindings[17];
        this.x5Content = (X5WebView) bindings[19];
        setRootTag(root);
        // Comes after setRootTag so that the first pass is requested on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: 0x2 replaces any pending 0x1 because a full refresh also
                // covers the title.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so its own pass runs when executeBindings reaches it.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as soon as this binding has bits set; otherwise the answer comes from the
            // title.
            if (mDirtyFlags != 0) {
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
        // The layout declares no variables; any id returns true and the argument is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0 is known; unknown ids return false, so no rebind follows.
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // field id 0 stands for any change in the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 without clearing other bits, so 0x2 plus a title change gives
                    // 0x3.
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
            // Reading and zeroing under the lock means a title change made during the pass sets a
            // bit that the next pass sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the included title's bindings as part of this pass.
        executeBindingsOn(viewTitle);
        // batch finished
    }
    @NonNull
    public static CashLoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CashLoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout, and the cast expects this one.
        return (CashLoanDetailsBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.activity_cash_loan_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CashLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CashLoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_cash_loan_details, null, false), bindingComponent);
    }
    @NonNull
    public static CashLoanDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CashLoanDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact _0 tag for this layout is accepted; otherwise the thrown message shows
        // the tag found, even when it is null.
        if (!"layout/activity_cash_loan_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CashLoanDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

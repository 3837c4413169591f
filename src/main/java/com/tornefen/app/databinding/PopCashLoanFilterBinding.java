/*
 * Gathers the views of the pop_cash_loan_filter layout into public final fields. The layout has
 * two filter rows, each with a TextView label and two EditTexts joined by a plain View, followed
 * by an ll_cmd row holding reset and tv_comfire TextViews and a bottom FrameLayout. The factories
 * inflate or accept a view and check its layout tag before constructing. The constructor fills 13
 * slots in one walk using sViewsWithIds and casts each slot to its field. Nothing is bound or
 * observed, so mDirtyFlags only says whether a pass is pending.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class PopCashLoanFilterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 makes the first hasPendingBindings call return true.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final View connectLimit;
    @NonNull
    public final View connectLines;
    @NonNull
    public final EditText etLimitMax;
    @NonNull
    public final EditText etLimitMin;
    @NonNull
    public final EditText etLinesMax;
    @NonNull
    public final EditText etLinesMin;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final LinearLayout llCmd;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvComfire;
    @NonNull
    public final TextView tvFilterLimit;
    @NonNull
    public final TextView tvFilterLines;
    @NonNull
    public final TextView tvReset;

    static {
        // Slots run 1 to 12 in the same order as the fields are read in the constructor: the lines
        // row (1–4), the limit row (5–8), the command row (9–11) and the bottom container (12).
        sViewsWithIds.put(R.id.tv_filter_lines, 1);
        sViewsWithIds.put(R.id.connect_lines, 2);
        sViewsWithIds.put(R.id.et_lines_min, 3);
        sViewsWithIds.put(R.id.et_lines_max, 4);
        sViewsWithIds.put(R.id.tv_filter_limit, 5);
        sViewsWithIds.put(R.id.connect_limit, 6);
        sViewsWithIds.put(R.id.et_limit_min, 7);
        sViewsWithIds.put(R.id.et_limit_max, 8);
        sViewsWithIds.put(R.id.ll_cmd, 9);
        sViewsWithIds.put(R.id.tv_reset, 10);
        sViewsWithIds.put(R.id.tv_comfire, 11);
        sViewsWithIds.put(R.id.fl_bottom, 12);
    }

    public PopCashLoanFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 means no observed fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // The array has 13 slots: the root at 0 plus the 12 registered ids.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Cast to plain View, so the connector can be any view type without the cast failing.
        this.connectLimit = (View) bindings[6];
        this.connectLines = (View) bindings[2];
        this.etLimitMax = (EditText) bindings[8];
        this.etLimitMin = (EditText) bindings[7];
        this.etLinesMax = (EditText) bindings[4];
        this.etLinesMin = (EditText) bindings[3];
        this.flBottom = (FrameLayout) bindings[12];
        this.llCmd = (LinearLayout) bindings[9];
        this.root = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after the views are located.
        this.root.setTag(null);
        this.tvComfire = (TextView) bindings[11];
        this.tvFilterLimit = (TextView) bindings[5];
        this.tvFilterLines = (TextView) bindings[1];
        this.tvReset = (TextView) bindings[10];
        setRootTag(root);
        // Leaves the binding marked dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because there is no per-field state to track.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every variable id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing the flag under the lock is all the pass does.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopCashLoanFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCashLoanFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource, creates its registered binding and casts
        // the result to this class.
        return (PopCashLoanFilterBinding) DataBindingUtil.inflate(inflater, R.layout.pop_cash_loan_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopCashLoanFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCashLoanFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.pop_cash_loan_filter, null, false), bindingComponent);
    }

    @NonNull
    public static PopCashLoanFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCashLoanFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Only a view tagged for this layout is wrapped. A null or foreign tag throws, and the
        // message includes that tag.
        if ("layout/pop_cash_loan_filter_0".equals(tag)) {
            return new PopCashLoanFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
}

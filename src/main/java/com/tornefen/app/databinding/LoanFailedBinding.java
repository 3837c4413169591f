/*
 * Binds the loan failure layout: a root RelativeLayout with an included title, a question area
 * with two text inputs and a submit button, and a second RelativeLayout holding an icon and a text
 * view. The static tables send twelve views into array slots, and the constructor turns those
 * slots into final fields and makes the title binding a child of this one. Passes never set any
 * view here. They only clear this binding's dirty bits and run the title binding. The bind factory
 * rejects any root whose tag isn't this layout's.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class LoanFailedBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds two bits: 1 for a reported title change and 2 for a full invalidation. The initial -1
     * has every bit set, so a fresh instance always reports pending bindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final EditText etNumEnter;
    @NonNull
    public final ImageView ivErrorIcon;
    @NonNull
    public final RelativeLayout rlInput;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final RelativeLayout rlSubmitSuccess;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    public final TextView tvNumDec;
    @NonNull
    public final TextView tvQuestionDec;
    @NonNull
    public final TextView tvQuestionLength;
    @NonNull
    public final TextView tvSuccessful;

    static {
        // Twelve slots: 0 is the root, 1 is the title include declared on the root, and 2 to 11
        // are the views with ids listed next.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        // For example, R.id.btn_submit maps to slot 8, which the constructor casts to Button. Each
        // slot's view type in the layout has to match the cast it gets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_question_dec, 2);
        sViewsWithIds.put(R.id.rl_input, 3);
        sViewsWithIds.put(R.id.tv_question_length, 4);
        sViewsWithIds.put(R.id.et_input, 5);
        sViewsWithIds.put(R.id.tv_num_dec, 6);
        sViewsWithIds.put(R.id.et_num_enter, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
        sViewsWithIds.put(R.id.rl_submit_success, 9);
        sViewsWithIds.put(R.id.iv_error_icon, 10);
        sViewsWithIds.put(R.id.tv_successful, 11);
    }

    public LoanFailedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which onFieldChange routes to viewTitle.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[8];
        // Slots 5 and 7 are cast to EditText; a view of any other type there would throw
        // ClassCastException while the binding is built.
        this.etInput = (EditText) bindings[5];
        this.etNumEnter = (EditText) bindings[7];
        this.ivErrorIcon = (ImageView) bindings[10];
        this.rlInput = (RelativeLayout) bindings[3];
        this.mainLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once bind and mapBindings have used it.
        this.mainLayout.setTag(null);
        this.rlSubmitSuccess = (RelativeLayout) bindings[9];
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Linking viewTitle as a contained binding lets this binding's pass run the title's
        // bindings.
        setContainedBinding(this.viewTitle);
        this.tvNumDec = (TextView) bindings[6];
        this.tvQuestionDec = (TextView) bindings[2];
        this.tvQuestionLength = (TextView) bindings[4];
        this.tvSuccessful = (TextView) bindings[11];
        setRootTag(root);
        // Sets every bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set here; the title binding's own flags are reset
            // by the next call.
            this.mDirtyFlags = 2;
        }
        this.viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding is clean, pending work can only be in the title binding.
        return this.viewTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing, because no view in this layout depends on
        // one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id returns false and does not cause
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // Only fieldId 0, the all-properties id, sets bit 1. Other property ids of the title
        // binding are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a change that arrives
            // during the pass is kept for the following pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs only the title binding, since none of this layout's own views is bound to an
        // expression.
        executeBindingsOn(this.viewTitle);
    }

    @NonNull
    public static LoanFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoanFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which builds the binding for the inflated layout and
        // attaches it to root when asked.
        return (LoanFailedBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.activity_loan_failed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoanFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoanFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then runs the same tag check as bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_loan_failed, null, false), bindingComponent);
    }

    @NonNull
    public static LoanFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoanFailedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root tag of this layout passes. Anything else throws a RuntimeException that
        // shows the tag it found.
        if ("layout/activity_loan_failed_0".equals(view.getTag())) {
            return new LoanFailedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Wraps activity_loan_back: a root LinearLayout, an included title binding, and nine id'd views
 * that make up a success panel, a failure panel with a text input, and a question-length counter.
 * The public view fields are plain references that callers fill, show or hide; no value is bound
 * to them here. Only the included title binding is observed, so its changes, its invalidation and
 * its pending passes run through this binding's flag word and executeBindings.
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

import com.tornefen.app.R;

/**
 * Binding for the activity_loan_back layout. It holds no variables, so a pass only clears the flags and runs its included bindings.
 */
public class ActivityLoanBackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven view slots: the root at 0, the included view_title at 1, and the id'd views at 2
        // to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Each id is tied to the slot its field is read from in the constructor, e.g.
        // rl_successful at 2 and tv_question_length at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_successful, 2);
        sViewsWithIds.put(R.id.tv_mid_dec, 3);
        sViewsWithIds.put(R.id.tv_interest, 4);
        sViewsWithIds.put(R.id.tv_bottom_dec, 5);
        sViewsWithIds.put(R.id.iv_lending, 6);
        sViewsWithIds.put(R.id.rl_failed, 7);
        sViewsWithIds.put(R.id.tv_failed_content, 8);
        sViewsWithIds.put(R.id.et_input, 9);
        sViewsWithIds.put(R.id.tv_question_length, 10);
    }
    // views
    @NonNull
    public final android.widget.EditText etInput;
    @NonNull
    public final android.widget.ImageView ivLending;
    @NonNull
    public final android.widget.RelativeLayout rlFailed;
    @NonNull
    public final android.widget.RelativeLayout rlSuccessful;
    @NonNull
    public final android.widget.TextView tvBottomDec;
    @NonNull
    public final android.widget.TextView tvFailedContent;
    @NonNull
    public final android.widget.TextView tvInterest;
    @NonNull
    public final android.widget.TextView tvMidDec;
    @NonNull
    public final android.widget.TextView tvQuestionLength;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityLoanBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single observed local field, the included title binding.
        super(bindingComponent, root, 1);
        // 11 must match the slot count declared in the static block, or the slot indexes below
        // would not line up.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Registering the title as a contained binding ties its pass to this binding's
        // executeBindings.
        setContainedBinding(this.viewTitle);
        this.rlSuccessful = (android.widget.RelativeLayout) bindings[2];
        this.tvMidDec = (android.widget.TextView) bindings[3];
        this.tvInterest = (android.widget.TextView) bindings[4];
        this.tvBottomDec = (android.widget.TextView) bindings[5];
        this.ivLending = (android.widget.ImageView) bindings[6];
        this.rlFailed = (android.widget.RelativeLayout) bindings[7];
        this.tvFailedContent = (android.widget.TextView) bindings[8];
        this.etInput = (android.widget.EditText) bindings[9];
        this.tvQuestionLength = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit and 0x1 the title-changed bit; after this line the
            // value is exactly 0x2 until a pass clears it.
            mDirtyFlags = 0x2L;
        }
        // The included title binding is invalidated as well, so a full refresh reaches its views.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also keeps this binding pending.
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
        // Local field 0 is the included title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // A title change with field id 0 ORs in 0x1 and returns true, which schedules a pass; if
        // 0x2 was already set the flags become 0x3. Any other field id returns false and leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the title binding runs its own pending pass; none of
        // the nine id'd views are written.
        executeBindingsOn(viewTitle);
    }

    @NonNull
    public static ActivityLoanBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoanBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoanBackBinding>inflate(inflater, R.layout.activity_loan_back, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoanBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoanBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_loan_back, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoanBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoanBackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout is rejected with a RuntimeException that shows its
        // actual tag.
        if (!"layout/activity_loan_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoanBackBinding(bindingComponent, view);
    }
}

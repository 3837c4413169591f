/*
 * Wraps an inflated feedback layout and exposes its views as final fields, with the included title
 * layout as a nested binding. The static block maps the include and each view ID to a slot in a
 * 12-entry array. mapBindings fills that array, and the constructor casts each slot into its
 * field. Pending work is held in dirtyFlags, which invalidateAll, onChangeViewTitle and
 * executeBindings share under the object lock. executeBindings clears those flags and then runs
 * the title binding. Instances come from the inflate or bind factories, and bind rejects any view
 * whose tag does not name this layout.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingUtil;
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

public class ActivityFeedBackBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0, the root, holds one include: the view_title layout, whose binding lands in slot
        // 1. The size 12 covers slots 0 to 11.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        // Slots 2 to 11 go to views found by ID. Each number must match the index the constructor
        // reads, or a cast picks up the wrong view or fails.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_question_dec, 2);
        VIEW_IDS.put(R.id.rl_input, 3);
        VIEW_IDS.put(R.id.tv_question_length, 4);
        VIEW_IDS.put(R.id.et_input, 5);
        VIEW_IDS.put(R.id.tv_num_dec, 6);
        VIEW_IDS.put(R.id.et_num_enter, 7);
        VIEW_IDS.put(R.id.btn_submit, 8);
        VIEW_IDS.put(R.id.rl_submit_success, 9);
        VIEW_IDS.put(R.id.iv_error_icon, 10);
        VIEW_IDS.put(R.id.tv_successful, 11);
    }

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
    public final RelativeLayout rlSubmitSuccess;
    @NonNull
    public final TextView tvNumDec;
    @NonNull
    public final TextView tvQuestionDec;
    @NonNull
    public final TextView tvQuestionLength;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    // views;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvSuccessful;
    /**
     * Bit 0x1 marks a change reported by the title binding and 0x2 marks a full invalidation; zero
     * means nothing is pending.
     */
    private long dirtyFlags = -1L;

    public ActivityFeedBackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is the number of observed local fields: just the title binding, known as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // One pass over the view tree returns the array: index 0 is the root, 1 is the title
        // binding, and 2 to 11 are the views from VIEW_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS);
        this.btnSubmit = (Button) bindings[8];
        this.etInput = (EditText) bindings[5];
        this.etNumEnter = (EditText) bindings[7];
        this.ivErrorIcon = (ImageView) bindings[10];
        this.rlInput = (RelativeLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlSubmitSuccess = (RelativeLayout) bindings[9];
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Registers the title binding as a child so this binding drives its rebinding.
        setContainedBinding(this.viewTitle);
        this.tvNumDec = (TextView) bindings[6];
        this.tvQuestionDec = (TextView) bindings[2];
        this.tvQuestionLength = (TextView) bindings[4];
        this.tvSuccessful = (TextView) bindings[11];
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidation replaces a pending 0x1 with 0x2.
            dirtyFlags = 2;
        }
        // The nested title binding is invalidated as well, so both rebind together.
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
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Only field ID 0 from the title binding counts. It sets bit 0x1 and returns true, which tells
     * the base class a rebind is needed. Other field IDs return false.
     */
    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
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
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFeedBackBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_feed_back, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_feed_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedBackBinding(bindingComponent, view);
    }
}

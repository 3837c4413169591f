/*
 * Binds the crm_activity_open_sea_feedback layout: three status text views, three rating text
 * views, an evaluation text box with its length label, a refund row with a checkbox, and a nested
 * title binding from an included layout. The constructor maps the tree into a 12-slot array and
 * registers the title binding as a child. invalidateAll and hasPendingBindings forward to the
 * title, and executeBindings runs the title's pending work in the same pass. A change reported by
 * the title sets bit 0x1 here, which schedules that pass.
 */
package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.crm.R;

public class OpenSeaFeedbackBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(12);

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Records that the root (slot 0) holds one include, tagged crm_view_title, whose binding
        // goes into slot 1.
        includes.setIncludes(0, new String[]{"crm_view_title"}, new int[]{1}, new int[]{R.layout.crm_view_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_normal, 2);
        viewIdMap.put(R.id.tv_no_response, 3);
        viewIdMap.put(R.id.tv_null_number, 4);
        viewIdMap.put(R.id.tv_evaluate_A, 5);
        viewIdMap.put(R.id.tv_evaluate_B, 6);
        viewIdMap.put(R.id.tv_evaluate_C, 7);
        viewIdMap.put(R.id.et_evaluate, 8);
        viewIdMap.put(R.id.tv_evaluate_length, 9);
        viewIdMap.put(R.id.ll_refund, 10);
        viewIdMap.put(R.id.cb_apply_refund, 11);
    }

    @NonNull
    public final CheckBox applyRefundCheckBox;
    @NonNull
    public final EditText evaluateEdit;
    @NonNull
    public final LinearLayout refundLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding includedTitle;
    @NonNull
    public final TextView evaluateA;
    @NonNull
    public final TextView evaluateB;
    @NonNull
    public final TextView evaluateC;
    @NonNull
    public final TextView evaluateLength;
    @NonNull
    public final TextView noResponse;
    @NonNull
    public final TextView normal;
    @NonNull
    public final TextView nullNumber;
    /**
     * Bit 0x2 marks a full rebind asked for by invalidateAll; bit 0x1 marks a change reported by
     * the title binding.
     */
    private long dirtyFlags = -1;

    public OpenSeaFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the included title binding, tracked as field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewIdMap);
        this.applyRefundCheckBox = (CheckBox) bindings[11];
        this.evaluateEdit = (EditText) bindings[8];
        this.refundLayout = (LinearLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedTitle = (ViewTitleBinding) bindings[1];
        // Registers the title as a child binding so that its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.includedTitle);
        this.evaluateA = (TextView) bindings[5];
        this.evaluateB = (TextView) bindings[6];
        this.evaluateC = (TextView) bindings[7];
        this.evaluateLength = (TextView) bindings[9];
        this.noResponse = (TextView) bindings[3];
        this.normal = (TextView) bindings[2];
        this.nullNumber = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static OpenSeaFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenSeaFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OpenSeaFeedbackBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_open_sea_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OpenSeaFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenSeaFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_open_sea_feedback, null, false), bindingComponent);
    }

    @NonNull
    public static OpenSeaFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenSeaFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/crm_activity_open_sea_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OpenSeaFeedbackBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        // The included title is invalidated as well, so both layouts rebind together.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The title can have work pending even while this binding's own flags are zero.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0, the title binding, is the only registered field; any other id falls through
            // and returns false.
            case 0:
                return onChangeIncluded((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(ViewTitleBinding Included, int fieldId) {
        // Only field id 0 marks this binding dirty: flags of 0x2 become 0x3. Any other id leaves
        // the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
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
        // Runs after this binding's flags are cleared, so the title's pending bindings execute
        // inside this same pass.
        executeBindingsOn(includedTitle);
    }
}

/*
 * Binds the SMS-check layout to typed fields: the phone text, the code input, the send button and
 * the next action. The constructor maps the inflated tree into six slots, registers the title
 * include as a contained binding, stores this binding on the root and marks it dirty. With no
 * variables, each later pass only resets the dirty flag and runs the include's pending bindings.
 */
package com.tornefen.auth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tornefen.auth.R;

/**
 * Binding for the auth_activity_verify_code layout, the identity check by SMS code. Slot 0 is the
 * root, slot 1 the auth_view_title include, then the views with ids.
 */
public class ActivityVerifyCodeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSendCode;
    public final EditText etCodeRegister;
    public final TextView tvNext;
    public final TextView tvPhoneNumber;
    @Nullable
    public final ViewTitleBinding viewTitle;
    /**
     * Starts at -1, with all bits dirty. invalidateAll sets it to 1 and executeBindings sets it to
     * 0, and it is touched only inside synchronized blocks.
     */
    private long mDirtyFlags = -1;

    static {
        // Six slots: the root is 0, the title include under the root is 1, and the id views are 2
        // to 5. The count must equal the one passed to mapBindings in the constructor.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"auth_view_title"}, new int[]{1}, new int[]{R.layout.auth_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_number, 2);
        sViewsWithIds.put(R.id.et_code_register, 3);
        sViewsWithIds.put(R.id.btn_send_code, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
    }

    public ActivityVerifyCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.viewTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.viewTitle);
        this.tvPhoneNumber = (TextView) bindings[2];
        this.etCodeRegister = (EditText) bindings[3];
        this.btnSendCode = (Button) bindings[4];
        this.tvNext = (TextView) bindings[5];
        setRootTag(root);
        // Marking everything dirty here makes the first scheduled pass run executeBindings, which
        // flushes the title include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        // Pending while either this binding or the title include still has work.
        return this.viewTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the include runs. An invalidateAll that lands during the
            // pass therefore re-marks the binding for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.viewTitle);
    }

    @NonNull
    public static ActivityVerifyCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/auth_activity_verify_code_0".equals(view.getTag())) {
            return new ActivityVerifyCodeBinding(bindingComponent, view);
        }
        // A view with another tag or none was not inflated from this layout, so it is refused.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

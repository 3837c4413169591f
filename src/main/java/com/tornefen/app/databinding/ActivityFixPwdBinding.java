/*
 * Holds typed references to the views of a password change screen: a submit button, three
 * ClearEditText fields, a forget-password text, the root LinearLayout and an included title
 * binding. The static inflate and bind methods build the view tree and hand it to the constructor.
 * The constructor maps the views into a seven-slot array by id and tag, then marks everything
 * dirty. Pending work is tracked in dirtyFlags under the instance lock: bit 0x1 records a change
 * reported by the included title and bit 0x2 a full invalidation. invalidateAll,
 * hasPendingBindings and executeBindings each also act on the title binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.app.R;
import com.tornefen.core.view.ClearEditText;

public class ActivityFixPwdBinding extends ViewDataBinding {

    /**
     * Sized for the seven binding slots; the static block registers view_title as included under
     * the root at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ClearEditText etPassword1;
    @NonNull
    public final ClearEditText etPassword2;
    @NonNull
    public final ClearEditText etPasswordOld;
    @NonNull
    public final LinearLayout root;
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    public final TextView tvForgetPwd;
    private long dirtyFlags = -1L;

    /**
     * Maps view ids to slots 2 to 6, because slot 0 is the root and slot 1 is taken by the
     * included title.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(0, new String[]{"view_title"},
                new int[]{1},
                new int[]{R.layout.view_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.et_password_old, 2);
        viewsWithIds.put(R.id.et_password_1, 3);
        viewsWithIds.put(R.id.et_password_2, 4);
        viewsWithIds.put(R.id.tv_forget_pwd, 5);
        viewsWithIds.put(R.id.btn_submit, 6);
    }

    public ActivityFixPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; field 0 is the included title, which
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // Each view lands at the slot its id or tag maps to, for example et_password_old at slot
        // 2, which is cast to ClearEditText below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.btnSubmit = (Button) bindings[6];
        this.etPassword1 = (ClearEditText) bindings[3];
        this.etPassword2 = (ClearEditText) bindings[4];
        this.etPasswordOld = (ClearEditText) bindings[2];
        this.root = (LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping has read it.
        this.root.setTag(null);
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Makes this binding the container of the title binding, so rebinds of the title go
        // through this one.
        setContainedBinding(this.viewTitle);
        this.tvForgetPwd = (TextView) bindings[5];
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);

        // Starts with everything pending, so the first pass runs for both this binding and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2 alone, including the -1 set at construction.
            dirtyFlags = 2;
        }
        // Invalidates the included title as well, so both layouts rebind in the same pass.
        viewTitle.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the starting -1 before the constructor's
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending for this screen too.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; no field holds a bound variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included title, is observed; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding2 viewTitle, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Adds bit 0x1 to any pending bits; for example, after invalidateAll has set
                    // 0x2, the flags become 0x3.
                    dirtyFlags |= 0x1L;
            }
            // A true result tells the caller that a rebind is needed.
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so bits set while the pass runs stay for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the included title's pending bindings; nothing else is bound here.
        executeBindingsOn(viewTitle);
    }

    @NonNull
    public static ActivityFixPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFixPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for that layout,
        // which is cast to this class.
        return (ActivityFixPwdBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.activity_fix_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFixPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFixPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
        // runs.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_fix_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFixPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFixPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view whose tag is null fails here with a message ending in "view:null".
        if (!"layout/activity_fix_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFixPwdBinding(bindingComponent, view);
    }
}

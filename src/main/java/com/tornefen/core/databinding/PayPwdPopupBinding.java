package com.tornefen.core.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.im.R;

/**
 * Binding for the pay password popup: cancel and confirm controls, a title, the password field and
 * a forget-password text.
 */
public class PayPwdPopupBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids come from two R classes: the cancel and confirm ids from the imported one, the rest from
     * com.tornefen.core.R. Each id must still be unique within the layout for its slot to be filled.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_sure, 2);
        sViewsWithIds.put(com.tornefen.core.R.id.tv_pwd, 3);
        sViewsWithIds.put(com.tornefen.core.R.id.et_pay_pwd, 4);
        sViewsWithIds.put(com.tornefen.core.R.id.tv_forget_pwd, 5);
    }
    // views
    @NonNull
    public final TextView forgetPwdText;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView pwdTitle;
    @NonNull
    public final LinearLayout root;

    private long mDirtyFlags = -1L;

    /**
     * Requires a root inflated from core_pop_pay_pwd. bind() checks the tag first.
     */
    public PayPwdPopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,  root, 0);
        // Six slots: the root plus five mapped ids.
        final Object[] bindings = mapBindings(bindingComponent,  root, 6, sIncludes, sViewsWithIds);
        // cancelButton is an ImageView and confirmButton a TextView. The casts must follow the
        // layout's view types, whatever the field names suggest.
        this.cancelButton = (ImageView) bindings[1];
        this.confirmButton = (TextView) bindings[2];
        this.passwordEdit = (EditText) bindings[4];
        this.root = (LinearLayout) bindings[0];
        // The tag is cleared once checked, before the binding is attached to the root.
        this.root.setTag(null);
        this.forgetPwdText = (TextView) bindings[5];
        this.pwdTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A single bit stands for "everything dirty".
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reflects only this binding's flags. There are no child bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables to hold, so the value is discarded for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No fields are watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Consumes the flags. Nothing is written to the views, so text in the password field is left
     * alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the view(s) in the layout along with any necessary data bindings. This
     * <code>LayoutInflater</code> is used to inflate the layout resource into the
     * <code>root</code> ViewGroup. The <code>attachToParent</code> flag can
     * be used to specify whether the layout should be immediately added to root as
     * well.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @param root The root into which the views will be inflated.
     * @param attachToParent Whether the inflated hierarchy should be attached to the root parameter?
     *
     * @return The ViewDataBinding containing references to the views in the layout
     * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static PayPwdPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates the view(s) in the layout along with any necessary data bindings. This
     * <code>LayoutInflater</code> is used to inflate the layout resource into the
     * <code>root</code> ViewGroup. The <code>attachToParent</code> flag can
     * be used to specify whether the layout should be immediately added to root as
     * well.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @param root The root into which the views will be inflated.
     * @param attachToParent Whether the inflated hierarchy should be attached to the root parameter?
     * @param bindingComponent The DataBinding Component
     *
     * @return The ViewDataBinding containing references to the views in the layout
     * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static PayPwdPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PayPwdPopupBinding>inflate(inflater, com.tornefen.app.R.layout.core_pop_pay_pwd, root, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view(s) in the layout along with any necessary data bindings.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @return The ViewDataBinding containing references to the views in the layout
      * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static PayPwdPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view(s) in the layout along with any necessary data bindings.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @param bindingComponent The DataBinding Component
     * @return The ViewDataBinding containing references to the views in the layout
     * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static PayPwdPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
         return bind(inflater.inflate(com.tornefen.app.R.layout.core_pop_pay_pwd,  null, false), bindingComponent);
    }
    @NonNull
    public static PayPwdPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A tag mismatch, null included, throws, so this binding never wraps a view from another
     * layout.
     */
    @NonNull
    public static PayPwdPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/core_pop_pay_pwd_0".equals(view.getTag())) {
            return new PayPwdPopupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}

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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.core.R;
import com.tornefen.core.view.CenterCharTextView;

/**
 * Binding for the member buy dialog layout, with views for closing, the content, the agreement
 * check and an action button. It has no variables.
 */
public class MemberBuyDialogBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * View id to array slot. Slot 0 is the root RelativeLayout, which is why it is missing here.
     * The slots run 1 to 7 with none skipped.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancle, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.ll_agreement, 3);
        sViewsWithIds.put(R.id.cb_read, 4);
        sViewsWithIds.put(R.id.tv_read_dec, 5);
        sViewsWithIds.put(R.id.tv_read, 6);
        sViewsWithIds.put(R.id.btn_action, 7);
    }
    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CheckBox readCheckBox;
    @NonNull
    public final ImageView closeIcon;
    /**
     * The root stays private while every child is public, so callers reach the dialog root through
     * the base binding, not this field.
     */
    @NonNull
    public final LinearLayout agreementLayout;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView readText;
    @NonNull
    public final CenterCharTextView readDescText;

    private long mDirtyFlags = -1L;

    /**
     * Requires a view inflated from core_dialog_member_buy. bind() enforces this through the view
     * tag.
     */
    public MemberBuyDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,  root, 0);
        // The count of 8 covers the root slot plus the seven mapped ids. It has to grow whenever a
        // new id is added to sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent,  root, 8, sIncludes, sViewsWithIds);
        // Each cast must match the view type declared at that slot. A mismatch throws
        // ClassCastException here, at construction.
        this.actionButton = (Button) bindings[7];
        this.readCheckBox = (CheckBox) bindings[4];
        this.closeIcon = (ImageView) bindings[1];
        this.agreementLayout = (LinearLayout) bindings[3];
        this.root = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root once it has been checked, leaving the tag free.
        this.root.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.readText = (TextView) bindings[6];
        this.readDescText = (CenterCharTextView) bindings[5];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only one flag bit is used, meaning all views need a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings resets the flags to zero.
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
     * There are no variables to set, so the value is discarded and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields are watched, so no change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are swapped out under the lock and nothing else runs. A rebind only clears the
     * pending state.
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
    public static MemberBuyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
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
    public static MemberBuyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MemberBuyDialogBinding>inflate(inflater, com.tornefen.im.R.layout.core_dialog_member_buy, root, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view(s) in the layout along with any necessary data bindings.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @return The ViewDataBinding containing references to the views in the layout
      * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static MemberBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static MemberBuyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
         return bind(inflater.inflate(com.tornefen.im.R.layout.core_dialog_member_buy,  null, false), bindingComponent);
    }
    @NonNull
    public static MemberBuyDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag string ties the view to this exact layout. A view from any other layout, or with no
     * tag, causes the RuntimeException.
     */
    @NonNull
    public static MemberBuyDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/core_dialog_member_buy_0".equals(view.getTag())) {
            return new MemberBuyDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}

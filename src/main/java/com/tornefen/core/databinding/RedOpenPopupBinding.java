package com.tornefen.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.core.R;
import com.tornefen.core.view.CenterCharTextView;
import com.tornefen.core.view.CircleImageView;

/**
 * Binding for the red open popup: a CardView root holding a content layout with open and exit
 * icons, a user icon, a name, a remark and a notice text.
 */
public class RedOpenPopupBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The id named root maps to slot 1, the inner RelativeLayout exposed as contentLayout. The
     * CardView outer view is slot 0 and needs no id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.iv_open, 2);
        sViewsWithIds.put(R.id.iv_exit, 3);
        sViewsWithIds.put(R.id.civ_user_icon, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_notify, 7);
    }
    // views
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final CircleImageView userIcon;
    @NonNull
    public final ImageView exitIcon;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final ImageView openIcon;
    /**
     * The private field holds the CardView at slot 0, not the view whose id is root.
     */
    @NonNull
    private final CardView root;
    @NonNull
    public final CenterCharTextView notifyText;
    @NonNull
    public final RelativeLayout contentLayout;

    private long mDirtyFlags = -1L;

    /**
     * Requires a view inflated from core_pop_red_open.
     */
    public RedOpenPopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,  root, 0);
        // Eight slots: the card plus seven mapped ids.
        final Object[] bindings = mapBindings(bindingComponent,  root, 8, sIncludes, sViewsWithIds);
        this.userIcon = (CircleImageView) bindings[4];
        this.exitIcon = (ImageView) bindings[3];
        this.openIcon = (ImageView) bindings[2];
        this.root = (CardView) bindings[0];
        // Clears the checked layout tag on the card view.
        this.root.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.notifyText = (CenterCharTextView) bindings[7];
        this.remarkText = (TextView) bindings[6];
        this.userNameText = (TextView) bindings[5];
        // Stores this binding on the root for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one "all" bit and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flags.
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
     * There are no variables, so the value is ignored and the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Nothing is observed, so changes never dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags. The texts and icons are set by callers through the public fields.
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
    public static RedOpenPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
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
    public static RedOpenPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RedOpenPopupBinding>inflate(inflater, com.tornefen.im.R.layout.core_pop_red_open, root, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view(s) in the layout along with any necessary data bindings.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource between container data and Binding.
     * @return The ViewDataBinding containing references to the views in the layout
      * and the data variables in the specified hierarchy.
     */
    @NonNull
    public static RedOpenPopupBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static RedOpenPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
         return bind(inflater.inflate(com.tornefen.im.R.layout.core_pop_red_open,  null, false), bindingComponent);
    }
    @NonNull
    public static RedOpenPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged for core_pop_red_open. Null or any other tag throws.
     */
    @NonNull
    public static RedOpenPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/core_pop_red_open_0".equals(view.getTag())) {
            return new RedOpenPopupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}

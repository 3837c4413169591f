package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tornefen.crm.R;

/**
 * Binding for the crm_fragment_customer_details_schedule layout. It exposes the root LinearLayout
 * and the content RecyclerView, and it has no variables and no includes.
 */
public class CustomerDetailsScheduleBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout has no include tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must agree with the bindings[1] cast to RecyclerView in the constructor.
        sViewsWithIds.put(R.id.rv_content, 1);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView contentList;

    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CustomerDetailsScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 2 is the root plus rv_content. It must cover every slot number used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag after mapping, so a second bind on this view fails the tag check.
        this.rootLayout.setTag(null);
        this.contentList = (RecyclerView) bindings[1];
        setRootTag(root);
        // Requests the first rebind so the pending state is settled on the next frame.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout, because there are no expressions to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @return The CustomerDetailsScheduleBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CustomerDetailsScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @param bindingComponent Databinding component
     * @return The CustomerDetailsScheduleBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CustomerDetailsScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attach, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_fragment_customer_details_schedule, null, false), bindingComponent);
    }

    /**
     * Inflates the layout into the given parent, using the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @param root The parent view (can be null).
     * @param attachToRoot If true, attach the inflated view to the root parent.
     * @return The CustomerDetailsScheduleBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CustomerDetailsScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource.
     * @param root The parent view (can be null).
     * @param attachToRoot If true, attach the inflated view to the root parent.
     * @param bindingComponent Databinding component
     * @return The CustomerDetailsScheduleBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CustomerDetailsScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.tornefen.crm.databinding.CustomerDetailsScheduleBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_fragment_customer_details_schedule, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to a view inflated from this layout, using the default binding component.
     *
     * @param rootView The root view of the layout
     * @return The CustomerDetailsScheduleBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CustomerDetailsScheduleBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view inflated from this layout.
     *
     * @param rootView The root view of the layout
     * @param bindingComponent Databinding component
     * @return The CustomerDetailsScheduleBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CustomerDetailsScheduleBinding bind(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // make sure the view comes from this layout
        if(!"layout/crm_fragment_customer_details_schedule_0".equals(rootView.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + rootView.getTag());
        }

        return new com.tornefen.crm.databinding.CustomerDetailsScheduleBinding(bindingComponent, rootView);
    }
}

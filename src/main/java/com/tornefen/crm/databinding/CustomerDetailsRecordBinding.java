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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tornefen.crm.R;

/**
 * Binding for the crm_fragment_customer_details_record layout. It holds typed references to the
 * add-record icon, the root LinearLayout and the content RecyclerView, and it declares no binding
 * variables.
 */
public class CustomerDetailsRecordBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here and only the ids in sViewsWithIds are
     * resolved.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is always the root view, so ids
     * start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] cast to ImageView in the constructor. Changing the
        // number without changing the cast breaks the cast.
        sViewsWithIds.put(R.id.iv_add_record, 1);
        sViewsWithIds.put(R.id.rv_content, 2);
    }
    @NonNull
    public final ImageView addRecordIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView contentList;

    /**
     * Starts as -1, so every bit is set and the binding counts as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public CustomerDetailsRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 3 is the root plus the two mapped ids. It must be at least the highest slot
        // number plus one, or the slot lookups below go out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addRecordIcon = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it, so the view no longer looks like
        // an unbound root of this layout.
        this.rootLayout.setTag(null);
        this.contentList = (RecyclerView) bindings[2];
        // Stores this binding on the root view, so the root can later be matched back to this
        // binding.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this layout uses, and it means "rebind all".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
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
     * @return The CustomerDetailsRecordBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CustomerDetailsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @param bindingComponent Databinding component
     * @return The CustomerDetailsRecordBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CustomerDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout params come from the
        // layout alone. bind then checks the root tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_fragment_customer_details_record, null, false), bindingComponent);
    }

    /**
     * Inflates the layout into the given parent, using the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @param root The parent view (can be null).
     * @param attachToRoot If true, attach the inflated view to the root parent.
     * @return The CustomerDetailsRecordBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CustomerDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource.
     * @param root The parent view (can be null).
     * @param attachToRoot If true, attach the inflated view to the root parent.
     * @param bindingComponent Databinding component
     * @return The CustomerDetailsRecordBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CustomerDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.tornefen.crm.databinding.CustomerDetailsRecordBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_fragment_customer_details_record, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to a view inflated from this layout, using the default binding component.
     *
     * @param rootView The root view of the layout
     * @return The CustomerDetailsRecordBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CustomerDetailsRecordBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view inflated from this layout.
     *
     * @param rootView The root view of the layout
     * @param bindingComponent Databinding component
     * @return The CustomerDetailsRecordBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CustomerDetailsRecordBinding bind(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // make sure the view comes from this layout
        if(!"layout/crm_fragment_customer_details_record_0".equals(rootView.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + rootView.getTag());
        }

        return new com.tornefen.crm.databinding.CustomerDetailsRecordBinding(bindingComponent, rootView);
    }
}

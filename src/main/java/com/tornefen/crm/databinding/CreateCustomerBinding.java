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
import android.widget.TextView;

import com.tornefen.crm.R;

/**
 * Binding for the crm_activity_create_customer layout. It includes crm_view_title and exposes the
 * next button and the content list.
 */
public class CreateCustomerBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the title include at 1, tv_next at 2 and rv_content at 3.
        sIncludes = new IncludedLayouts(4);
        // Index 0 means the include is a direct child of the root. Its single slot is 1.
        sIncludes.setIncludes(0,
            new String[] {"crm_view_title"},
            new int[] {1},
            new int[] {R.layout.crm_view_title});
        sViewsWithIds = new SparseIntArray();
        // Mapped ids start after the include's slot. Renumbering them requires matching changes to
        // the constructor casts.
        sViewsWithIds.put(R.id.tv_next, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView contentList;
    /**
     * Marked Nullable, but the invalidate and pending checks dereference it without a null check,
     * so the include has to exist in the layout.
     */
    @Nullable
    public final ViewTitleBinding titleInclude;
    @NonNull
    public final TextView nextButton;

    /**
     * All bits start set, so both the include bit and the rebind-all bit count as pending.
     */
    private long mDirtyFlags = -1L;

    public CreateCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the title include, with local field id 0.
        super(bindingComponent, root, 1);
        // The count of 4 must match the size given to IncludedLayouts above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentList = (RecyclerView) bindings[3];
        this.titleInclude = (ViewTitleBinding) bindings[1];
        // Makes the title a child binding, so it rebinds together with this one.
        setContainedBinding(this.titleInclude);
        this.nextButton = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit. 0x1 is left for changes signalled by the title
                // include.
                mDirtyFlags = 0x2L;
        }
        // A full invalidate also invalidates the included title.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title's own pending state is part of this binding's answer.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ViewTitleBinding TitleInclude, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 0x1. Other field ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock before the child pass, so invalidations that arrive during
            // the pass are kept for the next one.
            mDirtyFlags = 0;
        }
        // Applies the included title's pending bindings within this pass.
        executeBindingsOn(titleInclude);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @return The CreateCustomerBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @param bindingComponent Databinding component
     * @return The CreateCustomerBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent. The root tag is checked before the include is mapped.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_create_customer, null, false), bindingComponent);
    }

    /**
     * Inflates the layout into the given parent, using the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @param root The parent view (can be null).
     * @param attachToRoot If true, attach the inflated view to the root parent.
     * @return The CreateCustomerBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource.
     * @param root The parent view (can be null).
     * @param attachToRoot If true, attach the inflated view to the root parent.
     * @param bindingComponent Databinding component
     * @return The CreateCustomerBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.tornefen.crm.databinding.CreateCustomerBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_create_customer, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to a view inflated from this layout, using the default binding component.
     *
     * @param rootView The root view of the layout
     * @return The CreateCustomerBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateCustomerBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view inflated from this layout.
     *
     * @param rootView The root view of the layout
     * @param bindingComponent Databinding component
     * @return The CreateCustomerBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateCustomerBinding bind(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // make sure the view comes from this layout
        if(!"layout/crm_activity_create_customer_0".equals(rootView.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + rootView.getTag());
        }

        return new com.tornefen.crm.databinding.CreateCustomerBinding(bindingComponent, rootView);
    }
}

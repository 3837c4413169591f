package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import carloan.com.carloan.R;

/**
 * Binding for the crm_item_create_text_single_number row. It has the same slot layout as the
 * choice row, except that slot 5 is an EditText.
 */
public class CreateTextSingleNumberItemBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts in this row.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the view order in the layout and must match the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_field, 1);
        sViewsWithIds.put(com.tornefen.crm.R.id.iv_go_right, 2);
        sViewsWithIds.put(R.id.tv_must, 3);
        sViewsWithIds.put(com.tornefen.im.R.id.tv_unit, 4);
        // tv_input lands in slot 5 and is cast to EditText, so that view in the layout has to be
        // an EditText or a subclass of it.
        sViewsWithIds.put(R.id.tv_input, 5);
    }
    @NonNull
    public final ImageView goRightIcon;
    /**
     * Private root, reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView fieldLabel;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView mustMark;
    @NonNull
    public final TextView unitLabel;

    /**
     * Starts with all bits set, which means it is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CreateTextSingleNumberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 6 is the root plus five ids, the highest slot being 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.goRightIcon = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, so the same view cannot be bound twice.
        this.rootLayout.setTag(null);
        this.fieldLabel = (TextView) bindings[1];
        // The same id as in the choice row, but typed as an editable field here.
        this.inputEdit = (EditText) bindings[5];
        this.mustMark = (TextView) bindings[3];
        this.unitLabel = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one rebind-all bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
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
     * @return The CreateTextSingleNumberItemBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateTextSingleNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @param bindingComponent Databinding component
     * @return The CreateTextSingleNumberItemBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateTextSingleNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment at inflation. The tag check happens in bind.
        return bind(inflater.inflate(R.layout.crm_item_create_text_single_number, null, false), bindingComponent);
    }

    /**
     * Inflates the layout into the given parent, using the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @param root The parent view (can be null).
     * @param attachToRoot If true, attach the inflated view to the root parent.
     * @return The CreateTextSingleNumberItemBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateTextSingleNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource.
     * @param root The parent view (can be null).
     * @param attachToRoot If true, attach the inflated view to the root parent.
     * @param bindingComponent Databinding component
     * @return The CreateTextSingleNumberItemBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateTextSingleNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.tornefen.crm.databinding.CreateTextSingleNumberItemBinding)DataBindingUtil.inflate(inflater, R.layout.crm_item_create_text_single_number, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to a view inflated from this layout, using the default binding component.
     *
     * @param rootView The root view of the layout
     * @return The CreateTextSingleNumberItemBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateTextSingleNumberItemBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view inflated from this layout.
     *
     * @param rootView The root view of the layout
     * @param bindingComponent Databinding component
     * @return The CreateTextSingleNumberItemBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateTextSingleNumberItemBinding bind(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // make sure the view comes from this layout
        if(!"layout/crm_item_create_text_single_number_0".equals(rootView.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + rootView.getTag());
        }

        return new CreateTextSingleNumberItemBinding(bindingComponent, rootView);
    }
}

package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import carloan.com.carloan.R;

/**
 * Binding for the crm_item_create_choice row. It holds the label, input, required-mark and unit
 * texts, plus the go-right icon.
 */
public class CreateChoiceItemBinding extends android.databinding.ViewDataBinding {

    /**
     * The row has no include tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 follow the view order in the layout. Each one must agree with the matching
        // cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_field, 1);
        // This id comes from a different package's R class, but it only has to match the view's id
        // inside this layout.
        sViewsWithIds.put(com.tornefen.crm.R.id.iv_go_right, 2);
        sViewsWithIds.put(R.id.tv_must, 3);
        sViewsWithIds.put(com.tornefen.im.R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.tv_input, 5);
    }
    @NonNull
    public final ImageView goRightIcon;
    /**
     * The root RelativeLayout is kept private here, so callers reach it only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView fieldLabel;
    @NonNull
    public final TextView inputText;
    @NonNull
    public final TextView mustMark;
    @NonNull
    public final TextView unitLabel;

    /**
     * -1 means every bit is dirty before the first pass.
     */
    private long mDirtyFlags = -1L;

    public CreateChoiceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 6 is the root plus five mapped views, the highest slot being 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.goRightIcon = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, so this view cannot be bound again.
        this.rootLayout.setTag(null);
        this.fieldLabel = (TextView) bindings[1];
        // Slot 5 is tv_input, cast to TextView in this row.
        this.inputText = (TextView) bindings[5];
        this.mustMark = (TextView) bindings[3];
        this.unitLabel = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single rebind-all bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind has not run yet.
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
     * @return The CreateChoiceItemBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @param bindingComponent Databinding component
     * @return The CreateChoiceItemBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, which fits building the row and attaching it
        // later.
        return bind(inflater.inflate(R.layout.crm_item_create_choice, null, false), bindingComponent);
    }

    /**
     * Inflates the layout into the given parent, using the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @param root The parent view (can be null).
     * @param attachToRoot If true, attach the inflated view to the root parent.
     * @return The CreateChoiceItemBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource.
     * @param root The parent view (can be null).
     * @param attachToRoot If true, attach the inflated view to the root parent.
     * @param bindingComponent Databinding component
     * @return The CreateChoiceItemBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.tornefen.crm.databinding.CreateChoiceItemBinding)DataBindingUtil.inflate(inflater, R.layout.crm_item_create_choice, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to a view inflated from this layout, using the default binding component.
     *
     * @param rootView The root view of the layout
     * @return The CreateChoiceItemBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateChoiceItemBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view inflated from this layout.
     *
     * @param rootView The root view of the layout
     * @param bindingComponent Databinding component
     * @return The CreateChoiceItemBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.CreateChoiceItemBinding bind(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // make sure the view comes from this layout
        if(!"layout/crm_item_create_choice_0".equals(rootView.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + rootView.getTag());
        }

        return new CreateChoiceItemBinding(bindingComponent, rootView);
    }
}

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
import android.widget.TextView;

import com.tornefen.crm.R;

/**
 * Binding for the crm_fragment_loan_details layout. It includes crm_view_title as a nested
 * ViewTitleBinding and exposes several row views plus the RecyclerView.
 */
public class LoanDetailsBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the slot count passed to mapBindings: the root, one include and six
        // mapped ids.
        sIncludes = new IncludedLayouts(8);
        // The include sits directly under the root (index 0) and takes slot 1, so the mapped ids
        // start at 2.
        sIncludes.setIncludes(0,
            new String[] {"crm_view_title"},
            new int[] {1},
            new int[] {R.layout.crm_view_title});
        sViewsWithIds = new SparseIntArray();
        // Ids come from several packages' R classes. What matters is that each one exists in this
        // layout, because an id not found leaves its slot null.
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_field, 2);
        sViewsWithIds.put(R.id.iv_go_right, 3);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_must, 4);
        sViewsWithIds.put(com.tornefen.im.R.id.tv_unit, 5);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_input, 6);
        // The last slot is 7, which is why the array count is 8.
        sViewsWithIds.put(R.id.rv_content, 7);
    }
    @NonNull
    public final ImageView goRightIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView contentList;
    /**
     * Nullable in its annotation, yet invalidateAll and hasPendingBindings dereference it
     * directly, so they rely on the include always being present in the layout.
     */
    @Nullable
    public final ViewTitleBinding titleInclude;
    @NonNull
    public final TextView fieldLabel;
    @NonNull
    public final TextView inputText;
    @NonNull
    public final TextView mustMark;
    @NonNull
    public final TextView unitLabel;

    /**
     * All bits set at first, covering both the include-change bit and the rebind-all bit.
     */
    private long mDirtyFlags = -1L;

    public LoanDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 1 is the one locally observed field, the title include, at local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.goRightIcon = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentList = (RecyclerView) bindings[7];
        // Slot 1 holds the nested binding object created for the include, not a plain view.
        this.titleInclude = (ViewTitleBinding) bindings[1];
        // Registers the include as a child, so its lifecycle and rebinds follow this binding.
        setContainedBinding(this.titleInclude);
        this.fieldLabel = (TextView) bindings[2];
        this.inputText = (TextView) bindings[6];
        this.mustMark = (TextView) bindings[4];
        this.unitLabel = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit. Bit 0x1 is reserved for changes reported by the title
                // include.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the title.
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
        // Pending work in the included title counts as pending for this binding too.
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
        // Local field id 0 is the title include registered by the super call.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ViewTitleBinding TitleInclude, int fieldId) {
        // Field id 0 means the whole included binding changed. Only that case sets bit 0x1 and
        // reports a change.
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
            // Flags are cleared under the lock before the child runs, so changes arriving during
            // the child's pass stay pending.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(titleInclude);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @return The LoanDetailsBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.LoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @param bindingComponent Databinding component
     * @return The LoanDetailsBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.LoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, and bind checks the root tag before the nested include is
        // mapped.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_fragment_loan_details, null, false), bindingComponent);
    }

    /**
     * Inflates the layout into the given parent, using the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource
     * @param root The parent view (can be null).
     * @param attachToRoot If true, attach the inflated view to the root parent.
     * @return The LoanDetailsBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.LoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent.
     *
     * @param inflater The LayoutInflater to be used to inflate the layout resource.
     * @param root The parent view (can be null).
     * @param attachToRoot If true, attach the inflated view to the root parent.
     * @param bindingComponent Databinding component
     * @return The LoanDetailsBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.LoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.tornefen.crm.databinding.LoanDetailsBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_fragment_loan_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to a view inflated from this layout, using the default binding component.
     *
     * @param rootView The root view of the layout
     * @return The LoanDetailsBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.LoanDetailsBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view inflated from this layout.
     *
     * @param rootView The root view of the layout
     * @param bindingComponent Databinding component
     * @return The LoanDetailsBinding
     */
    @NonNull
    public static com.tornefen.crm.databinding.LoanDetailsBinding bind(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // make sure the view comes from this layout
        if(!"layout/crm_fragment_loan_details_0".equals(rootView.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + rootView.getTag());
        }

        return new com.tornefen.crm.databinding.LoanDetailsBinding(bindingComponent, rootView);
    }
}

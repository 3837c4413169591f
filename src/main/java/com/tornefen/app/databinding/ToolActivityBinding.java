/*
 * Binds the views of the activity_tool layout, including three EditTexts, a RadioGroup with four
 * RadioButtons and a RecyclerView, plus the included title binding, to final fields in one pass
 * over the inflated tree. Every inflate overload reaches bind, which checks the root's marker tag
 * and then builds the binding. The constructor maps 17 slots, clears the root tag, attaches itself
 * to the root and invalidates. Afterwards mDirtyFlags, guarded by this object's lock, collects a
 * full invalidation (0x2) and title changes (0x1) until executeBindings clears them and runs the
 * title's bindings.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;

public class ToolActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the LinearLayout root in 0, the title in 1, and rl_root through rv_content in
        // 2 to 16.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        // The keys below come from several R classes. Each key only has to equal the id the
        // matching view carries at runtime, or that view gets no slot.
        sViewsWithIds = new SparseIntArray();
        // Although the id is named rl_root, this view is slot 2, not the layout root; the root is
        // slot 0, read into rootLayout.
        sViewsWithIds.put(com.tornefen.auth.R.id.rl_root, 2);
        sViewsWithIds.put(R.id.tv_loan_num, 3);
        sViewsWithIds.put(R.id.et_num, 4);
        sViewsWithIds.put(R.id.tv_loan_limit, 5);
        sViewsWithIds.put(R.id.et_mouth, 6);
        sViewsWithIds.put(R.id.tv_loan_mouth_rate, 7);
        sViewsWithIds.put(R.id.et_mouth_rate, 8);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_loan_type, 9);
        // The RadioGroup takes slot 10, and its four RadioButtons follow in slots 11 to 14.
        sViewsWithIds.put(R.id.rg_loan_type, 10);
        sViewsWithIds.put(carloan.com.carloan.R.id.rb_xxhb, 11);
        sViewsWithIds.put(carloan.com.carloan.R.id.rb_dbdx, 12);
        sViewsWithIds.put(carloan.com.carloan.R.id.rb_debx, 13);
        sViewsWithIds.put(carloan.com.carloan.R.id.rb_hbfx, 14);
        // Slot 15 is read as a TextView into the field submit.
        sViewsWithIds.put(carloan.com.carloan.R.id.submit, 15);
        sViewsWithIds.put(R.id.rv_content, 16);
    }
    // views
    @NonNull
    public final android.widget.EditText etMouth;
    @NonNull
    public final android.widget.EditText etMouthRate;
    @NonNull
    public final android.widget.EditText etNum;
    @NonNull
    public final android.widget.RadioButton rbDbdx;
    @NonNull
    public final android.widget.RadioButton rbDebx;
    @NonNull
    public final android.widget.RadioButton rbHbfx;
    @NonNull
    public final android.widget.RadioButton rbXxhb;
    @NonNull
    public final android.widget.RadioGroup rgLoanType;
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    /**
     * Filled from slot 0, the root view itself, whose marker tag the constructor clears.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @NonNull
    public final android.widget.TextView submit;
    /**
     * This is the included title's binding. Its invalidation and execution follow this binding's.
     */
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    @NonNull
    public final android.widget.TextView tvLoanLimit;
    @NonNull
    public final android.widget.TextView tvLoanMouthRate;
    @NonNull
    public final android.widget.TextView tvLoanNum;
    @NonNull
    public final android.widget.TextView tvLoanType;
    /**
     * Bit 0x1 is a title change and bit 0x2 is a full invalidation; the all-ones start reads as
     * pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field is tracked, the title binding, which is seen as localFieldId
        // 0.
        super(bindingComponent, root, 1);
        // Walks the tree once and returns the 17 slots, placing the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.etMouth = (android.widget.EditText) bindings[6];
        this.etMouthRate = (android.widget.EditText) bindings[8];
        this.etNum = (android.widget.EditText) bindings[4];
        this.rbDbdx = (android.widget.RadioButton) bindings[12];
        this.rbDebx = (android.widget.RadioButton) bindings[13];
        this.rbHbfx = (android.widget.RadioButton) bindings[14];
        this.rbXxhb = (android.widget.RadioButton) bindings[11];
        this.rgLoanType = (android.widget.RadioGroup) bindings[10];
        this.rlRoot = (android.widget.RelativeLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind checked, so binding this root again fails the tag test.
        this.rootLayout.setTag(null);
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[16];
        this.submit = (android.widget.TextView) bindings[15];
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        setContainedBinding(this.viewTitle);
        this.tvLoanLimit = (android.widget.TextView) bindings[5];
        this.tvLoanMouthRate = (android.widget.TextView) bindings[7];
        this.tvLoanNum = (android.widget.TextView) bindings[3];
        this.tvLoanType = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Runs after every field is set because it uses viewTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an overwrite, so a pending 0x1 is discarded and the flags become exactly
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending; the lock matches the other writers of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are defined for this layout, so every id is accepted and nothing is kept.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding2 ViewTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and requests a rebind; for example, 0x2 becomes 0x3.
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
        // Capturing and zeroing the flags together means a change arriving during the pass stays
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
        // batch finished
    }

    @NonNull
    public static ToolActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the activity_tool layout with no parent, then lets bind check the tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_tool, null, false), bindingComponent);
    }

    @NonNull
    public static ToolActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ToolActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.activity_tool, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag throws here, with the found tag in the message.
        if (!"layout/activity_tool_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

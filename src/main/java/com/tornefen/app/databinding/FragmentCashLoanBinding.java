/*
 * Gives typed access to the views of the fragment_cash_loan layout, which includes a view_title
 * layout whose binding is held as viewTitle. The constructor maps 16 slots, registers viewTitle as
 * a contained binding and marks both bindings dirty. Change notices from the included binding
 * arrive through onFieldChange and set a flag bit. executeBindings clears this binding's flags and
 * then runs the pending bindings of viewTitle. hasPendingBindings and invalidateAll also pass
 * through to viewTitle, so the pair behaves as one unit.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.app.R;

public class FragmentCashLoanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include is declared on slot 0, the root, and its binding lands in slot 1; the 16
        // here matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        // Named views take slots 2 to 15, after the root at 0 and the included title at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_filter, 2);
        sViewsWithIds.put(R.id.rl_all_filter, 3);
        sViewsWithIds.put(R.id.iv_all_filter, 4);
        sViewsWithIds.put(R.id.ll_common_filter, 5);
        sViewsWithIds.put(R.id.rl_default, 6);
        sViewsWithIds.put(R.id.tv_default, 7);
        sViewsWithIds.put(R.id.rl_lines, 8);
        sViewsWithIds.put(R.id.tv_lines, 9);
        sViewsWithIds.put(R.id.iv_lines, 10);
        sViewsWithIds.put(R.id.rl_limit, 11);
        sViewsWithIds.put(com.tornefen.shop.R.id.tv_limit, 12);
        sViewsWithIds.put(R.id.iv_limit, 13);
        sViewsWithIds.put(R.id.srlRoot, 14);
        sViewsWithIds.put(R.id.rv_content, 15);
    }

    @NonNull
    public final ImageView ivAllFilter;
    @NonNull
    public final ImageView ivLimit;
    @NonNull
    public final ImageView ivLines;
    @NonNull
    public final LinearLayout llCommonFilter;
    @NonNull
    public final RelativeLayout rlAllFilter;
    @NonNull
    public final RelativeLayout rlDefault;
    @NonNull
    public final RelativeLayout rlFilter;
    @NonNull
    public final RelativeLayout rlLimit;
    @NonNull
    public final RelativeLayout rlLines;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    @NonNull
    public final TextView tvDefault;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvLines;
    /**
     * Filled from slot 1 as the binding of the included view_title layout rather than as a plain
     * view.
     */
    @Nullable
    public final ViewTitleBinding2 viewTitle;
    /**
     * Bit 1 (value 1) marks a change reported by viewTitle, and bit 2 (value 2) marks a full
     * invalidate; all reads and writes outside the constructor hold synchronized(this).
     */
    private long mDirtyFlags;

    public FragmentCashLoanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument registers one observed field, local id 0, which onFieldChange routes
        // to onViewTitleChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivAllFilter = (ImageView) bindings[4];
        this.ivLimit = (ImageView) bindings[13];
        this.ivLines = (ImageView) bindings[10];
        this.llCommonFilter = (LinearLayout) bindings[5];
        this.rlAllFilter = (RelativeLayout) bindings[3];
        this.rlDefault = (RelativeLayout) bindings[6];
        this.rlFilter = (RelativeLayout) bindings[2];
        this.rlLimit = (RelativeLayout) bindings[11];
        this.rlLines = (RelativeLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag string, so a second bind() on this root view fails the tag
        // check and throws.
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[15];
        this.srlRoot = (SwipeRefreshLayout) bindings[14];
        this.viewTitle = (ViewTitleBinding2) bindings[1];
        // Registers viewTitle as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.viewTitle);
        this.tvDefault = (TextView) bindings[7];
        this.tvLimit = (TextView) bindings[12];
        this.tvLines = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit is set. For example, flags go from -1 after construction to
            // 2 here, and become 3 if viewTitle then reports field 0.
            this.mDirtyFlags = 2L;
        }
        // Marks the included binding dirty too, so the following rebind refreshes the title as
        // well.
        this.viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear at this point, so the result rests on whether the included title
        // still has work pending.
        return this.viewTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                // No variable is stored; every id returns true and its value is ignored.
                return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included title, so the object is cast to its binding type
                // before handling.
                return onViewTitleChange((ViewTitleBinding2) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 is acted on; it sets bit 1 and returns true so a rebind follows, while any
     * other field id returns false and changes nothing.
     */
    private boolean onViewTitleChange(ViewTitleBinding2 ViewTitleBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock; the bits are not used to update any view
        // here.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the included title's pending bindings as part of this pass, which clears its own
        // dirty state as well.
        executeBindingsOn(this.viewTitle);
    }

    @NonNull
    public static FragmentCashLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCashLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCashLoanBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.fragment_cash_loan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCashLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, then validates through bind, which also constructs the included
     * title binding.
     */
    @NonNull
    public static FragmentCashLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.fragment_cash_loan, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCashLoanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCashLoanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than the fragment_cash_loan string, null included, falls through to the
        // exception with the actual tag in the message.
        if ("layout/fragment_cash_loan_0".equals(view.getTag())) {
            return new FragmentCashLoanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

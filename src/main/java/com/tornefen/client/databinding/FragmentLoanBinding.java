/*
 * Gives typed access to the views of the loan list layout and folds an included title bar binding
 * into the same refresh cycle. The view tree arrives through inflate or bind. bind checks the root
 * tag before the constructor runs. mapBindings fills one array: slot 0 is the root, slot 1 is the
 * title binding, and slots 2 to 18 are the views listed in VIEWS_WITH_IDS. The constructor then
 * copies each slot into a final field. No variables are bound, so dirtyFlags only tracks title
 * changes and full invalidation, and executeBindings clears the flags and forwards the pass to the
 * title binding.
 */
package com.tornefen.client.databinding;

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

import com.tornefen.client.R;

public class FragmentLoanBinding extends ViewDataBinding {

    /**
     * Sized to 19, the same slot count passed to mapBindings, so every binding slot has an entry.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(19);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The include tagged client_view_title inside the view at slot 0 becomes its own binding
        // in slot 1, built from the title layout.
        INCLUDES.setIncludes(0, new String[]{"client_view_title"},
                new int[]{1}, new int[]{R.layout.client_view_title});
        // Maps each view id to the slot the constructor reads. For example, tv_lines goes to 9,
        // which is cast to TextView for tvLines, so an index changed here must also change in the
        // constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_filter, 2);
        VIEWS_WITH_IDS.put(R.id.rl_all_filter, 3);
        VIEWS_WITH_IDS.put(R.id.iv_all_filter, 4);
        VIEWS_WITH_IDS.put(R.id.ll_common_filter, 5);
        VIEWS_WITH_IDS.put(R.id.rl_default, 6);
        VIEWS_WITH_IDS.put(R.id.tv_default, 7);
        VIEWS_WITH_IDS.put(R.id.rl_lines, 8);
        VIEWS_WITH_IDS.put(R.id.tv_lines, 9);
        VIEWS_WITH_IDS.put(R.id.iv_lines, 10);
        VIEWS_WITH_IDS.put(R.id.rl_limit, 11);
        VIEWS_WITH_IDS.put(R.id.tv_limit, 12);
        VIEWS_WITH_IDS.put(R.id.iv_limit, 13);
        VIEWS_WITH_IDS.put(R.id.rl_filter2, 14);
        VIEWS_WITH_IDS.put(R.id.tv_amount_range, 15);
        VIEWS_WITH_IDS.put(R.id.tv_loan_type, 16);
        VIEWS_WITH_IDS.put(R.id.srlRoot, 17);
        VIEWS_WITH_IDS.put(R.id.rv_content, 18);
    }

    /**
     * Bit 0x1 records a change reported by the title binding and bit 0x2 a full invalidation.
     * Starting at -1 sets every bit, so hasPendingBindings reports work until the first pass.
     */
    private long dirtyFlags = -1L;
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
    public final LinearLayout rlFilter2;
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
	
    @Nullable
    public final ViewTitleBinding clientViewTitle;
    @NonNull
    public final TextView tvAmountRange;
    @NonNull
    public final TextView tvDefault;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvLines;
    @NonNull
    public final TextView tvLoanType;

    public FragmentLoanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, the title binding, which later reaches
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS);
        // Each cast follows the view type declared in the layout; a view of another type under
        // that id throws ClassCastException here.
        this.ivAllFilter = (ImageView) bindings[4];
        this.ivLimit = (ImageView) bindings[13];
        this.ivLines = (ImageView) bindings[10];
        this.llCommonFilter = (LinearLayout) bindings[5];
        this.rlAllFilter = (RelativeLayout) bindings[3];
        this.rlDefault = (RelativeLayout) bindings[6];
        this.rlFilter = (RelativeLayout) bindings[2];
        this.rlFilter2 = (LinearLayout) bindings[14];
        this.rlLimit = (RelativeLayout) bindings[11];
        this.rlLines = (RelativeLayout) bindings[8];
        // Clearing the root's layout tag after mapping means a second direct bind on the same view
        // fails the tag check in bind.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[18];
        this.srlRoot = (SwipeRefreshLayout) bindings[17];
        this.clientViewTitle = (ViewTitleBinding) bindings[1];
        // Registers the title binding as a child, so its changes are reported through
        // onFieldChange.
        setContainedBinding(this.clientViewTitle);
        this.tvAmountRange = (TextView) bindings[15];
        this.tvDefault = (TextView) bindings[7];
        this.tvLimit = (TextView) bindings[12];
        this.tvLines = (TextView) bindings[9];
        this.tvLoanType = (TextView) bindings[16];
        // Attaches this binding to the root view, so it can be looked up from the view later.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced; any nonzero value leads
            // to the same pass.
            dirtyFlags = 2;
        }
        // The title binding is invalidated too, so its views refresh in the pass that
        // requestRebind schedules.
        this.clientViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags of its own settle the answer; otherwise it falls through to the title
            // binding's own pending state.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (clientViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 of the observed fields is the title binding registered by
                // setContainedBinding.
                return onChangeClientViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClientViewTitle(ViewTitleBinding ClientViewTitle, int fieldId) {
        // Only fieldId 0, a change to the title binding as a whole, marks this binding dirty; any
        // other id returns false and leaves dirtyFlags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change arriving during the pass
        // sets a fresh bit and is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the title binding's pending bindings as part of this pass.
        executeBindingsOn(clientViewTitle);
        // batch finished
    }
    @NonNull
    public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the carloan.com.carloan R class, while the view ids come from
        // com.tornefen.client.R. Both must refer to the same layout.
        return (FragmentLoanBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_fragment_loan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_fragment_loan, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLoanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // After inflation, the root of this layout carries exactly this tag. Any other view, or
        // one whose tag the constructor already cleared, throws here before any cast runs.
        if (!"layout/client_fragment_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoanBinding(bindingComponent, view);
    }
}

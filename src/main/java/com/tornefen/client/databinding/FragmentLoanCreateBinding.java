/*
 * Gives typed access to the views of the loan creation layout, following the same steps as the
 * list screen. mapBindings fills a 7-slot array: the root at 0, the included title binding at 1,
 * and five id-mapped views at 2 to 6. The constructor copies these slots into final fields. The
 * title binding is the only observed local field: a whole-object change to it sets bit 0x1,
 * invalidateAll sets 0x2 and cascades to it, and executeBindings clears the flags and runs the
 * title binding's pass. bind rejects any view without this layout's root tag.
 */
package com.tornefen.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.client.R;

public class FragmentLoanCreateBinding extends ViewDataBinding {

    /**
     * Seven entries, matching the slot count handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Binds the include tagged client_view_title under the root into slot 1 as a separate
        // binding.
        INCLUDES.setIncludes(0, new String[]{"client_view_title"},
                new int[]{1}, new int[]{R.layout.client_view_title});
        // The numbers are the indices the constructor reads; for example, fl_content at 3 becomes
        // flContent.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_guide, 2);
        VIEWS_WITH_IDS.put(R.id.fl_content, 3);
        VIEWS_WITH_IDS.put(R.id.rv_content, 4);
        VIEWS_WITH_IDS.put(R.id.rv_spec, 5);
        VIEWS_WITH_IDS.put(R.id.tv_next, 6);
    }

    /**
     * -1 leaves every bit set, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final RecyclerView rvSpec;
	
    @Nullable
    public final ViewTitleBinding clientViewTitle;
    @NonNull
    public final TextView tvGuide;
    @NonNull
    public final TextView tvNext;

    public FragmentLoanCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed local field, the title binding at localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.flContent = (FrameLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so calling bind on this view again throws.
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[4];
        this.rvSpec = (RecyclerView) bindings[5];
        this.clientViewTitle = (ViewTitleBinding) bindings[1];
        // Registers the title binding as a child so its changes reach onFieldChange.
        setContainedBinding(this.clientViewTitle);
        this.tvGuide = (TextView) bindings[2];
        this.tvNext = (TextView) bindings[6];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks full invalidation, separate from the 0x1 bit used for title changes.
            dirtyFlags = 2;
        }
        // Cascades the invalidation so the title views refresh in the same scheduled pass.
        this.clientViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first, then the title binding's pending state.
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
                return onChangeClientViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClientViewTitle(ViewTitleBinding ClientViewTitle, int fieldId) {
        // fieldId 0 means the title binding changed as a whole; any other id returns false and
        // sets no flag.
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
        // Snapshot and clear under the lock, so flags set while the pass runs remain for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Forwards the pass to the title binding.
        executeBindingsOn(clientViewTitle);
        // batch finished
    }
    @NonNull
    public static FragmentLoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the carloan.com.carloan R class, and it must be the same layout
        // that declares the com.tornefen.client.R ids mapped above.
        return (FragmentLoanCreateBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_fragment_loan_create, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoanCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then routes through bind for the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_fragment_loan_create, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLoanCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanCreateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views not inflated from this layout, or already bound by the constructor, carry a
        // different tag and are rejected.
        if (!"layout/client_fragment_loan_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoanCreateBinding(bindingComponent, view);
    }
}

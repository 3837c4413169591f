/*
 * Binds the crm_activity_create_loan layout to typed fields: a root LinearLayout holding an
 * included title bar, label and input text views, an arrow icon and a RecyclerView. The static
 * inflate and bind methods lead to the constructor. The constructor walks the view tree once with
 * mapBindings, using the include table and id table built in the static block, then casts each
 * array slot into its field. A dirty-flag word guarded by the instance lock records pending work.
 * invalidateAll and the title change handler set bits, and executeBindings clears them and
 * forwards to the included title binding.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.crm.R;

public class CreateLoanBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root, index 1 the included crm_view_title, and indexes 2 to
        // 7 the views found by id below. The constructor passes the same count of 8 to
        // mapBindings.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"crm_view_title"},
            new int[] {  1 },
            new int[] { R.layout.crm_view_title });
        // Views without their own binding tags are located by resource id, and each put names the
        // array slot the constructor later reads. For example, rv_content lands in slot 7 and
        // becomes content.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_field, 2);
        sViewsWithIds.put(R.id.iv_go_right, 3);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_must, 4);
        sViewsWithIds.put(com.tornefen.im.R.id.tv_unit, 5);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_input, 6);
        sViewsWithIds.put(R.id.rv_content, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it. Bit 0x1 marks a title change and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView goRightIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView content;
    @Nullable
    public final ViewTitleBinding viewTitle;
    @NonNull
    public final TextView fieldLabel;
    @NonNull
    public final TextView inputField;
    @NonNull
    public final TextView mustLabel;
    @NonNull
    public final TextView unitLabel;

    public CreateLoanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, local field id 0, which onFieldChange routes to the
        // included title.
        super(bindingComponent, root, 1);
        // The array is indexed as laid out in sIncludes and sViewsWithIds. If a view in the layout
        // changes type, the matching cast below throws ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.goRightIcon = (ImageView) bindings[3];
        this.container = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched; setRootTag below then attaches this binding to
        // the root instead.
        this.container.setTag(null);
        this.content = (RecyclerView) bindings[7];
        this.viewTitle = (ViewTitleBinding) bindings[1];
        // Makes this binding the container of the title binding, so the title's rebind requests
        // are routed through this one.
        setContainedBinding(this.viewTitle);
        this.fieldLabel = (TextView) bindings[2];
        this.inputField = (TextView) bindings[6];
        this.mustLabel = (TextView) bindings[4];
        this.unitLabel = (TextView) bindings[5];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Overwrites the word with the full-rebind bit rather than OR-ing it in. The title is
        // invalidated too, so both redraw on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding keeps its own flags, so pending work there counts here even when this
        // word is zero.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is in use; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
        // Only field id 0 sets the title bit. Other field ids leave the flags alone and return
        // false.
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
        // Reads and clears the flags under one lock. A bit set by another thread after this point
        // therefore schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work in the same pass as this one.
        executeBindingsOn(viewTitle);
    }
    @NonNull
    public static CreateLoanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateLoanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding created for it. The cast assumes that binding is this class.
        return (CreateLoanBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_create_loan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreateLoanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateLoanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_create_loan, null, false), bindingComponent);
    }
    @NonNull
    public static CreateLoanBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateLoanBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's root tag, or is null, fails here.
        // Construction never starts with fields that would be mis-cast.
        if (!"layout/crm_activity_create_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateLoanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

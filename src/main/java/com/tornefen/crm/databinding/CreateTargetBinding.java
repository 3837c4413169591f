/*
 * Binds the crm_activity_create_target layout: a root LinearLayout that contains only four
 * included layouts, a title bar, a year-month-day time row and two single-number text rows.
 * Construction maps the tree once and casts slots 1 to 4 into four child binding fields, each
 * registered as contained by this binding. mDirtyFlags, guarded by the instance lock, gives each
 * child one bit plus a full-rebind bit. invalidateAll, hasPendingBindings and executeBindings all
 * fan out to the four children in one fixed order.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class CreateTargetBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0 and one included layout at each of 1 to 4. Nothing is looked
        // up by id, so sViewsWithIds stays null.
        sIncludes = new IncludedLayouts(5);
        // The three arrays are read in parallel. Slot 1 gets crm_view_title, slot 2
        // crm_item_create_time_ymd, and slots 3 and 4 both get crm_item_create_text_single_number,
        // so two fields share one binding type.
        sIncludes.setIncludes(
            0, new String[] {"crm_view_title", "crm_item_create_time_ymd",
                    "crm_item_create_text_single_number", "crm_item_create_text_single_number"},
            new int[] { 1, 2, 3, 4 },
            new int[] { com.tornefen.crm.R.layout.crm_view_title, com.tornefen.crm.R.layout.crm_item_create_time_ymd,
                    com.tornefen.crm.R.layout.crm_item_create_text_single_number, com.tornefen.crm.R.layout.crm_item_create_text_single_number });
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes in firstInclude, secondInclude, viewTitle and
     * thirdInclude. 0x10 is the full-rebind bit, and the initial -1 sets them all.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    public final CrmItemCreateTimeYmdBinding firstInclude;
    @Nullable
    public final CreateTextSingleNumberItemBinding secondInclude;
    @NonNull
    public final LinearLayout container;
    @Nullable
    public final CreateTextSingleNumberItemBinding thirdInclude;
    @Nullable
    public final ViewTitleBinding viewTitle;

    public CreateTargetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observer slots, local field ids 0 to 3, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Field names do not follow slot order: firstInclude is slot 2, thirdInclude slot 3 and
        // secondInclude slot 4. If the two number rows trade places in the layout, the two fields
        // trade which row they hold.
        this.firstInclude = (CrmItemCreateTimeYmdBinding) bindings[2];
        setContainedBinding(this.firstInclude);
        this.secondInclude = (CreateTextSingleNumberItemBinding) bindings[4];
        setContainedBinding(this.secondInclude);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.thirdInclude = (CreateTextSingleNumberItemBinding) bindings[3];
        setContainedBinding(this.thirdInclude);
        this.viewTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, then invalidates each child so all five parts
                // redraw on the next scheduled pass.
                mDirtyFlags = 0x10L;
        }
        viewTitle.invalidateAll();
        firstInclude.invalidateAll();
        thirdInclude.invalidateAll();
        secondInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in the same order as invalidateAll and returns at the first one with
        // pending work. All four must be clear for a false result.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        if (thirdInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored, so the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow neither slot order nor field names: 0 is firstInclude, 1
        // secondInclude, 2 viewTitle, 3 thirdInclude. For example, a title change with field id 0
        // ORs in 0x4, turning flags 0x1 into 0x5.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInclude((CrmItemCreateTimeYmdBinding) object, fieldId);
            case 1 :
                return onChangeSecondInclude((CreateTextSingleNumberItemBinding) object, fieldId);
            case 2 :
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
            case 3 :
                return onChangeThirdInclude((CreateTextSingleNumberItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstInclude(CrmItemCreateTimeYmdBinding FirstInclude, int fieldId) {
        // Each of the four handlers keeps the same rule: only field id 0 sets its bit and returns
        // true; other field ids return false untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondInclude(CreateTextSingleNumberItemBinding SecondInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdInclude(CreateTextSingleNumberItemBinding ThirdInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The whole word is taken and zeroed under the lock, so a child bit set after this point
        // triggers a later pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending work, in the same order invalidateAll used.
        executeBindingsOn(viewTitle);
        executeBindingsOn(firstInclude);
        executeBindingsOn(thirdInclude);
        executeBindingsOn(secondInclude);
    }
    @NonNull
    public static CreateTargetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateTargetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root if asked, and the returned
        // binding is cast to this class.
        return (CreateTargetBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_create_target, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreateTargetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateTargetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation followed by bind, so the root tag check always runs on this path.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_create_target, null, false), bindingComponent);
    }
    @NonNull
    public static CreateTargetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateTargetBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws before any of the four child casts can run.
        if (!"layout/crm_activity_create_target_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateTargetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): firstInclude
        flag 1 (0x2L): secondInclude
        flag 2 (0x4L): viewTitle
        flag 3 (0x8L): thirdInclude
        flag 4 (0x10L): null
    flag mapping end*/
}

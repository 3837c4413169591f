/*
 * Binds the schedule time configuration screen: a label and a switch, four time rows each pairing
 * a TextView with a CheckBox, a choose row, a display text, the dividers between them and an
 * included title bar. Construction maps the whole tree into twenty slots in one walk, then casts
 * each slot to its field and registers the title as a child binding. Because the layout declares
 * no variables, rebinding only keeps the title include current. The inflate and bind factories
 * create instances, and bind checks the layout tag first.
 */
package com.tornefen.crm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tornefen.crm.R;

public class CrmActivityScheduleTimeConfigBinding extends ViewDataBinding {

    /**
     * Twenty slots: 0 is the root, 1 is the crm_view_title include, and 2 through 19 are the
     * mapped views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Each time row takes three consecutive slots, a divider, a text and a checkbox; row 1 is
     * view2 at 4, tv_time1 at 5 and cb_time1 at 6. Rows 2 to 4 repeat this at 7, 10 and 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox cbTime1;
    @NonNull
    public final CheckBox cbTime2;
    @NonNull
    public final CheckBox cbTime3;
    @NonNull
    public final CheckBox cbTime4;
    @NonNull
    public final Switch stConfig;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvTime1;
    @NonNull
    public final TextView tvTime2;
    @NonNull
    public final TextView tvTime3;
    @NonNull
    public final TextView tvTime4;
    @NonNull
    public final TextView tvTimeChoose;
    @NonNull
    public final TextView tvTimeShow;
    /**
     * Divider fields are numbered one below their view IDs: view2 in slot 4 becomes divider1, up
     * to view7 in slot 18 as divider6.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final LinearLayout llRoot;
    @Nullable
    public final ViewTitleBinding crmViewTitle;
    /**
     * 0x1 marks a title change and 0x2 full invalidation. The initial -1 is replaced by 0x2 during
     * construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"crm_view_title"}, new int[]{1}, new int[]{R.layout.crm_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.st_config, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.tv_time1, 5);
        sViewsWithIds.put(R.id.cb_time1, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.tv_time2, 8);
        sViewsWithIds.put(R.id.cb_time2, 9);
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.tv_time3, 11);
        sViewsWithIds.put(R.id.cb_time3, 12);
        sViewsWithIds.put(R.id.view5, 13);
        sViewsWithIds.put(R.id.tv_time4, 14);
        sViewsWithIds.put(R.id.cb_time4, 15);
        sViewsWithIds.put(R.id.view6, 16);
        sViewsWithIds.put(R.id.tv_time_choose, 17);
        sViewsWithIds.put(R.id.view7, 18);
        sViewsWithIds.put(R.id.tv_time_show, 19);
    }

    public CrmActivityScheduleTimeConfigBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, is the title include handled by onFieldChange.
        super(bindingComponent, root, 1);
        // One tree walk yields all twenty entries, and every cast below reads its index from the
        // slot map above, for example cbTime4 from 15 and tvTimeShow from 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.cbTime1 = (CheckBox) bindings[6];
        this.cbTime2 = (CheckBox) bindings[9];
        this.cbTime3 = (CheckBox) bindings[12];
        this.cbTime4 = (CheckBox) bindings[15];
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so a second bind on this view fails the tag
        // check.
        this.llRoot.setTag(null);
        // A Switch cast here means slot 3 must hold a Switch in the layout, or construction throws
        // ClassCastException.
        this.stConfig = (Switch) bindings[3];
        this.textView = (TextView) bindings[2];
        this.crmViewTitle = (ViewTitleBinding) bindings[1];
        // Registers the title as a child binding, which executeBindingsOn later runs.
        setContainedBinding(crmViewTitle);
        this.tvTime1 = (TextView) bindings[5];
        this.tvTime2 = (TextView) bindings[8];
        this.tvTime3 = (TextView) bindings[11];
        this.tvTime4 = (TextView) bindings[14];
        this.tvTimeChoose = (TextView) bindings[17];
        this.tvTimeShow = (TextView) bindings[19];
        // The plain View casts accept any view type in the divider slots.
        this.divider1 = (View) bindings[4];
        this.divider2 = (View) bindings[7];
        this.divider3 = (View) bindings[10];
        this.divider4 = (View) bindings[13];
        this.divider5 = (View) bindings[16];
        this.divider6 = (View) bindings[18];
        setRootTag(root);
        // Queues the first binding pass for this layout and its include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation to the include so it rebinds along with this layout.
        crmViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean work is queued; otherwise the include decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (crmViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is reported as set and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 maps to the title include; any other id returns false.
                return onChangeCrmViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCrmViewTitle(ViewTitleBinding crmViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Field 0 of the include adds bit 0x1, so a pending 0x2 becomes 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long __dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under the lock, so an update arriving mid-pass stays pending
            // for the next pass.
            __dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // execute dependents' bindings if any
        executeBindingsOn(crmViewTitle);
    }

    @NonNull
    public static CrmActivityScheduleTimeConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivityScheduleTimeConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflater adds the view to root; otherwise root only
        // supplies layout parameters.
        return (CrmActivityScheduleTimeConfigBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_schedule_time_config, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CrmActivityScheduleTimeConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivityScheduleTimeConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind's tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_schedule_time_config, null, false), bindingComponent);
    }

    @NonNull
    public static CrmActivityScheduleTimeConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivityScheduleTimeConfigBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag layout/crm_activity_schedule_time_config_0 passes; a null or
        // different tag throws, naming the tag found.
        if (!"layout/crm_activity_schedule_time_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrmActivityScheduleTimeConfigBinding(bindingComponent, view);
    }
}

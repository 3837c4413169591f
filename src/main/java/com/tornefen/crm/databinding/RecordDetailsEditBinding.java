/*
 * Binds the crm_activity_record_details_edit layout: an included title, a theme text box, and a
 * content box inside a relative layout with a length label, plus a creation time view. The
 * factories all end in the constructor, which maps seven slots, casts them into fields and
 * registers the title as a child binding. The flag word records a full invalidation as 0x2 and a
 * title change as 0x1. executeBindings clears it under the lock and then runs the title's own
 * pending bindings, keeping the two in step.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.crm.R;

public class RecordDetailsEditBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(7);

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The include sits directly in the root, slot 0, and its binding occupies slot 1.
        includes.setIncludes(0, new String[]{"crm_view_title"}, new int[]{1}, new int[]{R.layout.crm_view_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.et_record_theme, 2);
        viewIdMap.put(R.id.rl_record_content, 3);
        viewIdMap.put(R.id.tv_content_length, 4);
        viewIdMap.put(R.id.et_record_content, 5);
        viewIdMap.put(R.id.tv_record_create_time, 6);
    }

    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final EditText themeEdit;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @Nullable
    public final ViewTitleBinding includedTitle;
    @NonNull
    public final TextView contentLength;
    @NonNull
    public final TextView createTime;
    /**
     * Initially -1, so hasPendingBindings would be true even without the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public RecordDetailsEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIdMap);
        this.contentEdit = (EditText) bindings[5];
        this.themeEdit = (EditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root held a layout tag for the walk; the relative layout is mapped by id, so
        // its tag is left alone.
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[3];
        this.includedTitle = (ViewTitleBinding) bindings[1];
        // Makes the title's changes arrive here through onFieldChange as local field 0.
        setContainedBinding(this.includedTitle);
        this.contentLength = (TextView) bindings[4];
        this.createTime = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RecordDetailsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordDetailsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordDetailsEditBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_record_details_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordDetailsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_record_details_edit, null, false), bindingComponent);
    }

    @NonNull
    public static RecordDetailsEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordDetailsEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/crm_activity_record_details_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordDetailsEditBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        // Cascades so the included title also schedules its own rebind.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, and only when those are zero.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists; other ids return false.
                return onChangeIncluded((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(ViewTitleBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x1 without clearing 0x2, so a pending full rebind survives: 0x2
                // becomes 0x3.
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags together means a change that arrives during the pass
            // sets fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        // Brings the included title up to date within this pass.
        executeBindingsOn(includedTitle);
    }
}

/*
 * Binds the crm_activity_record_details layout: a scroll view holding a linear layout with an
 * included title and text views for theme, content and creation time. Here the include sits inside
 * the inner linear layout rather than at the root, so that container is a tagged slot too. The
 * constructor fills six slots, registers the title as a child binding and invalidates both. From
 * then on, a title change sets bit 0x1 and schedules a pass; executeBindings clears the flags and
 * runs the title's pending work.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tornefen.crm.R;

public class RecordDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(6);

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Registers the include under slot 1, the inner linear layout, with its binding placed in
        // slot 2.
        includes.setIncludes(1, new String[]{"crm_view_title"}, new int[]{2}, new int[]{R.layout.crm_view_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(carloan.com.carloan.R.id.tv_record_theme, 3);
        viewIdMap.put(carloan.com.carloan.R.id.tv_record_content, 4);
        viewIdMap.put(R.id.tv_record_create_time, 5);
    }

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    private final ScrollView rootScroll;
    @Nullable
    public final ViewTitleBinding includedTitle;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView theme;
    private long dirtyFlags = -1;

    public RecordDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observed local field is the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIdMap);
        this.contentLayout = (LinearLayout) bindings[1];
        // The container and the root both carried layout tags for the tree walk, so both are
        // cleared; the id-mapped text views were found without tags.
        this.contentLayout.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.includedTitle = (ViewTitleBinding) bindings[2];
        setContainedBinding(this.includedTitle);
        this.content = (TextView) bindings[4];
        this.createTime = (TextView) bindings[5];
        this.theme = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordDetailsBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_record_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_record_details, null, false), bindingComponent);
    }

    @NonNull
    public static RecordDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/crm_activity_record_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordDetailsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of ORing it, which drops a pending 0x1; a full rebind covers
            // that change anyway.
            dirtyFlags = 0x2;
        }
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
        // Reports true when only the title has pending work.
        if (includedTitle.hasPendingBindings()) {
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
            case 0:
                return onChangeIncluded((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(ViewTitleBinding Included, int fieldId) {
        // A title change with field id 0 turns flags of 0 into 0x1; other field ids return false
        // and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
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
            this.dirtyFlags = 0;
        }
        // Executes the title's pending bindings as part of this pass, after the local flags are
        // reset.
        executeBindingsOn(includedTitle);
    }
}

/*
 * Binds the send-SMS screen's layout. Under a RelativeLayout root it holds an included title
 * layout, a content LinearLayout, three label/value TextView pairs and a send button. The
 * constructor maps ten slots, assigns each view field from its slot, makes the title binding its
 * child and queues a first rebind. mDirtyFlags, guarded by synchronized(this), marks a full
 * invalidation (0x2) or a title field change (0x1). Executing bindings only runs the title
 * binding, so the text and button fields are filled in by whatever code holds this binding. bind
 * rejects a root view whose tag is not this layout's tag.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.crm.R;

public class ActivitySendSmsBinding extends ViewDataBinding {

    /**
     * Ten slots: root 0, title include 1 and eight id-mapped views in slots 2 to 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title layout is included under the root, and its ViewTitleBinding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"crm_view_title"}, new int[]{1}, new int[]{R.layout.crm_view_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 in order: content container, count label, count value, content label,
        // content value, amount label, amount value and send button.
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_count_text, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_content_text, 5);
        // This id comes from the com.tornefen.auth resource class rather than the crm one. The
        // layout's tv_content view must resolve to this same id for slot 6 to be filled.
        sViewsWithIds.put(com.tornefen.auth.R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_amount_text, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.btn_send, 9);
    }

    @NonNull
    public final Button btnSend;
    @Nullable
    public final ViewTitleBinding includedTitle;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmountText;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContentText;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvCountText;

    public ActivitySendSmsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View pRoot) {
        super(bindingComponent, pRoot, 1);
        // The slot count 10 covers indices 0 to 9 used by the casts below.
        final Object[] bindings = mapBindings(bindingComponent, pRoot, 10, sIncludes, sViewsWithIds);
        this.btnSend = ((Button) bindings[9]);
        this.llContent = ((LinearLayout) bindings[2]);
        // The root of this layout is a RelativeLayout, unlike the LinearLayout roots of the
        // sibling bindings.
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // With the layout tag cleared, a second bind on this root fails the tag check.
        this.rootLayout.setTag(null);
        this.includedTitle = ((ViewTitleBinding) bindings[1]);
        // Makes the title binding a child of this binding.
        setContainedBinding(this.includedTitle);
        this.tvAmount = ((TextView) bindings[8]);
        this.tvAmountText = ((TextView) bindings[7]);
        this.tvContent = ((TextView) bindings[6]);
        this.tvContentText = ((TextView) bindings[5]);
        this.tvCount = ((TextView) bindings[4]);
        this.tvCountText = ((TextView) bindings[3]);
        setRootTag(pRoot);
        // Leaves 0x2 as the only flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedTitle(ViewTitleBinding IncludedTitle, int fieldId) {
        // Field id 0 sets 0x1 and returns true; any other field id changes nothing and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTitle);
    }

    @NonNull
    public static ActivitySendSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySendSmsBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_send_sms, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySendSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_send_sms, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySendSmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendSmsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent
    ) {
        // Only the tag "layout/crm_activity_send_sms_0" is accepted; anything else, null included,
        // throws a RuntimeException with the tag found.
        if (!"layout/crm_activity_send_sms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySendSmsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

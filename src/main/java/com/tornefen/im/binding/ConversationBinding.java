/*
 * Maps the conversation screen's layout onto typed view fields: the constructor walks the inflated
 * tree once, puts each view in a numbered slot, and casts the slots into the public fields,
 * including the included title's binding. Nothing binds data to these views, so a rebind only runs
 * the title's pending bindings. Callers enter through inflate or bind, and bind rejects views not
 * tagged as this layout's root.
 */
package com.tornefen.im.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.im.R;

public class ConversationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsIdMap;

    static {
        // Eight slots in all; the root in slot 0 contains an include of im_view_title whose
        // binding takes slot 1.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"im_view_title"}, new int[]{1}, new int[]{R.layout.im_view_title});
        viewsIdMap = new SparseIntArray();
        // Views found by id take fixed slots 2 to 7; for example iv_loan lands in slot 5, which
        // the constructor casts to ImageView as ivLoan.
        viewsIdMap.put(R.id.fl_top, 2);
        viewsIdMap.put(R.id.rl_friend_notify, 3);
        viewsIdMap.put(R.id.rl_loan_notify, 4);
        viewsIdMap.put(R.id.iv_loan, 5);
        viewsIdMap.put(R.id.tv_loan_dec, 6);
        viewsIdMap.put(com.tornefen.client.R.id.rong_content, 7);
    }

    /**
     * Bit 0x1 records a change reported by the title, bit 0x2 a full invalidation; -1 sets every
     * bit, so work is pending from the start.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final ImageView ivLoan;
    @NonNull
    public final RelativeLayout rlFriendNotify;
    @NonNull
    public final RelativeLayout rlLoanNotify;
    @NonNull
    public final FrameLayout rongContent;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding titleInclude;
    @NonNull
    public final TextView tvLoanDec;

    public ConversationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed local field, which onFieldChange treats as the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsIdMap);
        this.flTop = (FrameLayout) bindings[2];
        this.ivLoan = (ImageView) bindings[5];
        this.rlFriendNotify = (RelativeLayout) bindings[3];
        this.rlLoanNotify = (RelativeLayout) bindings[4];
        this.rongContent = (FrameLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleInclude = (ViewTitleBinding) bindings[1];
        // Makes this binding the title binding's container, so the title's rebinds run from here.
        setContainedBinding(this.titleInclude);
        this.tvLoanDec = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves only the full-invalidation bit set, invalidates the title as well, then requests a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, so setting a variable changes no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ViewTitleBinding Title, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which lets a rebind follow; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the flags to zero under the lock, so hasPendingBindings can turn false, then runs the
     * title binding's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
    @NonNull
    public static ConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ConversationBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_activity_conversation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the view through the tag check in
        // bind.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_activity_conversation, null, false), bindingComponent);
    }
    @NonNull
    public static ConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view tagged layout/im_activity_foucs_0 fails here with a RuntimeException
        // quoting that tag.
        if (!"layout/im_activity_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConversationBinding(bindingComponent, view);
    }
}

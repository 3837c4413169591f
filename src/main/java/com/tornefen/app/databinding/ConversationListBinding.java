/*
 * Wraps an inflated conversation-list screen that has a title include and a FrameLayout container,
 * both exposed as fields. The static tables fix the slot of each view. The constructor casts the
 * slots, links the title's binding and marks everything dirty. A lock-guarded flag word is shared
 * by invalidateAll, onChangeTitleBinding and executeBindings, and each pass forwards to the title
 * binding.
 */
package com.tornefen.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;

/**
 * Binding for the app_fragment_conversation_list layout. It holds no variables, so a pass only clears the flags and runs its included bindings.
 */
public class ConversationListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the title include, and 2 the conversationlist
        // container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is a child of slot 0, is tagged view_title and has its binding stored in
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Maps the conversationlist id to slot 2, which the constructor casts to the FrameLayout
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversationlist, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout conversationlist;
    @Nullable
    public final ViewTitleBinding2 titleBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. Afterwards, 0x2 means a full invalidate and 0x1 a change reported
     * by the title binding.
     */
    private long mDirtyFlags = -1L;

    public ConversationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local field slot, handled as index 0 for the title binding in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain layout tag, which mapping has already consumed.
        this.mboundView0.setTag(null);
        this.titleBinding = (ViewTitleBinding2) bindings[1];
        setContainedBinding(this.titleBinding);
        this.conversationlist = (android.widget.FrameLayout) bindings[2];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and invalidates the title binding as well, so one requested pass refreshes
     * both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True if this object's flags are non-zero or the title binding has its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The value is ignored for every id, and the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Local field 0 goes to the title handler; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true; other field ids return false and leave the flags
     * as they are.
     */
    private boolean onChangeTitleBinding(ViewTitleBinding2 TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock first, and the title binding then runs outside it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }

    /**
     * Uses the default binding component; root may be null.
     */
    @NonNull
    public static ConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConversationListBinding>inflate(inflater, R.layout.app_fragment_conversation_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then relies on bind for the tag check.
     */
    @NonNull
    public static ConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.app_fragment_conversation_list, null, false), bindingComponent);
    }

    @NonNull
    public static ConversationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConversationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged layout/app_fragment_conversation_list_0. A null or different tag
        // throws RuntimeException with that tag in the message.
        if (!"layout/app_fragment_conversation_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConversationListBinding(bindingComponent, view);
    }
}

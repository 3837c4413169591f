/*
 * Gives typed access to the conversation list layout: a root LinearLayout, an included title
 * binding, and a FrameLayout container for the list. The constructor maps the inflated tree into
 * three slots and casts them into fields; with no data bound to views, a rebind only runs the
 * title's pending bindings, and the dirty flags only say whether this binding or the title still
 * has work.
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
import android.widget.LinearLayout;

import com.tornefen.im.R;

public class ConversationListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsIdMap;

    static {
        // Three slots: the root in slot 0, whose im_view_title include gets slot 1, and the
        // conversationlist view, found by id, in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"im_view_title"}, new int[]{1}, new int[]{R.layout.im_view_title});
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(carloan.com.carloan.R.id.conversationlist, 2);
    }

    /**
     * Starts with every bit set; 0x2 stands for a full invalidation and 0x1 for a change reported
     * by the title binding.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout conversationList;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding titleInclude;

    public ConversationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, handled in onFieldChange as the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsIdMap);
        this.conversationList = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it.
        this.rootLayout.setTag(null);
        this.titleInclude = (ViewTitleBinding) bindings[1];
        // Registers this as the title binding's container so the title's rebinds are driven from
        // here.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation bit, cascades the invalidation to the title, and schedules a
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

    /**
     * True while this binding has any dirty bit or the title binding reports pending work.
     */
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
        // Reports every variable as taken without storing it, so no view changes.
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
        // Field id 0 from the title sets bit 0x1 and returns true so a rebind is scheduled; any
        // other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock before running the title binding's pending
        // bindings.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
    @NonNull
    public static ConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ConversationListBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_activity_conversation_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_activity_conversation_list, null, false), bindingComponent);
    }
    @NonNull
    public static ConversationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/im_activity_conversation_list_0; a view from another
     * layout throws RuntimeException.
     */
    @NonNull
    public static ConversationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/im_activity_conversation_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConversationListBinding(bindingComponent, view);
    }
}

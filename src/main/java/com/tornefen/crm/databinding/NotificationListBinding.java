/*
 * Binds the notification list layout: a linear root holding an included view-title layout and a
 * recycler view, mapped into three slots. Static tables drive mapBindings, and the constructor
 * casts the slots into public fields and schedules the first bind. The static inflate and bind
 * methods create instances after checking the root's layout tag. With no variables, rebinding is
 * only the nested title binding's work, tracked by dirty bits read and written under the instance
 * lock.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tornefen.crm.R;

public class NotificationListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Three slots: root 0, the included crm_view_title binding 1 (placed inside the root), and
        // the recycler view 2.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"crm_view_title"},
            new int[] {1}, new int[] {R.layout.crm_view_title});
        viewsWithIds = new SparseIntArray();
        // rv_content is the only view listed by id.
        viewsWithIds.put(R.id.rv_content, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @Nullable
    public final ViewTitleBinding viewTitle;
    /**
     * -1 sets every bit, so the binding reads as pending until executeBindings first clears it.
     */
    private long dirtyFlags = -1L;

    public NotificationListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The casts below depend on the slot numbers set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag held the marker string bind checks; it is cleared after mapping.
        this.rootLayout.setTag(null);
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[2];
        this.viewTitle = (com.tornefen.crm.databinding.ViewTitleBinding) bindings[1];
        // Ties the title binding to this one as its child.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 标记全部需要重新绑定并请求刷新
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, dropping any earlier 0x1, then invalidates the
                // title binding and schedules a rebind.
                dirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

/**
     * 此方法会检查ViewDataBinding内部变量和<br>
     * 嵌套的ViewDatabinding变量，判断是否有未完成的binding。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached when this binding's flags are 0; the title binding may still have work pending.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 变量绑定
     * 本布局没有变量，始终返回 true
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * 变量值改变
     * localFieldId 本地字段 Id
     * object 改变的对象
     * fieldId 改变的字段对应的Id
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the one observed field counted in the superclass constructor
                // call.
                return onChangeViewTitle((com.tornefen.crm.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * 子项改变
     * 标记需要重新绑定
     */
    private boolean onChangeViewTitle(com.tornefen.crm.databinding.ViewTitleBinding viewTitle, int fieldId) {
        // Example: with flags at 0, fieldId 0 yields 0x1 and true, requesting a rebind; fieldId 3
        // would return false and leave the flags at 0.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 执行绑定
     * 清除脏标志并执行子项的绑定
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so bits set during binding are kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The only binding work is the title binding's.
        executeBindingsOn( viewTitle);
    }
    /**
     * 设置绑定
     */
    @NonNull
    public static NotificationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static NotificationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id is taken from carloan.com.carloan.R, while the ids in the static block use
        // com.tornefen.crm.R.
        return (NotificationListBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_notification_list, root, attachToRoot, bindingComponent);
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static NotificationListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static NotificationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation followed by bind, which checks the marker tag before constructing.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_notification_list, null, false), bindingComponent);
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static NotificationListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static NotificationListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException that names it.
        if (!"layout/crm_activity_notification_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationListBinding(bindingComponent, view);
    }
}

/*
 * Binds the SMS list layout: a linear root with an included view-title layout, a swipe-refresh
 * container and a recycler view. The static tables place these in a four-slot array that the
 * constructor casts into public fields. The static inflate and bind methods create instances after
 * checking the root's layout tag. The layout has no variables; dirty bits guarded by the instance
 * lock record invalidation and title changes, and executing bindings only runs the nested title
 * binding.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tornefen.crm.R;

public class MySmsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Four slots; the include sits directly in the root (slot 0), and its crm_view_title
        // binding is stored in slot 1.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"crm_view_title"},
            new int[] {1}, new int[] {R.layout.crm_view_title});
        // srlRoot goes to slot 2 and rv_content to slot 3, matching the casts in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.srlRoot, 2);
        viewsWithIds.put(R.id.rv_content, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    @Nullable
    public final ViewTitleBinding viewTitle;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * it; 0x1 marks a title change and 0x2 an invalidateAll.
     */
    private long dirtyFlags = -1L;

    public MySmsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Each cast below relies on the slot numbers from the static block; bindings[0] is the
        // root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag held the layout marker that bind checks; it is cleared after mapping.
        this.rootLayout.setTag(null);
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[3];
        this.srlRoot = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.viewTitle = (com.tornefen.crm.databinding.ViewTitleBinding) bindings[1];
        // Attaches the title binding as a child so it is rebound along with this one.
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
                // 0x2 replaces any earlier bits. The title binding is invalidated too, then
                // requestRebind schedules executeBindings.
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
        // Reached only when this binding's own flags are 0; a pending title binding still makes
        // the whole screen pending.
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
                // Local field 0 is the single observed field declared by the count passed to the
                // superclass constructor.
                return onChangeViewTitle((com.tornefen.crm.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * 子项改变
     * 标记需要重新绑定
     */
    private boolean onChangeViewTitle(com.tornefen.crm.databinding.ViewTitleBinding viewTitle, int fieldId) {
        // Example: with flags at 0, a title change with fieldId 0 gives 0 | 0x1 = 0x1 and returns
        // true, so a rebind is requested; any other fieldId returns false.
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
            // Snapshot and reset happen together under the lock, so bits set during binding
            // survive to the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Executes the title binding's pending work; this layout has no expressions of its own.
        executeBindingsOn( viewTitle);
    }
    /**
     * 设置绑定
     */
    @NonNull
    public static MySmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static MySmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id comes from the carloan.com.carloan R class, while the view ids in the
        // static block come from com.tornefen.crm.R.
        return (MySmsBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_my_s_m_s, root, attachToRoot, bindingComponent);
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static MySmsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static MySmsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and detached, then passed to bind, which rejects roots lacking
        // this layout's marker tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_my_s_m_s, null, false), bindingComponent);
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static MySmsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static MySmsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the found tag, null included, whenever it differs from
        // this layout's marker.
        if (!"layout/crm_activity_my_s_m_s_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MySmsBinding(bindingComponent, view);
    }
}

/*
 * Binds the crm_activity_my_recycle_pool layout: a linear root with an included view-title layout,
 * a tab row holding sort and filter texts, and a swipe-refresh container with a recycler view. The
 * static tables place these in seven slots that the constructor casts into public fields. The
 * static inflate and bind methods create instances after checking the root's layout tag. No
 * variables are declared; dirty bits under the instance lock record invalidation and title
 * changes, and executing bindings only runs the nested title binding.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.crm.R;

public class RecyclePoolBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Seven slots; the include inside the root (slot 0) binds crm_view_title into slot 1.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[] {"crm_view_title"},
            new int[] {1}, new int[] {R.layout.crm_view_title});
        viewsWithIds = new SparseIntArray();
        // Example: tv_sort goes to slot 3 and tv_filter to 4; rl_tab at slot 2 is cast to
        // LinearLayout in the constructor, so that view must be a LinearLayout in this layout.
        viewsWithIds.put(R.id.rl_tab, 2);
        viewsWithIds.put(R.id.tv_sort, 3);
        viewsWithIds.put(R.id.tv_filter, 4);
        viewsWithIds.put(R.id.srlRoot, 5);
        viewsWithIds.put(R.id.rv_content, 6);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout rlTab;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    @Nullable
    public final ViewTitleBinding viewTitle;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvSort;
    /**
     * -1 keeps the binding pending until the first executeBindings; 0x1 marks a title change and
     * 0x2 an invalidateAll.
     */
    private long dirtyFlags = -1L;

    public RecyclePoolBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The casts below rely on the slot numbers from the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag held the marker that bind checks; it is cleared after mapping, while the
        // views found by id are left as they are.
        this.rootLayout.setTag(null);
        this.rlTab = (android.widget.LinearLayout) bindings[2];
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[6];
        this.srlRoot = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.viewTitle = (com.tornefen.crm.databinding.ViewTitleBinding) bindings[1];
        // Makes the title binding a child of this one so they rebind together.
        setContainedBinding(this.viewTitle);
        this.tvFilter = (android.widget.TextView) bindings[4];
        this.tvSort = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Runs after all fields are assigned, so the first scheduled bind sees a complete object.
        invalidateAll();
    }

    /**
     * 标记全部需要重新绑定并请求刷新
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier 0x1 with 0x2, then invalidates the title binding and
                // requests a rebind.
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
        // Consulted only when this binding's own flags are 0.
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
                // Local field 0, the only one observed, is the title binding.
                return onChangeViewTitle((com.tornefen.crm.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * 子项改变
     * 标记需要重新绑定
     */
    private boolean onChangeViewTitle(com.tornefen.crm.databinding.ViewTitleBinding viewTitle, int fieldId) {
        // fieldId 0 ORs in 0x1 (0x0 becomes 0x1) and returns true so a rebind is scheduled; other
        // ids return false.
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
            // Taking and clearing the flags under one lock keeps bits that arrive during binding
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The title binding's pending work is all there is to run.
        executeBindingsOn( viewTitle);
    }
    /**
     * 设置绑定
     */
    @NonNull
    public static RecyclePoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static RecyclePoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id comes from the carloan.com.carloan R class, unlike the view ids in the
        // static block.
        return (RecyclePoolBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_my_recycle_pool, root, attachToRoot, bindingComponent);
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static RecyclePoolBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static RecyclePoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached, then bind checks the root's marker tag.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_my_recycle_pool, null, false), bindingComponent);
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static RecyclePoolBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static RecyclePoolBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the root does not carry this
        // layout's marker.
        if (!"layout/crm_activity_my_recycle_pool_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclePoolBinding(bindingComponent, view);
    }
}

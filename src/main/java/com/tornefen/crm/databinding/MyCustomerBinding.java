/*
 * Binds the customer-list layout, whose root is a drawer layout holding a linear layout with an
 * included search-title layout, a tab strip, sort and filter texts, a view pager and a navigation
 * drawer. The static tables tell the base class's mapBindings where each view lands in a nine-slot
 * array. The constructor casts those slots into public fields, and the static inflate and bind
 * methods are the entry points that create an instance. Rebinding is driven by a long of dirty
 * bits that invalidateAll, the nested title binding's change callback and executeBindings read and
 * write under the object's lock. The layout declares no variables, so executing bindings only
 * passes work on to the nested title binding.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.crm.R;

public class MyCustomerBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized to nine, the same slot count given to mapBindings. setIncludes says the include
        // inside the view at slot 1 (rootLayout) is a crm_search_title layout whose binding lands
        // in slot 2, which the constructor casts to SearchTitleBinding.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1, new String[] {"crm_search_title"},
            new int[] {2}, new int[] {R.layout.crm_search_title});
        // Maps view ids to slots; for example R.id.tv_sort is put at 4, so bindings[4] becomes
        // tvSort. Slots 0 to 2 do not appear here; the constructor takes them as the root,
        // rootLayout and the included binding.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_tab, 3);
        viewsWithIds.put(R.id.tv_sort, 4);
        viewsWithIds.put(R.id.tv_filter, 5);
        viewsWithIds.put(R.id.tl_selector, 6);
        viewsWithIds.put(R.id.vp_customer_list, 7);
        viewsWithIds.put(R.id.nv_drawer, 8);
    }
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NavigationView navDrawer;
    @NonNull
    public final RelativeLayout rlTab;
    @Nullable
    public final SearchTitleBinding searchTitle;
    @NonNull
    public final TabLayout tlSelector;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final ViewPager vpCustomerList;
    /**
     * Starts at -1 (every bit set), so the binding counts as pending from construction; bit 0x1 is
     * set when the nested title binding reports a change, and 0x2 is what invalidateAll writes.
     */
    private long dirtyFlags = -1L;

    public MyCustomerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; the only id onFieldChange handles, 0, is
        // routed to the search-title change handler.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated hierarchy and returns nine slots; the casts below depend
        // on the index assignments in the static block, so a layout change must keep them in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // The root's tag held the layout marker checked in bind; it and rootLayout's tag are reset
        // to null after mapping, while views found by id keep their tags.
        this.drawerLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.navDrawer = (android.support.design.widget.NavigationView) bindings[8];
        this.rlTab = (android.widget.RelativeLayout) bindings[3];
        this.searchTitle = (com.tornefen.crm.databinding.SearchTitleBinding) bindings[2];
        // Registers the included binding as a child of this one so its rebinds are tied to this
        // binding.
        setContainedBinding(this.searchTitle);
        this.tlSelector = (android.support.design.widget.TabLayout) bindings[6];
        this.tvFilter = (android.widget.TextView) bindings[5];
        this.tvSort = (android.widget.TextView) bindings[4];
        this.vpCustomerList = (android.support.v4.view.ViewPager) bindings[7];
        // setRootTag runs after every field is assigned, attaching this binding to the root view;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 标记全部需要重新绑定并请求刷新
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: a pending 0x1 from a title change becomes 0x2, which
                // is still nonzero and so still pending. The nested binding is invalidated as well
                // before requestRebind schedules executeBindings.
                dirtyFlags = 0x2L;
        }
        searchTitle.invalidateAll();
        requestRebind();
    }

/**
     * 此方法会检查ViewDataBinding内部变量和<br>
     * 嵌套的ViewDatabinding变量，判断是否有未完成的binding。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1 before the first executeBindings, counts
            // as pending; only when the flags are 0 is the nested title binding asked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (searchTitle.hasPendingBindings()) {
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
                // Only local field 0 is observed; the cast assumes the base class passes the
                // search-title binding here.
                return onChangeSearchTitle((com.tornefen.crm.databinding.SearchTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * 子项改变
     * 标记需要重新绑定
     */
    private boolean onChangeSearchTitle(com.tornefen.crm.databinding.SearchTitleBinding searchTitle, int fieldId) {
        // Only field id 0 sets dirty bit 0x1 and returns true, letting the base class schedule a
        // rebind; other ids return false and change nothing.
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
        // Reads and clears the flags in one locked step, so a bit set by a change while bindings
        // run is kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Nothing in this layout binds values itself, so the only work is to run the nested title
        // binding's pending bindings.
        executeBindingsOn( searchTitle);
    }
    /**
     * 设置绑定
     */
    @NonNull
    public static MyCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload has DataBindingUtil
        // inflate the layout and create the binding from it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static MyCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id is taken from the carloan.com.carloan R class, while the view ids in the
        // static block come from com.tornefen.crm.R, so both must refer to the same
        // crm_activity_my_customer layout.
        return (MyCustomerBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_my_customer, root, attachToRoot, bindingComponent);
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static MyCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static MyCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the root's
        // layout tag is checked before construction.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_my_customer, null, false), bindingComponent);
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static MyCustomerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static MyCustomerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other tag, or none, throws a
        // RuntimeException naming the tag found, so a view from another layout never reaches the
        // casts in the constructor.
        if (!"layout/crm_activity_my_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyCustomerBinding(bindingComponent, view);
    }
}

/*
 * Exposes the ten views of the shop settings screen, a LinearLayout root holding seven EditText
 * fields, a toolbar, a title and an area text view. The layout resource is
 * shop_activity_tiny_shop_setting, so every inflate and bind path uses that name and its tag
 * rather than the class name. The constructor copies an eleven-slot mapBindings array into the
 * fields and queues a rebind. That rebind evaluates nothing and only clears the dirty flag.
 */
package com.tornefen.shop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.shop.R;

/**
 * Binding for the shop settings screen: toolbar, title, the amount, rate and term ranges, the
 * area and the shop summary. No variables.
 */
public class TinyShopSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_limit_max, 1);
        sViewsWithIds.put(R.id.et_limit_min, 2);
        sViewsWithIds.put(R.id.et_money_max, 3);
        sViewsWithIds.put(R.id.et_money_min, 4);
        sViewsWithIds.put(R.id.et_show, 5);
        sViewsWithIds.put(R.id.et_time_max, 6);
        sViewsWithIds.put(R.id.et_time_min, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        // Slot numbers follow this table, from et_limit_max at 1 to tv_area at 10, with the root
        // at 0. That gives 11 slots, and the casts in the constructor use the same numbering.
        sViewsWithIds.put(R.id.tv_area, 10);
    }
    // views
    @NonNull
    public final android.widget.EditText etLimitMax;
    @NonNull
    public final android.widget.EditText etLimitMin;
    @NonNull
    public final android.widget.EditText etMoneyMax;
    @NonNull
    public final android.widget.EditText etMoneyMin;
    @NonNull
    public final android.widget.EditText etShow;
    @NonNull
    public final android.widget.EditText etTimeMax;
    @NonNull
    public final android.widget.EditText etTimeMin;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Set to -1L at creation, so the screen reports pending bindings until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public TinyShopSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 11 is the highest slot in sViewsWithIds, 10, plus one for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag from the root after mapBindings has found it by that tag.
        this.mboundView0.setTag(null);
        this.etLimitMax = (android.widget.EditText) bindings[1];
        this.etLimitMin = (android.widget.EditText) bindings[2];
        this.etMoneyMax = (android.widget.EditText) bindings[3];
        this.etMoneyMin = (android.widget.EditText) bindings[4];
        this.etShow = (android.widget.EditText) bindings[5];
        this.etTimeMax = (android.widget.EditText) bindings[6];
        // Each min and max EditText is only exposed here. The binding neither reads the entered
        // values nor checks that a min is below its max.
        this.etTimeMin = (android.widget.EditText) bindings[7];
        this.title = (android.widget.TextView) bindings[8];
        // The Toolbar is only handed out. Making it the action bar is not done by this binding.
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        this.tvArea = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Queues the first binding pass once every field, including the toolbar, has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag because hasPendingBindings and executeBindings read it under
        // the same monitor.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the constructor, so no field change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the pass does. No view in this layout gets a value from the
            // binding.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TinyShopSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TinyShopSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Note the resource name shop_activity_tiny_shop_setting, which differs from the class
        // name. DataBindingUtil resolves the binding from that layout id.
        return DataBindingUtil.<TinyShopSettingBinding>inflate(inflater, R.layout.shop_activity_tiny_shop_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TinyShopSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TinyShopSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so the root's layout params from XML are not applied before
        // bind checks the tag.
        return bind(inflater.inflate(R.layout.shop_activity_tiny_shop_setting, null, false), bindingComponent);
    }

    @NonNull
    public static TinyShopSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TinyShopSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag carries the layout name shop_activity_tiny_shop_setting. A root from
        // any other layout is rejected with a RuntimeException.
        if (!"layout/shop_activity_tiny_shop_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TinyShopSettingBinding(bindingComponent, view);
    }
}

/*
 * Binds the shop_activity_order_manager layout. It exposes the constraint root, a toolbar with its
 * title, a bottom frame holding two text views, and a swipe-refresh container around a recycler
 * view. The constructor pulls all eight views out of one mapBindings() walk and stores them as
 * final fields. Callers get an instance through the static inflate overloads or bind(), and bind()
 * refuses views without this layout's tag. The flag methods carry no data beyond "rebind
 * requested".
 */
package com.tornefen.shop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tornefen.shop.R;

public class OrderManagerBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Seven child ids take slots 1 to 7, so the tree walk needs an 8-entry array. The toolbar
        // and its title take the first two slots and the recycler view the last.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.fl_bottom, 3);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.tv_add, 4);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.tv_delete, 5);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.swiperefreshlayout, 6);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.recyclerView, 7);
    }
    @NonNull
    public final android.widget.FrameLayout bottomLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView addText;
    @NonNull
    public final android.widget.TextView deleteText;

    public OrderManagerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The returned array is indexed by slot. For example, bindings[6] holds the swipe-refresh
        // container and bindings[7] the recycler view it wraps.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS);
        this.bottomLayout = (android.widget.FrameLayout) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root has its plain tag cleared here. The child views were located by id, so
        // their tags are left untouched.
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[6];
        this.titleText = (android.widget.TextView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.addText = (android.widget.TextView) bindings[4];
        this.deleteText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // All eight fields are set before this runs, so the first rebind it schedules sees a
        // complete binding.
        invalidateAll();
    }

    /**
     * A nonzero value means a rebind is pending. The value -1 lasts only until the constructor
     * calls invalidateAll().
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Each read and write of the flags holds the instance lock, so this check never sees a
            // half-finished update.
            if (dirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the value and zeroing the field in one locked block means a concurrent
            // invalidateAll() either happens before and is cleared, or happens after and stays
            // pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static OrderManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the resource and returns the binding for its root; the cast
        // expects that binding to be this class. The view is attached to root only when
        // attachToRoot is true.
        return (OrderManagerBinding)android.databinding.DataBindingUtil
            .inflate(inflater, carloan.com.carloan.R.layout.shop_activity_order_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This path inflates without a parent, then calls bind(), so the same tag check guards
        // both paths.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.shop_activity_order_manager, null, false), bindingComponent);
    }
    @NonNull
    public static OrderManagerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderManagerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag raises this RuntimeException rather than
        // a NullPointerException.
        if (!"layout/shop_activity_order_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderManagerBinding(bindingComponent, view);
    }
}

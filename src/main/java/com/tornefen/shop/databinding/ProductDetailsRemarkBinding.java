/*
 * Binds the shop_activity_product_details_remark layout and exposes its constraint root, two text
 * views and two plain views. It also serves as the remark include of ProductDetailsBinding, which
 * calls its invalidateAll() and hasPendingBindings() and runs its executeBindings() pass. Used
 * alone, it is made through the inflate overloads or bind(), and bind() checks the root's tag
 * first. Its only state is the dirty flag, which the constructor raises and each executeBindings()
 * pass clears.
 */
package com.tornefen.shop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tornefen.shop.R;

public class ProductDetailsRemarkBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slots 1 to 4 hold the children and slot 0 the root, which is why the constructor asks
        // mapBindings() for 5 entries.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.view, 1);
        VIEWS_WITH_IDS.put(R.id.textView2, 2);
        VIEWS_WITH_IDS.put(R.id.view2, 3);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.tv_remark, 4);
    }
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView remarkText;
        @NonNull
    public final android.view.View firstDivider;
    @NonNull
    public final android.view.View secondDivider;

    public ProductDetailsRemarkBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, the tv_remark view comes back in slot 4 and becomes remarkText, while the
        // two plain views come back in slots 1 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's layout tag has already been read by the time this runs, so it is cleared
        // here.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.remarkText = (android.widget.TextView) bindings[4];
        this.firstDivider = (android.view.View) bindings[1];
        this.secondDivider = (android.view.View) bindings[3];
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // The flags start pending, so the parent's hasPendingBindings() sees this child as pending
        // until its first pass.
        invalidateAll();
    }

    /**
     * Begins as -1, with every bit set, and is replaced by 1 before the constructor returns.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit is enough here; the parent only checks hasPendingBindings() for non-zero flags.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is the check the parent's hasPendingBindings() relies on for this child.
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
        // Reads and clears the flags under the lock; with no expressions, this pass only ends the
        // pending state that the parent's executeBindings() triggers.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ProductDetailsRemarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductDetailsRemarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building this class for the remark layout resource.
        // root receives the view only when attachToRoot is true.
        return (ProductDetailsRemarkBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.tornefen.shop.R.layout.shop_activity_product_details_remark, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductDetailsRemarkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductDetailsRemarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parentless inflate leaves the view detached, so the caller must place it itself.
        // bind() checks the tag before constructing.
        return bind(inflater.inflate(com.tornefen.shop.R.layout.shop_activity_product_details_remark, null, false), bindingComponent);
    }
    @NonNull
    public static ProductDetailsRemarkBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductDetailsRemarkBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag throws a RuntimeException naming the tag it found, so a view
        // from another layout cannot reach the constructor.
        if (!"layout/shop_activity_product_details_remark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductDetailsRemarkBinding(bindingComponent, view);
    }
}

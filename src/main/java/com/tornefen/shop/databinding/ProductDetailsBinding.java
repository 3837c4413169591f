/*
 * Binds the shop_activity_product_details layout, which nests four included layouts, each with its
 * own child binding, inside a linear container. The parent keeps bits 0x1 to 0x8 for changes
 * reported by the includes and bit 0x10 for a full invalidation. invalidateAll() and
 * hasPendingBindings() fan out to all four children, and executeBindings() clears the parent's
 * flags and then runs each child's pass. All inflate and bind overloads reach the constructor,
 * which must assign the include fields before calling invalidateAll().
 */
package com.tornefen.shop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tornefen.shop.R;

public class ProductDetailsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // The 10 matches the total slot count given to mapBindings(). Here the includes occupy
        // slots 2 to 5 in title, step, target, remark order, and the three arrays must stay
        // parallel by position.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // the four included layouts sit in the container at binding index 1
        INCLUDES.setIncludes(
            1,
            new String[] {"shop_activity_product_details_title", "shop_activity_product_details_step", "shop_activity_product_details_target", "shop_activity_product_details_remark"},
            new int[] {2, 3, 4, 5},
            new int[] {com.tornefen.shop.R.layout.shop_activity_product_details_title,
                    com.tornefen.shop.R.layout.shop_activity_product_details_step,
                    com.tornefen.shop.R.layout.shop_activity_product_details_target,
                    com.tornefen.shop.R.layout.shop_activity_product_details_remark});
    }
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Plain views with ids start at slot 6, after the four include slots, and end at 9. So
        // slots 0 to 9 together need an array of 10.
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
        VIEWS_WITH_IDS.put(R.id.title, 7);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.scrollview, 8);
        VIEWS_WITH_IDS.put(com.tornefen.shop.R.id.tv_share, 9);
    }
    @Nullable
    public final com.tornefen.shop.databinding.ProductDetailsRemarkBinding remarkBinding;
    @Nullable
    public final com.tornefen.shop.databinding.ProductDetailsStepBinding stepBinding;
    @Nullable
    public final com.tornefen.shop.databinding.ProductDetailsTargetBinding targetBinding;
    @Nullable
    public final com.tornefen.shop.databinding.ProductDetailsTitleBinding titleBinding;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView shareText;

    public ProductDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 gives the base class room for four local field ids, the 0 to 3 that
        // onFieldChange() switches on.
        super(bindingComponent, root, 4);
        // Unlike the other bindings, the include slots in this array hold child binding objects
        // rather than views, which is why slots 2 to 5 are cast to binding classes.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS);
        this.remarkBinding = (com.tornefen.shop.databinding.ProductDetailsRemarkBinding) bindings[5];
        // Registering each include lets its changes mark this binding dirty and lets executeBindings() run it as
        // a child.
        setContainedBinding(this.remarkBinding);
        this.stepBinding = (com.tornefen.shop.databinding.ProductDetailsStepBinding) bindings[3];
        setContainedBinding(this.stepBinding);
        this.targetBinding = (com.tornefen.shop.databinding.ProductDetailsTargetBinding) bindings[4];
        setContainedBinding(this.targetBinding);
        this.titleBinding = (com.tornefen.shop.databinding.ProductDetailsTitleBinding) bindings[2];
        setContainedBinding(this.titleBinding);
        // The container at slot 1 had a tag so that its includes could be found. The tag is
        // cleared here the same way as the root's.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[8];
        this.titleText = (android.widget.TextView) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.shareText = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Runs last because it calls invalidateAll() on each include field, which therefore has to
        // be assigned already.
        invalidateAll();
    }

    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 lies above the four change bits, so a full invalidation stays
                // distinguishable from a single include reporting a change. Either way the value
                // is nonzero.
                dirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so one call marks the whole tree and not just the parent.
        titleBinding.invalidateAll();
        stepBinding.invalidateAll();
        targetBinding.invalidateAll();
        remarkBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first pending child. With the parent clean and only step pending,
        // this returns false here and true at the next check.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (stepBinding.hasPendingBindings()) {
            return true;
        }
        if (targetBinding.hasPendingBindings()) {
            return true;
        }
        if (remarkBinding.hasPendingBindings()) {
            return true;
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
        // Routes by local field id: 0 remark, 1 title, 2 target, 3 step. An id outside 0 to 3
        // falls through to false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onRemarkBindingChanged((com.tornefen.shop.databinding.ProductDetailsRemarkBinding) object, fieldId);
            case 1 :
                return onTitleBindingChanged((com.tornefen.shop.databinding.ProductDetailsTitleBinding) object, fieldId);
            case 2 :
                return onTargetBindingChanged((com.tornefen.shop.databinding.ProductDetailsTargetBinding) object, fieldId);
            case 3 :
                return onStepBindingChanged((com.tornefen.shop.databinding.ProductDetailsStepBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRemarkBindingChanged(com.tornefen.shop.databinding.ProductDetailsRemarkBinding RemarkBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // ORing keeps earlier marks. With the flags at 0x2 after a title change, a
                        // remark change makes them 0x3.
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
            // Only field 0 of an include is treated as a change. Any other field id returns false
            // and sets no bit.
            return false;
    }
    private boolean onTitleBindingChanged(com.tornefen.shop.databinding.ProductDetailsTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                return true;
            }
            return false;
    }
    private boolean onTargetBindingChanged(com.tornefen.shop.databinding.ProductDetailsTargetBinding TargetBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                return true;
            }
            return false;
    }
    private boolean onStepBindingChanged(com.tornefen.shop.databinding.ProductDetailsStepBinding StepBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                return true;
            }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy is taken under the lock but is not used to filter the children below,
            // so every pass runs all four includes whatever bits were set.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Children run in the same fixed order as invalidateAll(): title, step, target, remark.
        executeBindingsOn(titleBinding);
        executeBindingsOn(stepBinding);
        executeBindingsOn(targetBinding);
        executeBindingsOn(remarkBinding);
    }
    @NonNull
    public static ProductDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ProductDetailsBinding)android.databinding.DataBindingUtil
            .inflate(inflater, carloan.com.carloan.R.layout.shop_activity_product_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.shop_activity_product_details, null, false), bindingComponent);
    }
    @NonNull
    public static ProductDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If this check throws, no include bindings are created, because the constructor is never
        // reached.
        if (!"layout/shop_activity_product_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): remark
        flag 1 (0x2L): title
        flag 2 (0x4L): target
        flag 3 (0x8L): step
    flag mapping end*/
}

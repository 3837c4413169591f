/*
 * Wraps the dialog_expire_experience_crm layout, giving callers its content text, buy image and
 * cancel image as typed fields and keeping the root RelativeLayout private. All inflate and bind
 * overloads end in the constructor, which maps the view tree once through sViewsWithIds and flags
 * the binding dirty. The base class later calls executeBindings to settle the flag. onFieldChange
 * never asks for another pass.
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
 * Binding for the dialog_expire_experience_crm layout. It holds no variables, so a pass only clears the flags.
 */
public class DialogExpireExperienceCrmBinding extends ViewDataBinding {

    /**
     * Null because this layout has no includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 3 go to content_text, buy_image and cancel_image; the root holds slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_text, 1);
        sViewsWithIds.put(R.id.buy_image, 2);
        sViewsWithIds.put(R.id.cancel_image, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView buyImage;
    @NonNull
    public final android.widget.ImageView cancelImage;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set initially, so a pass counts as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public DialogExpireExperienceCrmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three ids, one more than the highest index above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Nulling the tag that bind checked means a second bind on this view throws.
        this.mboundView0.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.buyImage = (android.widget.ImageView) bindings[2];
        this.cancelImage = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // Flags the binding and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag in use.
            mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; executeBindings resets the flag later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, the initial -1 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, so the caller's value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogExpireExperienceCrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExpireExperienceCrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates and binds in one call; root gives layout params even when attachToRoot is
        // false.
        return DataBindingUtil.<DialogExpireExperienceCrmBinding>inflate(inflater, R.layout.dialog_expire_experience_crm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogExpireExperienceCrmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExpireExperienceCrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams here.
        return bind(inflater.inflate(R.layout.dialog_expire_experience_crm, null, false), bindingComponent);
    }

    @NonNull
    public static DialogExpireExperienceCrmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExpireExperienceCrmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on a null tag, as after an earlier bind, or on another layout's tag.
        if (!"layout/dialog_expire_experience_crm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogExpireExperienceCrmBinding(bindingComponent, view);
    }
}

package com.tornefen.zxing.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tornefen.zxing.R;

/**
 * Binding for the code-generation screen's layout; it declares no variables, so it only hands out
 * typed references to the layout's views.
 */
public class ActivityCodeGeneratedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are slots in the array that mapBindings fills; each must match the index
        // used in the constructor's casts or a view lands in the wrong field.
        sViewsWithIds.put(R.id.iv_show, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_generated, 3);
    }
    // views
    @NonNull
    public final Button btnGenerated;
    @NonNull
    public final ImageView ivShow;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final EditText contentText;

    /**
     * Starts as all bits set so a binding is seen as pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityCodeGeneratedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root at slot 0 plus the three ids mapped above; raising an id's slot
        // number without raising this count would overrun the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnGenerated = (Button) bindings[3];
        this.ivShow = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag so the view is not mistaken for an unbound layout again.
        this.rootLayout.setTag(null);
        this.contentText = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit here because the layout has no variables or included
            // bindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so a concurrent invalidateAll is not lost;
        // nothing else is done because nothing is bound.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * @param inflater The LayoutInflater used to inflate the binding layout. This must not be null.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityCodeGeneratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The LayoutInflater used to inflate the binding layout. This must not be null.
     * @param bindingComponent Registry class that holds DataBinding adapters, if needed.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityCodeGeneratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCodeGeneratedBinding)DataBindingUtil.inflate(inflater, R.layout.zxing_activity_code_generated, parent, attachToParent, bindingComponent);
    }

    /**
     * @param inflater The LayoutInflater used to inflate the binding layout. This must not be null.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityCodeGeneratedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The LayoutInflater used to inflate the binding layout. This must not be null.
     * @param bindingComponent Registry class that holds DataBinding adapters, if needed.
     * @return The newly created binding.
     */
    @NonNull
    public static ActivityCodeGeneratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a parent are not applied.
        return bind(inflater.inflate(R.layout.zxing_activity_code_generated, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCodeGeneratedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCodeGeneratedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is written on the layout root at build time; a view from any other layout, or an
        // untagged one, fails here instead of at a cast.
        if (!"layout/zxing_activity_code_generated_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCodeGeneratedBinding(bindingComponent, view);
    }
}

/*
 * Holds typed references to the client screen's root FrameLayout, its tab container and its bottom
 * bar, all found by id in the inflated tree. The static inflate and bind helpers build instances
 * after checking the root view's tag. There are no includes and no observed fields, so dirtyFlags
 * only tracks whether a full rebind is pending: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view.
 */
package com.tornefen.client.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tornefen.core.view.BottomBar;

public class ClientBinding extends android.databinding.ViewDataBinding  {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // There are no included layouts, so mapBindings fills slots only from the root and the id
        // table.
        includes = null;
        viewIds = new SparseIntArray();
        // Slot 1 holds the tab container and slot 2 the bottom bar. With the root in slot 0, that
        // makes the three slots asked for below.
        viewIds.put( carloan.com.carloan.R.id.fl_tab_container, 1);
        viewIds.put( com.tornefen.client.R.id.bottomBar, 2);
    }
    @NonNull
    public final BottomBar bottomBar;
    @NonNull
    public final FrameLayout tabContainer;
    @NonNull
    public final FrameLayout rootLayout;

    // 变化标记：0x1 全部重新绑定
    private long dirtyFlags = -1l;

    public ClientBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields are registered, so there is no observed object for onFieldChange to
        // hear from.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);

        this.bottomBar = (BottomBar) bindings[2];
        this.tabContainer = (FrameLayout) bindings[1];

        this.rootLayout = (FrameLayout) bindings[0];
        // Drops the layout tag read during mapping, so that setRootTag can then attach this
        // binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Swaps the starting all-ones value for the single full-rebind bit and asks for a binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit this class uses.
                dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's own flag is checked, since there is no child binding to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no change is ever a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only resets the pending state under the lock; it updates no view.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ClientBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_client, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClientBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static ClientBinding inflate(@NonNull LayoutInflater inflater,  @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated detached, with no parent, and then goes through the same tag check
        // as any other view.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_client, null, false), bindingComponent);
    }

    @NonNull
    public static ClientBinding bind(@NonNull View view) {
        return bind( view, android.databinding.DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static ClientBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including an untagged view.
        if (!"layout/client_activity_client_0".equals( view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClientBinding(bindingComponent, view);
    }
}

/*
 * Binds the web page layout: a root LinearLayout, an X5WebView, a share FrameLayout and an
 * included title layout that has its own CoreWebviewTitleBinding. The included binding is the only
 * observed field, so its changes set a dirty bit here. invalidateAll, hasPendingBindings and
 * executeBindings each also reach the included binding. Factories inflate the layout or wrap a
 * view whose root carries the core_activity_web layout tag.
 */
package com.tornefen.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.core.R;

public class CoreActivityWebBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"core_webview_title"}, new int[] {1}, new int[] {R.layout.core_webview_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wb_root, 2);
        // This id comes from carloan.com.carloan.R, a third R class beside the two used elsewhere
        // in these bindings.
        sViewsWithIds.put(carloan.com.carloan.R.id.fl_share, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flShare;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @Nullable
    public final com.tornefen.core.databinding.CoreWebviewTitleBinding webviewTitle;
    @NonNull
    public final com.tornefen.core.view.x5web.X5WebView webView;

    private long mDirtyFlags = -1L;

    public CoreActivityWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field: the included title binding, watched as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flShare = (android.widget.FrameLayout) bindings[3];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.webviewTitle = (com.tornefen.core.databinding.CoreWebviewTitleBinding) bindings[1];
        // Registers the included title binding as contained by this one.
        setContainedBinding(this.webviewTitle);
        this.webView = (com.tornefen.core.view.x5web.X5WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is kept for title changes and is set in
                // onTitleChanged.
                mDirtyFlags = 0x2L;
        }
        webviewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts.
        if (webviewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding; any other local field id returns false.
                return onTitleChanged((com.tornefen.core.databinding.CoreWebviewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.tornefen.core.databinding.CoreWebviewTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // A change to field 0 of the title binding sets bit 0x1 and returns true, which asks
            // for a rebind; for example, flags of 0 become 0x1. Other field ids change nothing.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags drive no expressions here, so only the included binding runs its own bindings.
        executeBindingsOn(webviewTitle);
    }
    @NonNull
    public static CoreActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CoreActivityWebBinding)DataBindingUtil
            .inflate(inflater, com.tornefen.im.R.layout.core_activity_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CoreActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tornefen.im.R.layout.core_activity_web, null, false), bindingComponent);
    }
    @NonNull
    public static CoreActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoreActivityWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/core_activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CoreActivityWebBinding(bindingComponent, view);
    }
}

/*
 * Holds typed references to the six slots of the app_activity_diy_details layout, which includes a
 * LinearLayout, two TextViews, an X5WebView and an included title binding. Construction maps the
 * view tree, stores each slot in a final field, links the title as a contained binding, and
 * requests the first pass. The dirty bits are shared by the change handler, invalidateAll and
 * executeBindings under a lock on this object. A pass sets nothing on the views; it clears the
 * bits and executes the title. inflate funnels into DataBindingUtil or bind, and bind verifies the
 * root's layout tag first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.app.R;
import com.tornefen.core.view.x5web.X5WebView;

public class AppDiyDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the title include at 1, and slots 2 to 5 for the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include hangs off the root and occupies slot 1 using app_view_title.
        sIncludes.setIncludes(0, new String[]{"app_view_title"}, new int[]{1}, new int[]{R.layout.app_view_title});
        // Lookup from resource id to slot; mapBindings uses it to place each view in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.tv_download, 3);
        sViewsWithIds.put(R.id.tv_share, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }
    /**
     * Begins fully dirty (-1). Bit 0x1 flags a title change and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ViewTitleBinding viewTitle;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final X5WebView webView;

    public AppDiyDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves a single observed field, delivered to onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Fields are assigned by slot: cardView takes slot 2 and rootLayout slot 0, matching the
        // static map.
        this.cardView = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The mapping pass has read the root tag, so it is cleared here.
        this.rootLayout.setTag(null);
        this.viewTitle = (ViewTitleBinding) bindings[1];
        // Links viewTitle to this binding so its rebinds are driven from this one.
        setContainedBinding(this.viewTitle);
        this.tvDownload = (TextView) bindings[3];
        this.tvShare = (TextView) bindings[4];
        this.webView = (X5WebView) bindings[5];
        setRootTag(root);
        // Requests the first binding pass once every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 survives, so title-specific bits are dropped in favour of a full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        // Cascades into the title before the rebind request, so the title's work is ready for
        // executeBindings.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first and the title is checked only when they are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and keeps nothing, since the layout binds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title; every other id yields false and no rebind.
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
        // field id 0 stands for any change in the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags of 0x2 become 0x3 when the title reports field 0.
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
            // Snapshot and reset share one lock, so bits set by a concurrent change survive into
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title's pending bindings execute as part of this pass.
        executeBindingsOn(viewTitle);
        // batch finished
    }
    @NonNull
    public static AppDiyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppDiyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil decides the binding class from the layout, and the cast expects this
        // one.
        return (AppDiyDetailsBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_activity_diy_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppDiyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppDiyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached; bind does the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.app_activity_diy_details, null, false), bindingComponent);
    }
    @NonNull
    public static AppDiyDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppDiyDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag is exactly this layout's _0 tag is accepted; otherwise a
        // RuntimeException names the tag found.
        if (!"layout/app_activity_diy_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppDiyDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

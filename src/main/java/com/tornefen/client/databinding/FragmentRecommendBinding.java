/*
 * Keeps typed references to the views of a layout that has a list, several text views, an arrow
 * image, a bottom frame and an included title binding, and keeps that title binding in step with
 * this one. The static block tells mapBindings where each view goes in a ten-slot array. The
 * constructor reads that array once into final fields, registers the title as a child binding and
 * calls invalidateAll. After that, invalidateAll and onChangeTitle set bits in mDirtyFlags under a
 * lock on this, and executeBindings takes and clears those bits before it runs the title's own
 * bindings.
 */
package com.tornefen.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.client.R;

public class FragmentRecommendBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ViewTitleBinding title;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final ImageView ivGoRight;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvConversation;
    @NonNull
    public final TextView tvField;
    @NonNull
    public final TextView tvInput;
    @NonNull
    public final TextView tvMust;
    @NonNull
    public final TextView tvUnit;
    // bit 0x1: the included title changed, bit 0x2: everything must be rebound
    private long mDirtyFlags = -1;

    static {
        // The count 10 must equal the array size passed to mapBindings. setIncludes(0, ...) places
        // the included title under the root, which is slot 0, and puts its binding in slot 1.
        IncludedLayouts includes = new IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"client_view_title"}, new int[]{1}, new int[]{com.tornefen.client.R.layout.client_view_title});
        // Each id is mapped to its slot in the bindings array. Numbering starts at 2 because slots
        // 0 and 1 already hold the root and the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_field, 2);
        sViewsWithIds.put(com.tornefen.client.R.id.iv_go_right, 3);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_must, 4);
        sViewsWithIds.put(com.tornefen.im.R.id.tv_unit, 5);
        sViewsWithIds.put(carloan.com.carloan.R.id.tv_input, 6);
        sViewsWithIds.put(com.tornefen.client.R.id.fl_bottom, 7);
        sViewsWithIds.put(com.tornefen.client.R.id.tv_conversation, 8);
        sViewsWithIds.put(com.tornefen.client.R.id.rv_content, 9);
    }

    public FragmentRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 1 reserves one observed local field, id 0, which onFieldChange uses for the title
        // binding.
        super(bindingComponent, view, 1);
        // Walks the inflated tree once and returns the views by slot: 0 is the root, 1 is the
        // title binding, and 2 to 9 follow sIncludes and sViewsWithIds. Every cast below depends
        // on these indexes.
        Object[] bindings = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.flBottom = (FrameLayout) bindings[7];
        this.ivGoRight = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag string that bind() matched, now that mapping has read it.
        this.rootLayout.setTag(null);
        this.rvContent = (RecyclerView) bindings[9];
        this.title = (ViewTitleBinding) bindings[1];
        // Registers the title as a child binding of this one.
        setContainedBinding(this.title);
        this.tvConversation = (TextView) bindings[8];
        this.tvField = (TextView) bindings[2];
        this.tvInput = (TextView) bindings[6];
        this.tvMust = (TextView) bindings[4];
        this.tvUnit = (TextView) bindings[5];
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(view);
        // Replaces the initial -1 with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View view) {
        // Uses the app-wide default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The equals call is on the literal, so a view with no tag gives false rather than
        // throwing. A missing tag or another layout's tag ends in the exception below.
        if ("layout/client_fragment_recommend_0".equals(view.getTag())) {
            return new FragmentRecommendBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(layoutInflater.inflate(carloan.com.carloan.R.layout.client_fragment_recommend, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. The cast holds only if that
        // layout id maps to this class.
        return (FragmentRecommendBinding) DataBindingUtil.inflate(layoutInflater, carloan.com.carloan.R.layout.client_fragment_recommend, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a bit set while bindings run starts a new
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No view of this layout is written here; the only work is running the included title's
        // bindings.
        executeBindingsOn(this.title);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Before the constructor calls invalidateAll, the value -1 makes this true; after
            // that, only set bits do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock. Pending work in the title makes this binding pending
        // too.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any 0x1 bit is replaced by 2. The title is invalidated
            // separately on the next line.
            this.mDirtyFlags = 2;
        }
        this.title.invalidateAll();
        // Asks the library to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the single field reserved by the super call, here the title.
                return onChangeTitle((ViewTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Stores nothing and returns true for any id and value.
        return true;
    }

    private boolean onChangeTitle(ViewTitleBinding viewTitleBinding, int fieldId) {
        // fieldId 0 is data binding's id for a change to the whole object. Any other id is
        // reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 0x1 so that a pending 0x2 is kept.
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}

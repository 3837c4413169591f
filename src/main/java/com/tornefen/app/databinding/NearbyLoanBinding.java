/*
 * Wraps the nearby-loan screen layout and gives callers typed, final references to its toolbar,
 * map, zoom and location icons, text views, loan button and marquee, so they never look views up
 * by id. The static table assigns each view id a slot. The constructor lets mapBindings fill a
 * 15-slot array from the inflated tree, casts each slot into its field, and then marks the binding
 * dirty. Every inflate overload ends in DataBindingUtil.inflate or in the tag-checking bind
 * method. The dirty flag is read and cleared under the object's lock by the rebind methods.
 */
package com.tornefen.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;

public class NearbyLoanBinding extends android.databinding.ViewDataBinding {
    
        /**
         * There are no included layouts, so mapBindings gets null here and finds each view through
         * viewsWithIds alone.
         */
        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
        @Nullable
        private static final android.util.SparseIntArray viewsWithIds;
        static {
            // Each entry pairs a view id with its slot in the array that mapBindings returns. Slot
            // 0 is kept for the root, so numbering starts at 1, and the highest slot, 14, is why
            // the constructor asks for 15 slots. The rl_root id comes from another module's R
            // class, so the view in this layout must use that same id.
            viewsWithIds = new android.util.SparseIntArray();
            viewsWithIds.put(R.id.toolbar, 1);
            viewsWithIds.put(R.id.title, 2);
            viewsWithIds.put(R.id.tv_managers, 3);
            viewsWithIds.put(com.tornefen.auth.R.id.rl_root, 4);
            viewsWithIds.put(R.id.bmapView, 5);
            viewsWithIds.put(R.id.tv_address, 6);
            viewsWithIds.put(R.id.tv_nearby_manager_count, 7);
            viewsWithIds.put(R.id.iv_zoom_smaller, 8);
            viewsWithIds.put(R.id.iv_zoom_bigger, 9);
            viewsWithIds.put(R.id.iv_location, 10);
            viewsWithIds.put(R.id.btn_create_loan, 11);
            viewsWithIds.put(R.id.rl_message_content, 12);
            viewsWithIds.put(R.id.iv_shutdown, 13);
            viewsWithIds.put(R.id.upview1, 14);
        }
        // views
        @NonNull
        public final com.baidu.mapapi.map.TextureMapView mapView;
        @NonNull
        public final android.widget.Button createLoanButton;
        @NonNull
        public final android.widget.ImageView locationIcon;
        @NonNull
        public final android.widget.ImageView shutdownIcon;
        @NonNull
        public final android.widget.ImageView zoomBiggerIcon;
        @NonNull
        public final android.widget.ImageView zoomSmallerIcon;
        /**
         * This is the only private view and the only one whose tag the constructor clears, because
         * it is the layout root.
         */
        @NonNull
        private final android.widget.FrameLayout rootLayout;
        @NonNull
        public final android.widget.RelativeLayout messageContentLayout;
        @NonNull
        public final android.widget.RelativeLayout rlRoot;
        @NonNull
        public final android.widget.TextView titleText;
        @NonNull
        public final android.support.v7.widget.Toolbar toolbar;
        @NonNull
        public final android.widget.TextView addressText;
        @NonNull
        public final android.widget.TextView managersText;
        @NonNull
        public final android.widget.TextView nearbyManagerCountText;
        @NonNull
        public final com.tornefen.core.view.UPMarqueeView marqueeView;

        public NearbyLoanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 0 tells the base class that this binding observes no fields, which is why
            // onFieldChange has nothing to route.
            super(bindingComponent, root, 0);
            // For example, R.id.bmapView was given slot 5, so bindings[5] is the map view cast on
            // the next line. If the layout used a different view class for an id, that cast would
            // throw ClassCastException.
            final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
            this.mapView = (com.baidu.mapapi.map.TextureMapView) bindings[5];
            this.createLoanButton = (android.widget.Button) bindings[11];
            this.locationIcon = (android.widget.ImageView) bindings[10];
            this.shutdownIcon = (android.widget.ImageView) bindings[13];
            this.zoomBiggerIcon = (android.widget.ImageView) bindings[9];
            this.zoomSmallerIcon = (android.widget.ImageView) bindings[8];
            this.rootLayout = (android.widget.FrameLayout) bindings[0];
            // The root arrives carrying the layout tag that bind checked. Clearing it and then
            // calling setRootTag stores this binding on the root instead, so the binding can later
            // be found from the view.
            this.rootLayout.setTag(null);
            this.messageContentLayout = (android.widget.RelativeLayout) bindings[12];
            this.rlRoot = (android.widget.RelativeLayout) bindings[4];
            this.titleText = (android.widget.TextView) bindings[2];
            this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
            this.addressText = (android.widget.TextView) bindings[6];
            this.managersText = (android.widget.TextView) bindings[3];
            this.nearbyManagerCountText = (android.widget.TextView) bindings[7];
            this.marqueeView = (com.tornefen.core.view.UPMarqueeView) bindings[14];
            setRootTag(root);
            // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules a rebind,
            // so executeBindings runs once before the view is first shown.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            // This monitor guards mDirtyFlags, which executeBindings and hasPendingBindings also
            // read and write under the same lock.
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any nonzero bit means a rebind is still owed. Once executeBindings zeroes the
                // flags, this returns false until invalidateAll sets them again.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and value and keeps nothing, so no call here changes a
            // view.
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
            // No observed fields were declared to the base class, so no change callback belongs to
            // this binding and none is reported as handled.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Copying and zeroing the flags in one locked block means a flag that another thread
            // sets afterwards is kept for the next pass rather than wiped.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;

        @NonNull
        public static NearbyLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Passes the library's default component, which is null unless one has been registered
            // with DataBindingUtil.
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static NearbyLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // DataBindingUtil.inflate inflates the layout, attaching it to the optional parent if
            // asked, and returns the binding it creates for the root. With attachToRoot false, the
            // parent only supplies layout parameters.
            return android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.app_activity_nearby_loan,
                    root, attachToRoot, bindingComponent);
        }

        @NonNull
        public static NearbyLoanBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static NearbyLoanBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Inflating with a null parent means the root's XML layout parameters are not applied.
            // The result still passes through bind and its tag check.
            return bind(inflater.inflate(carloan.com.carloan.R.layout.app_activity_nearby_loan, null, false), bindingComponent);
        }

        @NonNull
        public static NearbyLoanBinding bind(@NonNull View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static NearbyLoanBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // The view must carry exactly the tag "layout/app_activity_nearby_loan_0". A root from
            // any other layout, or a view with no tag, fails equals and raises a RuntimeException
            // that names the tag it found.
            if (!"layout/app_activity_nearby_loan_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new NearbyLoanBinding(bindingComponent, view);
        }
}

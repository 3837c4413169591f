/*
 * Gives typed access to the views of the client_activity_nearby_manager_details layout: a
 * CircleImageView, two Buttons, several TextViews, RelativeLayout rows and the binding of an
 * included title layout. mapBindings fills a 17-slot array, putting the include in slot 1 and the
 * id-matched views in slots 2 to 16, and the constructor casts each slot into its field before
 * tagging the root and requesting the first bind. With no declared variables, each rebind clears
 * the dirty bits and forwards to the title binding. The static inflate and bind methods are the
 * entry points and reject any root whose tag differs from this layout's.
 */
package com.tornefen.client.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.client.R;
import com.tornefen.core.view.CircleImageView;

public class NearbyManagerDetailsBinding extends ViewDataBinding {

    /**
     * Declares that the root, slot 0, contains one include tagged client_view_title stored in slot
     * 1; 17 is the total slot count and must match the mapBindings call.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Keys are view ids, drawn from more than one resource class; values are slots 2 to 16. Slot
     * numbers here and casts in the constructor must agree, for example btn_follow goes to slot
     * 16, which is cast to Button for btnFollow.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnFollow;
    @NonNull
    public final Button btnSendMsg;
    @NonNull
    public final CircleImageView civAvatar;
    @NonNull
    public final RelativeLayout rlAvatar;
    @NonNull
    public final RelativeLayout rlBusiness;
    @NonNull
    public final RelativeLayout rlCompany;
    @NonNull
    public final RelativeLayout rlCompanyAddress;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final ViewTitleBinding clientViewTitle;
    @NonNull
    public final TextView tvBelongCompany;
    @NonNull
    public final TextView tvBelongCompanyAddress;
    @NonNull
    public final TextView tvBusiness;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvCompanyAddress;
    @NonNull
    public final TextView tvCompanyBusiness;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvName;
    /**
     * Value 1 flags a reported change in the title binding and value 2 a full invalidate; the
     * initial -1 has every bit set until invalidateAll resets it to 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"client_view_title"}, new int[]{1}, new int[]{R.layout.client_view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_avanter, 2);
        sViewsWithIds.put(com.tornefen.im.R.id.civ_avantar, 3);
        sViewsWithIds.put(com.lorritor.R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_id, 5);
        sViewsWithIds.put(R.id.rl_company, 6);
        sViewsWithIds.put(R.id.tv_belong_company, 7);
        sViewsWithIds.put(com.tornefen.im.R.id.tv_company, 8);
        sViewsWithIds.put(R.id.rl_company_address, 9);
        sViewsWithIds.put(R.id.tv_belong_company_address, 10);
        sViewsWithIds.put(R.id.tv_company_address, 11);
        sViewsWithIds.put(R.id.rl_business, 12);
        sViewsWithIds.put(R.id.tv_business, 13);
        sViewsWithIds.put(R.id.tv_company_business, 14);
        sViewsWithIds.put(R.id.btn_send_msg, 15);
        sViewsWithIds.put(R.id.btn_follow, 16);
    }

    public NearbyManagerDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot is reserved, local id 0, for the title binding watched through
        // onFieldChange.
        super(bindingComponent, root, 1);
        // An id listed in sViewsWithIds that the inflated tree lacks leaves its array slot null,
        // and the matching field then holds null.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnFollow = (Button) bindings[16];
        this.btnSendMsg = (Button) bindings[15];
        this.civAvatar = (CircleImageView) bindings[3];
        this.rlAvatar = (RelativeLayout) bindings[2];
        this.rlBusiness = (RelativeLayout) bindings[12];
        this.rlCompany = (RelativeLayout) bindings[6];
        this.rlCompanyAddress = (RelativeLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag that bind matched, so a second bind through this class on the
        // same view finds null and throws.
        this.rootLayout.setTag(null);
        this.clientViewTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.clientViewTitle);
        this.tvBelongCompany = (TextView) bindings[7];
        this.tvBelongCompanyAddress = (TextView) bindings[10];
        this.tvBusiness = (TextView) bindings[13];
        this.tvCompany = (TextView) bindings[8];
        this.tvCompanyAddress = (TextView) bindings[11];
        this.tvCompanyBusiness = (TextView) bindings[14];
        this.tvId = (TextView) bindings[5];
        this.tvName = (TextView) bindings[4];
        setRootTag(root);
        // The first invalidateAll dereferences clientViewTitle, so the layout must provide the
        // include for construction to succeed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 under the lock replaces any smaller pending bits; locking keeps this write
            // ordered with executeBindings' read-and-reset.
            this.mDirtyFlags = 2;
        }
        this.clientViewTitle.invalidateAll();
        // The child is invalidated before the rebind request, so both hasPendingBindings checks
        // read true until the scheduled pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Covers the case where this binding's flags are already 0 but the title has work queued,
        // such as a title change right after a pass.
        if (this.clientViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no declared variables, so every id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only observed object; other ids return false so no rebind is
                // requested.
                return onClientViewTitleChanged((ViewTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onClientViewTitleChanged(ViewTitleBinding ClientViewTitle, int fieldId) {
        // Only field id 0 marks bit 1 and returns true to request a rebind; any other field id
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing in one locked step means a change landing mid-pass sets bits for
            // the next pass instead of being lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the included title binding's pending work as part of this pass.
        executeBindingsOn(this.clientViewTitle);
    }

    @NonNull
    public static NearbyManagerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component from DataBindingUtil when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyManagerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class by layout id, so the cast only holds for this
        // layout resource.
        return (NearbyManagerDetailsBinding) DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.client_activity_nearby_manager_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NearbyManagerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyManagerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the view to bind, which performs the tag
        // check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.client_activity_nearby_manager_details, null, false), bindingComponent);
    }

    @NonNull
    public static NearbyManagerDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyManagerDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the exact tag string for this layout; a view from another layout, or one whose
        // tag was already cleared by a previous bind here, reaches the exception.
        if ("layout/client_activity_nearby_manager_details_0".equals(view.getTag())) {
            return new NearbyManagerDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds the user details screen. It covers a root RelativeLayout with an included title bar and a
 * bottom bar with send-message and follow buttons. It also covers a CoordinatorLayout with an
 * AppBarLayout, an avatar block with tag icons, rows of text views for company, address, business,
 * mobile, remark and image, and a RecyclerView. The static tables map 34 view ids plus the root
 * and title into 36 slots, mapBindings fills them from one walk of the hierarchy, and the
 * constructor casts each slot into a final public field. The class binds no values into these
 * views. The included title is the only watched source: its changes set a dirty bit, trigger
 * requestRebind, and end in executeBindings forwarding to the title binding.
 */
package com.tornefen.im.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.core.view.CircleImageView;

public class UserDetailsActivityBinding extends ViewDataBinding {
    
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // 36 slots: 0 is the root, 1 the included title, and 2 through 35 the views listed below.
        includes = new IncludedLayouts(36);
        // Declares the include on the root layout (index 0), with binding slot 1 and layout
        // im_view_title.
        includes.setIncludes(0, new String[] {"im_view_title"}, new int[] {1}, new int[] {com.tornefen.im.R.layout.im_view_title});
        viewsWithIds = new SparseIntArray();
        // The order of the puts decides slot numbers: ll_bottom is slot 2 and recyclerView slot
        // 35. The constructor must cast the same index to the matching type.
        viewsWithIds.put(com.tornefen.im.R.id.ll_bottom, 2);
        viewsWithIds.put(com.tornefen.im.R.id.btn_send_msg, 3);
        viewsWithIds.put(com.tornefen.im.R.id.btn_follow, 4);
        viewsWithIds.put(com.tornefen.im.R.id.content_container, 5);
        viewsWithIds.put(com.tornefen.im.R.id.appbar, 6);
        viewsWithIds.put(com.tornefen.im.R.id.rl_avanter, 7);
        viewsWithIds.put(com.tornefen.im.R.id.civ_avantar, 8);
        viewsWithIds.put(com.tornefen.im.R.id.iv_partner_tag, 9);
        viewsWithIds.put(com.tornefen.im.R.id.iv_vip_tag, 10);
        viewsWithIds.put(com.tornefen.im.R.id.tv_name_remark, 11);
        viewsWithIds.put(com.lorritor.R.id.tv_name, 12);
        viewsWithIds.put(com.tornefen.im.R.id.tv_score, 13);
        viewsWithIds.put(com.tornefen.im.R.id.tv_id, 14);
        viewsWithIds.put(com.tornefen.im.R.id.tv_signature, 15);
        viewsWithIds.put(com.tornefen.im.R.id.rl_company, 16);
        viewsWithIds.put(com.tornefen.im.R.id.tv_belong_company, 17);
        viewsWithIds.put(com.tornefen.im.R.id.tv_company, 18);
        viewsWithIds.put(com.tornefen.im.R.id.rl_company_address, 19);
        viewsWithIds.put(com.tornefen.im.R.id.tv_belong_company_address, 20);
        viewsWithIds.put(com.tornefen.im.R.id.tv_company_address, 21);
        viewsWithIds.put(com.tornefen.im.R.id.rl_business, 22);
        viewsWithIds.put(com.tornefen.im.R.id.tv_business, 23);
        viewsWithIds.put(com.tornefen.im.R.id.tv_company_business, 24);
        viewsWithIds.put(com.tornefen.im.R.id.rl_moblie, 25);
        viewsWithIds.put(com.tornefen.im.R.id.tv_mobile_dec, 26);
        viewsWithIds.put(com.tornefen.im.R.id.tv_mobile, 27);
        viewsWithIds.put(com.tornefen.im.R.id.rl_remark, 28);
        viewsWithIds.put(com.tornefen.im.R.id.tv_remark_dec, 29);
        viewsWithIds.put(com.tornefen.im.R.id.tv_remark, 30);
        viewsWithIds.put(com.tornefen.im.R.id.rl_img, 31);
        viewsWithIds.put(com.tornefen.im.R.id.tv_img_dec, 32);
        viewsWithIds.put(com.tornefen.im.R.id.iv_img, 33);
        viewsWithIds.put(com.tornefen.im.R.id.rl_shop, 34);
        viewsWithIds.put(com.tornefen.im.R.id.recyclerView, 35);
    }

    // bit 0: included title changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    /**
     * Each view field below is assigned once in the constructor and never changed; screen code
     * sets text, images and visibility through them.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button followButton;
    @NonNull
    public final Button sendMessageButton;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final CoordinatorLayout contentContainer;
    @NonNull
    public final ImageView imgPreview;
    @NonNull
    public final ImageView partnerTagIcon;
    @NonNull
    public final ImageView vipTagIcon;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final RelativeLayout businessLayout;
    @NonNull
    public final RelativeLayout companyLayout;
    @NonNull
    public final RelativeLayout companyAddressLayout;
    @NonNull
    public final RelativeLayout imageLayout;
    @NonNull
    public final RelativeLayout mobileLayout;
    @NonNull
    public final RelativeLayout remarkLayout;
    @NonNull
    public final RelativeLayout shopLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Binding of the included title bar at slot 1, and the only part of this screen that
     * invalidateAll, hasPendingBindings and executeBindings reach.
     */
    @Nullable
    public final ViewTitleBinding includedTitle;
    @NonNull
    public final TextView belongCompanyText;
    @NonNull
    public final TextView belongCompanyAddressText;
    @NonNull
    public final TextView businessText;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final TextView companyAddressText;
    @NonNull
    public final TextView companyBusinessText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView imageDescText;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView mobileDescText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView nameRemarkText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView remarkDescText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView signatureText;

    public UserDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, reserved for the title binding.
        super(bindingComponent, root, 1);
        // Each view with a listed id lands in its slot, so bindings[8] holds the CircleImageView
        // avatar and bindings[35] the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, includes, viewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[6];
        this.followButton = (Button) bindings[4];
        this.sendMessageButton = (Button) bindings[3];
        this.avatarImage = (CircleImageView) bindings[8];
        this.contentContainer = (CoordinatorLayout) bindings[5];
        this.imgPreview = (ImageView) bindings[33];
        this.partnerTagIcon = (ImageView) bindings[9];
        this.vipTagIcon = (ImageView) bindings[10];
        this.bottomLayout = (LinearLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[35];
        this.avatarLayout = (RelativeLayout) bindings[7];
        this.businessLayout = (RelativeLayout) bindings[22];
        this.companyLayout = (RelativeLayout) bindings[16];
        this.companyAddressLayout = (RelativeLayout) bindings[19];
        this.imageLayout = (RelativeLayout) bindings[31];
        this.mobileLayout = (RelativeLayout) bindings[25];
        this.remarkLayout = (RelativeLayout) bindings[28];
        this.shopLayout = (RelativeLayout) bindings[34];
        // Slot 0 is cast to RelativeLayout, so the layout's root element must be one or the cast
        // throws.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the root, leaving the tag to app code.
        this.rootLayout.setTag(null);
        this.includedTitle = (ViewTitleBinding) bindings[1];
        // The title becomes local field 0, so its change notices reach onFieldChange with that id.
        setContainedBinding(this.includedTitle);
        this.belongCompanyText = (TextView) bindings[17];
        this.belongCompanyAddressText = (TextView) bindings[20];
        this.businessText = (TextView) bindings[23];
        this.companyText = (TextView) bindings[18];
        this.companyAddressText = (TextView) bindings[21];
        this.companyBusinessText = (TextView) bindings[24];
        this.idText = (TextView) bindings[14];
        this.imageDescText = (TextView) bindings[32];
        this.mobileText = (TextView) bindings[27];
        this.mobileDescText = (TextView) bindings[26];
        this.nameText = (TextView) bindings[12];
        this.nameRemarkText = (TextView) bindings[11];
        this.remarkText = (TextView) bindings[30];
        this.remarkDescText = (TextView) bindings[29];
        this.scoreText = (TextView) bindings[13];
        this.signatureText = (TextView) bindings[15];
        // Saves the binding on the root view so it can be recovered from the view.
        setRootTag(root);
        // Flags go from -1 to 0x2 and the first pass is queued; this also marks the title dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate uses bit 1 and, by assignment, discards any pending bit 0.
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps separate flags; this call keeps both sides refreshing together.
        includedTitle.invalidateAll();
        // Queues executeBindings to run later instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x2, so this returns true without
            // asking the title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With these flags at 0, the title may still hold work of its own.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the included title, registered as local field 0 in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(ViewTitleBinding IncludedTitle, int fieldId) {
        // Field id 0 sets bit 0: from flags 0x2 a change gives 0x3, and from 0 it gives 0x1. True
        // asks for a rebind; other ids return false.
        if (fieldId == 0) {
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
            // Clearing under the same lock as the read keeps bits set during the pass for the next
            // round.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title's pending bindings are the whole pass; no view here gets a value from this
        // class.
        executeBindingsOn(includedTitle);
    }
    @NonNull
    public static UserDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the user details layout, attaches it to root when attachToRoot
        // is true, and returns its binding.
        return (UserDetailsActivityBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.im_activity_user_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default component, but with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then routes through bind for the tag check.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.im_activity_user_details, null, false), bindingComponent);
    }
    @NonNull
    public static UserDetailsActivityBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout is tagged "layout/im_activity_user_details_0". Binding any other
        // view, or one with a null tag, throws with the tag in the message.
        if (!"layout/im_activity_user_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserDetailsActivityBinding(bindingComponent, view);
    }

}

/*
 * Wraps the user-authentication form layout. A static table gives each view with an id a slot, and
 * the constructor casts the entries that mapBindings fills into public fields. The included title
 * layout is kept as a child binding. State is one long of dirty bits, guarded by
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it together with the title's
 * state, and executeBindings clears it and runs the title's bindings. Instances come from inflate
 * or bind, and bind checks the root's layout tag before constructing.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tornefen.app.R;

public class FragmentUserAuthenticationBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(26);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView etCompany;
    @NonNull
    public final TextView etWorkArea;
    @NonNull
    public final ImageView ivCardPositive;
    @NonNull
    public final ImageView ivCardReverse;
    @NonNull
    public final ImageView ivWorkCard;
    @NonNull
    public final LinearLayout llCard;
    @NonNull
    public final LinearLayout llCompany;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llWorkArea;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlTwoImg;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ScrollView svContent;
    @Nullable
    public final ViewTitleBinding2 includedTitle;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvCardDec;
    @NonNull
    public final TextView tvCardImageDec;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameDec;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneDec;
    @NonNull
    public final TextView tvWordArea;
    @NonNull
    public final TextView tvWorkCardImageDec;
    
    /**
     * Starts as -1 with every bit set, so hasPendingBindings is true even before invalidateAll
     * narrows it to 0x2; bit 0x1 is set when the title reports a change.
     */
    private long mDirtyFlags = -1L;
    
    static {
        // The include sits under the root view (index 0), and its view_title layout is bound into
        // slot 1.
        sIncludes.setIncludes(0,
                    new String[] {"view_title"},
                    new int[] {1},
                    new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.ll_name, 4);
        sViewsWithIds.put(R.id.tv_name_dec, 5);
        sViewsWithIds.put(com.lorritor.R.id.tv_name, 6);
        sViewsWithIds.put(R.id.ll_phone, 7);
        sViewsWithIds.put(R.id.tv_phone_dec, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.ll_card, 10);
        sViewsWithIds.put(R.id.tv_card_dec, 11);
        sViewsWithIds.put(R.id.tv_card, 12);
        sViewsWithIds.put(R.id.ll_company, 13);
        sViewsWithIds.put(com.tornefen.im.R.id.tv_company, 14);
        sViewsWithIds.put(R.id.et_company, 15);
        sViewsWithIds.put(R.id.ll_work_area, 16);
        sViewsWithIds.put(R.id.tv_word_area, 17);
        sViewsWithIds.put(R.id.et_work_area, 18);
        sViewsWithIds.put(R.id.tv_card_image_dec, 19);
        sViewsWithIds.put(R.id.rl_two_img, 20);
        sViewsWithIds.put(carloan.com.carloan.R.id.iv_card_positive, 21);
        sViewsWithIds.put(carloan.com.carloan.R.id.iv_card_reverse, 22);
        sViewsWithIds.put(R.id.tv_work_card_image_dec, 23);
        sViewsWithIds.put(R.id.iv_work_card, 24);
        sViewsWithIds.put(R.id.btn_submit, 25);
    }
    
    /**
     * The third super argument is the count of observed local fields: one, the title at local
     * field id 0, which is the id that onFieldChange switches on.
     */
    public FragmentUserAuthenticationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns entries indexed as sIncludes and sViewsWithIds lay
        // out; a slot number here that disagrees with those tables gives a wrong cast or a null
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[25];
        this.etCompany = (TextView) bindings[15];
        this.etWorkArea = (TextView) bindings[18];
        this.ivCardPositive = (ImageView) bindings[21];
        this.ivCardReverse = (ImageView) bindings[22];
        this.ivWorkCard = (ImageView) bindings[24];
        this.llCard = (LinearLayout) bindings[10];
        this.llCompany = (LinearLayout) bindings[13];
        this.llName = (LinearLayout) bindings[4];
        this.llPhone = (LinearLayout) bindings[7];
        this.llWorkArea = (LinearLayout) bindings[16];
        this.rlContent = (RelativeLayout) bindings[3];
        this.rlTwoImg = (RelativeLayout) bindings[20];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that bind checked, so a later bind on this same root view throws instead
        // of building a second binding.
        this.rootLayout.setTag(null);
        this.svContent = (ScrollView) bindings[2];
        this.includedTitle = (ViewTitleBinding2) bindings[1];
        // Makes this binding the title's container, so rebind requests from the title go through
        // this binding.
        setContainedBinding(this.includedTitle);
        this.tvCard = (TextView) bindings[12];
        this.tvCardDec = (TextView) bindings[11];
        this.tvCardImageDec = (TextView) bindings[19];
        this.tvCompany = (TextView) bindings[14];
        this.tvName = (TextView) bindings[6];
        this.tvNameDec = (TextView) bindings[5];
        this.tvPhone = (TextView) bindings[9];
        this.tvPhoneDec = (TextView) bindings[8];
        this.tvWordArea = (TextView) bindings[17];
        this.tvWorkCardImageDec = (TextView) bindings[23];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the bits to 0x2 under the lock before invalidating the title and scheduling a rebind,
     * so the scheduled pass finds both this binding and its child pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        this.includedTitle.invalidateAll();
        requestRebind();
    }
    
    /**
     * True when this binding has dirty bits or the title has pending work; the lock covers only
     * the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Keeps no variable fields: the value is dropped and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    
    /**
     * Only local field 0, the title, is handled; any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which makes the base class schedule a rebind;
     * other field ids are ignored.
     */
    private boolean onChangeIncludedTitle(ViewTitleBinding2 includedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Takes and zeroes the bits inside the lock, so a change arriving during the pass marks the
     * binding dirty again; the only binding work is to run the title's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedTitle);
    }
    @NonNull
    public static FragmentUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUserAuthenticationBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.fragment_user_authentication, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against a
     * container, then goes through bind and its tag check.
     */
    @NonNull
    public static FragmentUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.fragment_user_authentication, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view carrying this layout's root tag is accepted; any other tag, null included,
     * throws a RuntimeException that names the tag found.
     */
    @NonNull
    public static FragmentUserAuthenticationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_user_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserAuthenticationBinding(bindingComponent, view);
    }

}

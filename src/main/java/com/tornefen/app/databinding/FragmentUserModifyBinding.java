/*
 * Wraps the user-edit form layout, which has editable name and card fields, text rows, card and
 * work-card images, a submit button and an included title. mapBindings fills 26 slots from the
 * static include and id tables, and the constructor turns them into public fields. Dirty bits in
 * one long, under synchronized(this), track whether a pass is due. invalidateAll sets them, a
 * title change adds bit 0x1, and executeBindings clears them and runs the title's bindings.
 * Callers go through inflate, or through bind, which rejects a root view with the wrong tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tornefen.app.R;

public class FragmentUserModifyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(26);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etCard;
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView etPhone;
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
    public final TextView tvCardImageDec;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvCompanyDec;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvWordAreaDec;
    @NonNull
    public final TextView tvWorkArea;
    @NonNull
    public final TextView tvWorkCardImageDec;
    
    /**
     * Begins with all bits set, so pending work is reported even before the constructor's
     * invalidateAll sets the bits to 0x2.
     */
    private long mDirtyFlags = -1L;
    
    static {
        // The title include lives under the root view at index 0 and fills slot 1 from the
        // view_title layout.
        sIncludes.setIncludes(0,
                    new String[] {"view_title"},
                    new int[] {1},
                    new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.ll_name, 4);
        sViewsWithIds.put(com.lorritor.R.id.tv_name, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.ll_phone, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.ll_card, 10);
        sViewsWithIds.put(R.id.tv_card, 11);
        sViewsWithIds.put(R.id.et_card, 12);
        sViewsWithIds.put(R.id.ll_company, 13);
        sViewsWithIds.put(R.id.tv_company_dec, 14);
        sViewsWithIds.put(com.tornefen.im.R.id.tv_company, 15);
        sViewsWithIds.put(R.id.ll_work_area, 16);
        sViewsWithIds.put(R.id.tv_word_area_dec, 17);
        sViewsWithIds.put(R.id.tv_work_area, 18);
        sViewsWithIds.put(R.id.tv_card_image_dec, 19);
        sViewsWithIds.put(R.id.rl_two_img, 20);
        sViewsWithIds.put(carloan.com.carloan.R.id.iv_card_positive, 21);
        sViewsWithIds.put(carloan.com.carloan.R.id.iv_card_reverse, 22);
        sViewsWithIds.put(R.id.tv_work_card_image_dec, 23);
        sViewsWithIds.put(R.id.iv_work_card, 24);
        sViewsWithIds.put(R.id.btn_submit, 25);
    }
    
    public FragmentUserModifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed up is the number of observed local fields; the title is local field 0.
        super(bindingComponent, root, 1);
        // Each field below casts one slot of this array, so the slot numbers must match the two
        // static tables; a missing view leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[25];
        this.etCard = (EditText) bindings[12];
        this.etName = (EditText) bindings[6];
        this.etPhone = (TextView) bindings[9];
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
        // Drops the tag bind looked for, so a second bind on the same root view fails the check.
        this.rootLayout.setTag(null);
        this.svContent = (ScrollView) bindings[2];
        this.includedTitle = (ViewTitleBinding2) bindings[1];
        // Registers the title as a child, so its rebind requests go through this binding.
        setContainedBinding(this.includedTitle);
        this.tvCard = (TextView) bindings[11];
        this.tvCardImageDec = (TextView) bindings[19];
        this.tvCompany = (TextView) bindings[15];
        this.tvCompanyDec = (TextView) bindings[14];
        this.tvName = (TextView) bindings[5];
        this.tvPhone = (TextView) bindings[8];
        this.tvWordAreaDec = (TextView) bindings[17];
        this.tvWorkArea = (TextView) bindings[18];
        this.tvWorkCardImageDec = (TextView) bindings[23];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The order matters: the bits are set under the lock first, then the title is invalidated,
     * then one rebind is scheduled.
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
     * Pending if this binding's bits are nonzero or the title still has pending bindings.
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
     * No variable is kept; every call returns true and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    
    /**
     * Only local id 0, the title, is routed on; other ids return false.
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
     * Bit 0x1 is set only for field id 0, and returning true makes the base class schedule a
     * rebind.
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
     * The bits are read and zeroed in one locked step, so a change during the pass is kept for the
     * next pass; the title's bindings then run.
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
    public static FragmentUserModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUserModifyBinding)DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.fragment_user_modify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent the root's layout parameters are not resolved against a container; bind then
     * verifies the tag.
     */
    @NonNull
    public static FragmentUserModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.fragment_user_modify, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view whose tag differs from this layout's root tag, including a null tag, throws a
     * RuntimeException.
     */
    @NonNull
    public static FragmentUserModifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_user_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserModifyBinding(bindingComponent, view);
    }

}

/*
 * Binds the product-creation layout. Its root holds a frame with three included title layouts and
 * an edit container with thirteen included item rows, plus a bottom text view. Each of the sixteen
 * child bindings is observed as a local field. onFieldChange routes a change by its local id to a
 * handler that sets the matching bit of mDirtyFlags, using bits 0 to 15, while bit 16 marks a full
 * invalidation. invalidateAll, hasPendingBindings and executeBindings walk the same sixteen
 * children in the same fixed order. Instances come from inflate or bind, and bind first checks the
 * root tag.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornefen.app.R;
import com.tornefen.core.view.EditChangeLinearLayout;

public class ActivityProductCreateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the frame, hosts three copies of view_title stored at slots 3, 4 and 5. The
        // constructor reads them into titleOne, titleThree and titleTwo in that slot order.
        sIncludes.setIncludes(1, new String[]{"view_title", "view_title", "view_title"}, new int[]{3, 4, 5}, new int[]{R.layout.view_title, R.layout.view_title, R.layout.view_title});
        // Slot 2, the edit container, hosts thirteen includes at slots 6 to 18, in the order the
        // arrays list them, so the three arrays must stay the same length and aligned. For
        // example, slot 6 is app_item_product_title, read as productTitleItemTwo; slot 7 is
        // app_item_create_text_single, read as createTextSingleItem; and slot 12 is the second
        // product title, read as productTitleItem.
        sIncludes.setIncludes(2, new String[]{"app_item_product_title", "app_item_create_text_single", "app_item_create_text_single_number", "app_item_create_text_single_number", "app_item_create_text_single_number", "app_item_create_text_single_number", "app_item_product_title", "app_item_create_text_single_number", "app_item_create_text_single_number", "app_item_create_text_single_number", "app_item_create_text_single_number", "app_item_create_text_single_number", "app_item_create_text_single_number"}, new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18}, new int[]{R.layout.app_item_product_title, R.layout.app_item_create_text_single, R.layout.app_item_create_text_single_number, R.layout.app_item_create_text_single_number, R.layout.app_item_create_text_single_number, R.layout.app_item_create_text_single_number, R.layout.app_item_product_title, R.layout.app_item_create_text_single_number, R.layout.app_item_create_text_single_number, R.layout.app_item_create_text_single_number, R.layout.app_item_create_text_single_number, R.layout.app_item_create_text_single_number, R.layout.app_item_create_text_single_number});
        sViewsWithIds = new SparseIntArray();
        // Only the bottom text is looked up by ID. The root, the frame and the edit container get
        // their slots without an ID entry, and the constructor clears their tags afterwards.
        sViewsWithIds.put(R.id.tv_bottom, 19);
    }
    /**
     * All bits are set at first. Bits 0 to 15 match local field ids 0 to 15 one to one, and bit 16
     * (0x10000) is the full-invalidation flag. Adding a child would therefore take a new bit and
     * move the invalidation bit up.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final EditChangeLinearLayout editLayout;
    @NonNull
    public final LinearLayout root;
    @NonNull
    private final FrameLayout contentFrame;
    @Nullable
    public final ViewTitleBinding2 titleOne;
    @Nullable
    public final ViewTitleBinding2 titleThree;
    @Nullable
    public final ViewTitleBinding2 titleTwo;
    @NonNull
    public final TextView bottomText;
    @Nullable
    public final ItemCreateTextSingleBinding createTextSingleItem;
    /**
     * Filled from slot 12, the second app_item_product_title include.
     */
    @Nullable
    public final ItemProductTitleBinding productTitleItem;
    /**
     * Filled from slot 6, the first include inside the edit container.
     */
    @Nullable
    public final ItemProductTitleBinding productTitleItemTwo;
    /**
     * The item number fields are filled from scattered slots, so the letters do not follow the
     * slot order. For example, itemNumberA comes from slot 16 and itemNumberF from slot 8.
     */
    @Nullable
    public final ItemCreateTextSingleNumberBinding itemNumberA;
    @Nullable
    public final ItemCreateTextSingleNumberBinding itemNumberB;
    @Nullable
    public final ItemCreateTextSingleNumberBinding itemNumberC;
    @Nullable
    public final ItemCreateTextSingleNumberBinding itemNumberD;
    @Nullable
    public final ItemCreateTextSingleNumberBinding itemNumberE;
    @Nullable
    public final ItemCreateTextSingleNumberBinding itemNumberF;
    @Nullable
    public final ItemCreateTextSingleNumberBinding itemNumberG;
    @Nullable
    public final ItemCreateTextSingleNumberBinding itemNumberH;
    @Nullable
    public final ItemCreateTextSingleNumberBinding itemNumberI;
    @Nullable
    public final ItemCreateTextSingleNumberBinding itemNumberJ;

    public ActivityProductCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen observed local fields, one for each included binding. This count must equal the
        // number of cases in onFieldChange and the number of per-child dirty bits.
        super(bindingComponent, root, 16);
        // Casts below follow slot numbers, not field order, so any change to the include table
        // must be matched here.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.titleOne = (ViewTitleBinding2) bindings[3];
        // Each included binding is attached to this one as its container right after its cast, so
        // its rebind requests go through this binding.
        setContainedBinding(this.titleOne);
        this.titleTwo = (ViewTitleBinding2) bindings[5];
        setContainedBinding(this.titleTwo);
        this.editLayout = (EditChangeLinearLayout) bindings[2];
        // These three views have no ID entry. Their tags are cleared once mapBindings has read
        // them.
        this.editLayout.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.titleThree = (ViewTitleBinding2) bindings[4];
        setContainedBinding(this.titleThree);
        // Slot 19, the only view taken from the ID map.
        this.bottomText = (TextView) bindings[19];
        this.itemNumberA = (ItemCreateTextSingleNumberBinding) bindings[16];
        setContainedBinding(this.itemNumberA);
        this.itemNumberB = (ItemCreateTextSingleNumberBinding) bindings[17];
        setContainedBinding(this.itemNumberB);
        this.itemNumberC = (ItemCreateTextSingleNumberBinding) bindings[11];
        setContainedBinding(this.itemNumberC);
        this.itemNumberD = (ItemCreateTextSingleNumberBinding) bindings[14];
        setContainedBinding(this.itemNumberD);
        this.itemNumberE = (ItemCreateTextSingleNumberBinding) bindings[10];
        setContainedBinding(this.itemNumberE);
        this.itemNumberF = (ItemCreateTextSingleNumberBinding) bindings[8];
        setContainedBinding(this.itemNumberF);
        this.createTextSingleItem = (ItemCreateTextSingleBinding) bindings[7];
        setContainedBinding(this.createTextSingleItem);
        this.itemNumberG = (ItemCreateTextSingleNumberBinding) bindings[18];
        setContainedBinding(this.itemNumberG);
        this.itemNumberH = (ItemCreateTextSingleNumberBinding) bindings[9];
        setContainedBinding(this.itemNumberH);
        this.itemNumberI = (ItemCreateTextSingleNumberBinding) bindings[13];
        setContainedBinding(this.itemNumberI);
        this.productTitleItem = (ItemProductTitleBinding) bindings[12];
        setContainedBinding(this.productTitleItem);
        this.itemNumberJ = (ItemCreateTextSingleNumberBinding) bindings[15];
        setContainedBinding(this.itemNumberJ);
        this.productTitleItemTwo = (ItemProductTitleBinding) bindings[6];
        setContainedBinding(this.productTitleItemTwo);
        // Registers this binding on the root so that a later lookup from the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 16 and discards any of bits 0 to 15 that were still pending.
                mDirtyFlags = 0x10000L;
        }
        // Each of the sixteen children is invalidated without a null check, so every include must
        // have been mapped.
        titleOne.invalidateAll();
        titleThree.invalidateAll();
        titleTwo.invalidateAll();
        productTitleItemTwo.invalidateAll();
        createTextSingleItem.invalidateAll();
        itemNumberF.invalidateAll();
        itemNumberH.invalidateAll();
        itemNumberE.invalidateAll();
        itemNumberC.invalidateAll();
        productTitleItem.invalidateAll();
        itemNumberI.invalidateAll();
        itemNumberD.invalidateAll();
        itemNumberJ.invalidateAll();
        itemNumberA.invalidateAll();
        itemNumberB.invalidateAll();
        itemNumberG.invalidateAll();
        // Called last, after every child has been marked, so the queued pass finds them all dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags come first. The children are then checked in the same order as in
            // invalidateAll, and the first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleOne.hasPendingBindings()) {
            return true;
        }
        if (titleThree.hasPendingBindings()) {
            return true;
        }
        if (titleTwo.hasPendingBindings()) {
            return true;
        }
        if (productTitleItemTwo.hasPendingBindings()) {
            return true;
        }
        if (createTextSingleItem.hasPendingBindings()) {
            return true;
        }
        if (itemNumberF.hasPendingBindings()) {
            return true;
        }
        if (itemNumberH.hasPendingBindings()) {
            return true;
        }
        if (itemNumberE.hasPendingBindings()) {
            return true;
        }
        if (itemNumberC.hasPendingBindings()) {
            return true;
        }
        if (productTitleItem.hasPendingBindings()) {
            return true;
        }
        if (itemNumberI.hasPendingBindings()) {
            return true;
        }
        if (itemNumberD.hasPendingBindings()) {
            return true;
        }
        if (itemNumberJ.hasPendingBindings()) {
            return true;
        }
        if (itemNumberA.hasPendingBindings()) {
            return true;
        }
        if (itemNumberB.hasPendingBindings()) {
            return true;
        }
        if (itemNumberG.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all sixteen children have nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
            // Returns true for any id and keeps no value, since this class has no variable fields.
            return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id has its own handler. An id outside 0 to 15 falls through and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleOne((ViewTitleBinding2) object, fieldId);
            case 1 :
                return onChangeItemOne((ItemCreateTextSingleNumberBinding) object, fieldId);
            case 2 :
                return onChangeItemTwo((ItemCreateTextSingleNumberBinding) object, fieldId);
            case 3 :
                return onChangeProductOne((ItemProductTitleBinding) object, fieldId);
            case 4 :
                return onChangeProductTwo((ItemProductTitleBinding) object, fieldId);
            case 5 :
                // For example, a change from local id 5 lands in onChangeItemThree, which sets
                // 0x20, bit 5.
                return onChangeItemThree((ItemCreateTextSingleNumberBinding) object, fieldId);
            case 6 :
                return onChangeItemFour((ItemCreateTextSingleNumberBinding) object, fieldId);
            case 7 :
                return onChangeTitleTwo((ViewTitleBinding2) object, fieldId);
            case 8 :
                return onChangeItemFive((ItemCreateTextSingleNumberBinding) object, fieldId);
            case 9 :
                return onChangeCreateText((ItemCreateTextSingleBinding) object, fieldId);
            case 10 :
                return onChangeItemSix((ItemCreateTextSingleNumberBinding) object, fieldId);
            case 11 :
                return onChangeItemSeven((ItemCreateTextSingleNumberBinding) object, fieldId);
            case 12 :
                return onChangeItemEight((ItemCreateTextSingleNumberBinding) object, fieldId);
            case 13 :
                return onChangeItemNine((ItemCreateTextSingleNumberBinding) object, fieldId);
            case 14 :
                return onChangeItemTen((ItemCreateTextSingleNumberBinding) object, fieldId);
            case 15 :
                return onChangeTitleThree((ViewTitleBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleOne(ViewTitleBinding2 TitleOne, int fieldId) {
        // Only field id 0 of a child counts. Any other id leaves the flags unchanged and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOne(ItemCreateTextSingleNumberBinding ItemOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTwo(ItemCreateTextSingleNumberBinding ItemTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * In every handler the bit is 1 shifted left by the local id. Here local id 3 gives 0x8.
     */
    private boolean onChangeProductOne(ItemProductTitleBinding ProductOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductTwo(ItemProductTitleBinding ProductTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThree(ItemCreateTextSingleNumberBinding ItemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFour(ItemCreateTextSingleNumberBinding ItemFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleTwo(ViewTitleBinding2 TitleTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFive(ItemCreateTextSingleNumberBinding ItemFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to the single-text row: local id 9 gives 0x200.
     */
    private boolean onChangeCreateText(ItemCreateTextSingleBinding CreateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSix(ItemCreateTextSingleNumberBinding ItemSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSeven(ItemCreateTextSingleNumberBinding ItemSeven, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEight(ItemCreateTextSingleNumberBinding ItemEight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNine(ItemCreateTextSingleNumberBinding ItemNine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTen(ItemCreateTextSingleNumberBinding ItemTen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last handler, local id 15, uses 0x8000, the highest bit below the invalidation flag
     * 0x10000.
     */
    private boolean onChangeTitleThree(ViewTitleBinding2 TitleThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so a child change that arrives after
            // the reset stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run in the same fixed order as in invalidateAll and hasPendingBindings, and no
        // views of this layout are assigned values here.
        executeBindingsOn(titleOne);
        executeBindingsOn(titleThree);
        executeBindingsOn(titleTwo);
        executeBindingsOn(productTitleItemTwo);
        executeBindingsOn(createTextSingleItem);
        executeBindingsOn(itemNumberF);
        executeBindingsOn(itemNumberH);
        executeBindingsOn(itemNumberE);
        executeBindingsOn(itemNumberC);
        executeBindingsOn(productTitleItem);
        executeBindingsOn(itemNumberI);
        executeBindingsOn(itemNumberD);
        executeBindingsOn(itemNumberJ);
        executeBindingsOn(itemNumberA);
        executeBindingsOn(itemNumberB);
        executeBindingsOn(itemNumberG);

    }

    @NonNull
    public static ActivityProductCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout id from carloan.com.carloan.R and builds the
        // binding, attaching it only when attachToRoot is true.
        return DataBindingUtil.<ActivityProductCreateBinding>inflate(inflater, carloan.com.carloan.R.layout.activity_product_create, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the root to bind for the tag check before
        // construction.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.activity_product_create, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProductCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductCreateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not layout/activity_product_create_0, including a view with a null
        // tag, is rejected with its actual tag in the message.
        if (!"layout/activity_product_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductCreateBinding(bindingComponent, view);
    }
}

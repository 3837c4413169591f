/*
 * Binds the notification overview layout: a linear root with an included view-title layout and
 * three relative-layout rows, for schedule, order and sea. Each row has an image, a title and
 * content and time texts, and the first two rows also have a notify image. The static tables
 * assign these views to nineteen slots that the constructor casts into public fields. The static
 * inflate and bind methods build instances after checking the root's layout tag. No variables are
 * declared; dirty bits held under the instance lock track invalidation and title changes, and
 * executing bindings only runs the nested title binding.
 */
package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornefen.crm.R;

public class NotificationBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Nineteen slots; the include directly inside the root (slot 0) is bound as crm_view_title
        // in slot 1.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(0, new String[] {"crm_view_title"},
            new int[] {1}, new int[] {R.layout.crm_view_title});
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are the schedule row: its container, image, notify image, title, content
        // and time.
        viewsWithIds.put(R.id.rl_schedule, 2);
        viewsWithIds.put(R.id.iv_img, 3);
        viewsWithIds.put(R.id.iv_schedule_notify, 4);
        // tv_title is taken from the com.tornefen.im R class, unlike its sibling titles tv_title1 and
        // tv_title2.
        viewsWithIds.put(com.tornefen.im.R.id.tv_title, 5);
        // These two ids come from the carloan.com.carloan R class, while the row's other ids come
        // from com.tornefen.crm.R and com.tornefen.im.R.
        viewsWithIds.put(carloan.com.carloan.R.id.tv_schedule_content, 6);
        viewsWithIds.put(carloan.com.carloan.R.id.tv_schedule_time, 7);
        // Slots 8 to 13 repeat the schedule row's pattern for the order row.
        viewsWithIds.put(R.id.rl_order, 8);
        viewsWithIds.put(R.id.iv_img1, 9);
        viewsWithIds.put(R.id.iv_order_notify, 10);
        viewsWithIds.put(R.id.tv_title1, 11);
        viewsWithIds.put(R.id.tv_order_content, 12);
        viewsWithIds.put(R.id.tv_order_time, 13);
        // Slots 14 to 18 form the sea row, which has no notify image and so is one slot shorter.
        viewsWithIds.put(R.id.rl_sea, 14);
        viewsWithIds.put(R.id.iv_img2, 15);
        viewsWithIds.put(R.id.tv_title2, 16);
        viewsWithIds.put(R.id.tv_sea_content, 17);
        viewsWithIds.put(R.id.tv_sea_time, 18);
    }
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivImg1;
    @NonNull
    public final ImageView ivImg2;
    @NonNull
    public final ImageView ivOrderNotify;
    @NonNull
    public final ImageView ivScheduleNotify;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlOrder;
    @NonNull
    public final RelativeLayout rlSchedule;
    @NonNull
    public final RelativeLayout rlSea;
    @Nullable
    public final ViewTitleBinding viewTitle;
    @NonNull
    public final TextView tvOrderContent;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvScheduleContent;
    @NonNull
    public final TextView tvScheduleTime;
    @NonNull
    public final TextView tvSeaContent;
    @NonNull
    public final TextView tvSeaTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    /**
     * -1 makes the binding pending from construction; 0x1 records a title change and 0x2 an
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public NotificationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The casts below must match the slot numbers in the static block; for example, tvTitle
        // reads slot 5, the slot given to the com.tornefen.im.R id.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds);
        this.ivImg = (android.widget.ImageView) bindings[3];
        this.ivImg1 = (android.widget.ImageView) bindings[9];
        this.ivImg2 = (android.widget.ImageView) bindings[15];
        this.ivOrderNotify = (android.widget.ImageView) bindings[10];
        this.ivScheduleNotify = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is reset; it held the marker that bind checks, and the other views
        // are located by id.
        this.rootLayout.setTag(null);
        this.rlOrder = (android.widget.RelativeLayout) bindings[8];
        this.rlSchedule = (android.widget.RelativeLayout) bindings[2];
        this.rlSea = (android.widget.RelativeLayout) bindings[14];
        this.viewTitle = (com.tornefen.crm.databinding.ViewTitleBinding) bindings[1];
        // Registers the title binding as a child so its updates run under this binding.
        setContainedBinding(this.viewTitle);
        this.tvOrderContent = (android.widget.TextView) bindings[12];
        this.tvOrderTime = (android.widget.TextView) bindings[13];
        this.tvScheduleContent = (android.widget.TextView) bindings[6];
        this.tvScheduleTime = (android.widget.TextView) bindings[7];
        this.tvSeaContent = (android.widget.TextView) bindings[17];
        this.tvSeaTime = (android.widget.TextView) bindings[18];
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.tvTitle1 = (android.widget.TextView) bindings[11];
        this.tvTitle2 = (android.widget.TextView) bindings[16];
        setRootTag(root);
        // Called last, so every field is set before the first rebind is requested.
        invalidateAll();
    }

    /**
     * 标记全部需要重新绑定并请求刷新
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier 0x1 is replaced by 0x2. Both are nonzero, so the
                // state stays pending until executeBindings.
                dirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

/**
     * 此方法会检查ViewDataBinding内部变量和<br>
     * 嵌套的ViewDatabinding变量，判断是否有未完成的binding。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's flags are found to be 0; a pending title binding alone
        // still yields true.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 变量绑定
     * 本布局没有变量，始终返回 true
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * 变量值改变
     * localFieldId 本地字段 Id
     * object 改变的对象
     * fieldId 改变的字段对应的Id
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The sole observed local field; other ids fall through to false.
                return onChangeViewTitle((com.tornefen.crm.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * 子项改变
     * 标记需要重新绑定
     */
    private boolean onChangeViewTitle(com.tornefen.crm.databinding.ViewTitleBinding viewTitle, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true, so the base class schedules a rebind; other
        // field ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 执行绑定
     * 清除脏标志并执行子项的绑定
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so a change arriving during binding is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the title binding's pending bindings; the nineteen views here have no bound
        // expressions.
        executeBindingsOn( viewTitle);
    }
    /**
     * 设置绑定
     */
    @NonNull
    public static NotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static NotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id comes from carloan.com.carloan.R, unlike most ids in the static block.
        return (NotificationBinding)android.databinding.DataBindingUtil.inflate(inflater, carloan.com.carloan.R.layout.crm_activity_notification, root, attachToRoot, bindingComponent);
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static NotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static NotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind validates the root's marker tag before the
        // constructor runs.
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_notification, null, false), bindingComponent);
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static NotificationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置绑定
     */
    @NonNull
    public static NotificationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, makes this throw a RuntimeException that includes
        // the tag found.
        if (!"layout/crm_activity_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationBinding(bindingComponent, view);
    }
}

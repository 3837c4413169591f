package com.tornefen.crm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class CreateTargetBinding extends android.databinding.ab {
    @Nullable
    private static final b_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new b_2(5);
        sIncludes.a(
            0, new String[] {},
            new int[] {  },
            new int[] {  });
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    public final CrmItemCreateTimeYmdBinding firstInclude;
    @Nullable
    public final CreateTextSingleNumberItemBinding secondInclude;
    @NonNull
    public final LinearLayout container;
    @Nullable
    public final CreateTextSingleNumberItemBinding thirdInclude;
    @Nullable
    public final ViewTitleBinding viewTitle;

    public CreateTargetBinding(@NonNull android.databinding.j bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = a(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.firstInclude = (CrmItemCreateTimeYmdBinding) bindings[2];
        b(this.firstInclude);
        this.secondInclude = (CreateTextSingleNumberItemBinding) bindings[4];
        b(this.secondInclude);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.thirdInclude = (CreateTextSingleNumberItemBinding) bindings[3];
        b(this.thirdInclude);
        this.viewTitle = (ViewTitleBinding) bindings[1];
        b(this.viewTitle);
        a(root);
        // rebind dirty flags
        e();
    }
    @Override
    public void e() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        viewTitle.e();
        firstInclude.e();
        thirdInclude.e();
        secondInclude.e();
        i();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.f()) {
            return true;
        }
        if (firstInclude.f()) {
            return true;
        }
        if (thirdInclude.f()) {
            return true;
        }
        if (secondInclude.f()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInclude((CrmItemCreateTimeYmdBinding) object, fieldId);
            case 1 :
                return onChangeSecondInclude((CreateTextSingleNumberItemBinding) object, fieldId);
            case 2 :
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
            case 3 :
                return onChangeThirdInclude((CreateTextSingleNumberItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstInclude(CrmItemCreateTimeYmdBinding FirstInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondInclude(CreateTextSingleNumberItemBinding SecondInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdInclude(CreateTextSingleNumberItemBinding ThirdInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        a(viewTitle);
        a(firstInclude);
        a(thirdInclude);
        a(secondInclude);
    }
    @NonNull
    public static CreateTargetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.k.a());
    }
    @NonNull
    public static CreateTargetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.j bindingComponent) {
        return (CreateTargetBinding)android.databinding.k.a(inflater, carloan.com.carloan.R.layout.crm_activity_create_target, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreateTargetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.k.a());
    }
    @NonNull
    public static CreateTargetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.j bindingComponent) {
        return bind(inflater.inflate(carloan.com.carloan.R.layout.crm_activity_create_target, null, false), bindingComponent);
    }
    @NonNull
    public static CreateTargetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.k.a());
    }
    @NonNull
    public static CreateTargetBinding bind(@NonNull android.view.View view, @Nullable android.databinding.j bindingComponent) {
        if (!"layout/crm_activity_create_target_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateTargetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): firstInclude
        flag 1 (0x2L): secondInclude
        flag 2 (0x4L): viewTitle
        flag 3 (0x8L): thirdInclude
        flag 4 (0x10L): null
    flag mapping end*/
}

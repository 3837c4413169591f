/*
 * Dialog fragment offering a membership purchase: it inflates a data-bound layout, sizes its
 * window to 250 by 410 dp on resume, and wires click streams once the activity exists. The buy
 * button and the two agreement texts react only while the read checkbox is checked; buy opens the
 * membership web page and then closes the dialog. Each subscription goes into a list that
 * onDestroy disposes of.
 */
package com.tornefen.core.component;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.core.R;
import com.tornefen.core.databinding.MemberBuyDialogBinding;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.UrlConfig;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MemberBuyFragment extends DialogFragment {

    private MemberBuyDialogBinding mBinding;

    private List<Disposable> mDisposableList;

    /**
     * The public no-argument constructor below is what the framework uses to re-create this
     * fragment, so inputs must travel as arguments, as set here.
     */
    public static MemberBuyFragment create(Bundle bundle) {
        MemberBuyFragment fragment = new MemberBuyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public MemberBuyFragment() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and not attached; the dialog loses its title bar and gets a
        // transparent window background.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.core_dialog_member_buy, null, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Both sizes are converted from dp for the current density and applied before
            // super.onResume; the null checks skip this when there is no dialog window.
            getDialog().getWindow().setLayout(DensityUtils.dp2px(getContext(), 250.0F), DensityUtils.dp2px(getContext(), 410.0F));
        }
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initDatas must run before initEvents, because it creates the list that addDisposable
        // adds to.
        initView();
        initDatas();
        initEvents();
    }

    private void initEvents() {
        // The filter reads the checkbox at click time, so clicks made while it is unchecked are
        // dropped.
        addDisposable(RxView.clicks(mBinding.actionButton)
                .filter(v -> mBinding.readCheckBox.isChecked())
                .subscribe(v -> {
                    action2web();
                    // dismiss runs right after navigation starts, so the dialog closes as the web
                    // page opens.
                    dismiss();
                }, Throwable::printStackTrace));
        addDisposable(RxView.clicks(mBinding.readText)
                .filter(v -> mBinding.readCheckBox.isChecked())
                .subscribe(v -> action2serviceAgree(), Throwable::printStackTrace));
        addDisposable(RxView.clicks(mBinding.readDescText)
                .filter(v -> mBinding.readCheckBox.isChecked())
                .subscribe(v -> action2serviceAgree(), Throwable::printStackTrace));
        // Close is not filtered and works whatever the checkbox state.
        addDisposable(RxView.clicks(mBinding.closeIcon)
                .subscribe(v -> dismiss(), Throwable::printStackTrace));
    }

    private void action2serviceAgree() {
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url", UrlConfig.getBaseUrl() + "caizhu/agreement/twitter")
                .navigation();
    }

    private void action2web() {
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url", UrlConfig.getBaseUrl() + "caizhu/membership")
                .navigation();
    }

    private void initDatas() {
        mDisposableList = new ArrayList<>();
    }

    private void initView() {

    }

    @Override
    public void onDestroy() {
        for (Disposable disposable : mDisposableList) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void addDisposable(Disposable disposable) {
        mDisposableList.add(disposable);
    }
}

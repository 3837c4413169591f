/*
 * Shows one loan, identified by mBigInteger, by hosting LoanDetailsFragment and offering edit and
 * delete through a bottom popup menu. createContentView inflates both bindings. initData builds
 * the popup around the popup binding, and initListener then wires the toolbar, the popup buttons
 * and the RxBus back event, so the popup must exist before initListener runs. Delete goes through
 * a confirmation dialog to presenter.deleteLoan. The presenter answers with deleteSuccessful,
 * which posts a list refresh event and closes the screen.
 */
package com.tornefen.crm.ui.activity.loandetails;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.crm.event.OnLoanListRefreshEvent;
import com.tornefen.basic.event.BackEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.tornefen.crm.base.BaseActivity;
import com.tornefen.crm.databinding.CrmPopScheduleMenuBinding;
import com.tornefen.crm.databinding.LoanDetailsBinding2;
import com.tornefen.crm.ui.fragment.loandetails.LoanDetailsFragment;
import com.jakewharton.rxbinding2.view.RxView;

import java.math.BigInteger;

@Route(path = "/crm/loandetails")
public class LoanDetailsActivity extends BaseActivity<LoanDetailsPresenter> implements LoanDetailsContract.LoanDetailsView {
    /**
     * Set from the intent by LoanDetailsActivity$$ARouter$$Autowired; the same id goes to the
     * fragment, the edit route and deleteLoan.
     */
    @Autowired(name = "id_biginteger")
    public BigInteger mBigInteger;

    private CrmPopScheduleMenuBinding popBinding;
    private LoanDetailsBinding2 binding;
    /**
     * Created once in initData and reused for every menu tap.
     */
    private PopupWindow popupWindow;


    @Override
    protected void injectDependencies() {
        getActivityComponent().injectLoanDetailsActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_loan_details, null, false);
        popBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_pop_schedule_menu, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadDetailsFragment();
        binding.titleInclude.titleText.setText(R.string.crm_loan_details);
        binding.titleInclude.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.titleInclude.toolbar.inflateMenu(R.menu.crm_menu_schedule_details);
        initPopupWindow();
    }


    private void loadDetailsFragment() {
        Bundle bundle = new Bundle();
        // BigInteger is Serializable, so the id reaches the fragment under the same key it arrived
        // with.
        bundle.putSerializable("id_biginteger", mBigInteger);
        LoanDetailsFragment mAddLoanFragment = LoanDetailsFragment.newInstance(bundle);
        loadRootFragment(R.id.fl_container, mAddLoanFragment);
    }

    private void initPopupWindow() {
        popupWindow = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopupWindow(popupWindow);
    }

    private void setupPopupWindow(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // A focusable popup takes key input, so the back key closes the popup first, and its
        // dismiss listener then undims the screen.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.titleInclude.toolbar.setNavigationOnClickListener(view -> finish());
        binding.titleInclude.toolbar.setOnMenuItemClickListener(item -> {
            showPopupWindow(popupWindow);
            return true;
        });

        // This subscription is tied to the lifecycle, like the popup clicks below.
        RxBus.getDefault().toObserverable(BackEvent.class).compose(bindToLifecycle()).subscribe(event -> onBackPressedSupport(), onError);

        bindRxEvents();
    }

    private void bindRxEvents() {
        // Each button stream ends with the activity lifecycle through bindToLifecycle, and errors
        // go to the shared onError handler.
        RxView.clicks(popBinding.tvCancel).compose(bindToLifecycle()).subscribe(o -> popupWindow.dismiss(), onError);
        RxView.clicks(popBinding.tvDelete).compose(bindToLifecycle()).subscribe(o -> showDeleteDialog(), onError);
        RxView.clicks(popBinding.tvEdit).compose(bindToLifecycle()).subscribe(o -> navigateToEdit(), onError);


        // Every way the popup closes, whether cancel, delete, edit or the back key, passes through
        // here, so the dim set by showPopupWindow is undone.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    }


    private void showDeleteDialog() {
        // Closing the popup first also restores the background before the dialog appears.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        new AlertDialog.Builder(activity)
                .setTitle("是否删除该贷款信息？")
                .setPositiveButton("确定", (dialog, which) -> presenter.deleteLoan(mBigInteger))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void deleteSuccessful() {
        toast("删除成功");
        // Subscribers of OnLoanListRefreshEvent on RxBus are notified before this screen finishes.
        RxBus.getDefault().post(new OnLoanListRefreshEvent());
        finish();
    }


    private void navigateToEdit() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // Opens the /crm/loan route with the same id key, and this screen stays open underneath.
        ARouter.getInstance().build("/crm/loan").withObject("id_biginteger", mBigInteger).navigation();
    }

    private void showPopupWindow(PopupWindow popupWindow) {
        popupWindow.showAtLocation(binding.rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the window to 40% opacity while the popup is up; the dismiss listener sets it back
        // to 1.
        backgroundAlpha(0.4f);
    }
}

package com.tornefen.shop.ui.activity.buytradedetails;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.shop.event.OnDeleteTradeEvent;
import com.tornefen.basic.shop.event.OnTradeListChangeEvent;
import com.tornefen.basic.shop.event.OnUpdateTradeEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.core.util.StatusBarTextUtils;
import com.tornefen.shop.R;
import com.tornefen.shop.base.BaseActivity;
import com.tornefen.shop.databinding.BuyTradeDetailsBinding;
import com.tornefen.shop.widget.CallPhoneDialog;
import com.tornefen.shop.widget.DeleteTradeDialog;
import com.tornefen.shop.widget.EvaluationDialog;
import com.tornefen.shop.widget.SpreadCancelTradeDialog;
import com.tornefen.shop.widget.UpdateTradeDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;

import java.math.BigInteger;

/**
 * Reached with the loan demand id under "data"; the same id is passed on to the refund and
 * credentials screens.
 */
@Route(path = "/shop/buyTradeDetails")
@SuppressLint("CheckResult")
public class BuyTradeDetailsActivity extends BaseActivity<BuyTradeDetailsPresenter> implements BuyTradeDetailsContract.View2 {
	private BuyTradeDetailsBinding binding;
	@Autowired(name = "data")
	public BigInteger mLoanDemandId;
	@Override
	protected void injectDependencies() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void setStatusBarColor() {
		StatusBarTextUtils.clearDarkStatusBarIcons(getWindow());
		StatusBarUtils.setColor(activity, Color.parseColor("#FF8082"));
	}

	@Override
	protected View createContentView() {
		binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.shop_activity_buy_trade_details,null,false);
		return binding.getRoot();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
		binding.title.setText("订单详情");
	}

	@Override
	protected void initView() {
		super.initView();
		// Resets every view to hidden and unselected before loading, so the presenter can reveal
		// only what applies.
		registerLoadingReceiver();
		presenter.loadTrade(mLoanDemandId);
	}

	@Override
	protected void initListener() {
		super.initListener();
		RxToolbar.navigationClicks(binding.toolbar)
				.compose(bindToLifecycle())
				.subscribe($ -> {
					onBackPressedSupport();
				},onError);
		// Each action below reads presenter.getTrade(), so it assumes the trade has already
		// loaded.
		RxView.clicks(binding.tvActionCall)
				.compose(bindToLifecycle())
				.subscribe(o ->{
					Bundle bundle = new Bundle();
					bundle.putString("data",presenter.getTrade().getFromMobile());
					CallPhoneDialog.newInstance(bundle).show(getSupportFragmentManager(), activity.getClass().getSimpleName());

				},onError);
		RxView.clicks(binding.tvActionContact)
				.compose(bindToLifecycle())
				.subscribe(o -> {
					ConversationManager.getInstance().startPrivateChat(activity, String.valueOf(presenter.getTrade().getUserId()));

				},onError);
		RxView.clicks(binding.tvActionIntervention)
				.compose(bindToLifecycle())
				.subscribe(o -> {
					ConversationManager.getInstance().startCustomerServiceChat(activity);
				},onError);
		RxView.clicks(binding.tvActionDelete)
				.compose(bindToLifecycle())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", presenter.getTrade().getLoanDemandId());
					DeleteTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnDeleteTradeEvent.class.getSimpleName());
				},onError);
		// The filter drops taps once either choice of this step is selected, so a finished step
		// cannot be resubmitted.
		RxView.clicks(binding.contentBinding.getFailed)
				.compose(bindToLifecycle())
				.filter(o -> !binding.contentBinding.getSuccess.isSelected()&&!binding.contentBinding.getFailed.isSelected())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", presenter.getTrade().getLoanDemandId());
					bundle.putString("message",binding.contentBinding.getFailed.getText().toString().trim());
					// Each step button sends its own status code (6, 5, 2, 8, 7) together with the
					// button's text as the message.
					bundle.putInt("status",6);
					UpdateTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnUpdateTradeEvent.class.getSimpleName());
				},onError);
		RxView.clicks(binding.contentBinding.getSuccess)
				.compose(bindToLifecycle())
				.filter(o -> !binding.contentBinding.getSuccess.isSelected()&&!binding.contentBinding.getFailed.isSelected())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", presenter.getTrade().getLoanDemandId());
					bundle.putString("message",binding.contentBinding.getSuccess.getText().toString().trim());
					bundle.putInt("status",5);
					UpdateTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnUpdateTradeEvent.class.getSimpleName());
				},onError);

		RxView.clicks(binding.contentBinding.putFailed)
				.compose(bindToLifecycle())
				.filter(o -> !binding.contentBinding.putSuccess.isSelected()&&!binding.contentBinding.putFailed.isSelected())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", presenter.getTrade().getLoanDemandId());
					bundle.putString("message",binding.contentBinding.putFailed.getText().toString().trim());
					bundle.putInt("status",2);
					UpdateTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnUpdateTradeEvent.class.getSimpleName());
				},onError);
		// Unlike the other steps, put-success opens the credentials screen instead of a status
		// dialog.
		RxView.clicks(binding.contentBinding.putSuccess)
				.compose(bindToLifecycle())
				.filter(o -> !binding.contentBinding.putSuccess.isSelected()&&!binding.contentBinding.putFailed.isSelected())
				.subscribe(o -> {
					isTopActivity();
				},onError);
		RxView.clicks(binding.contentBinding.signFailed)
				.compose(bindToLifecycle())
				.filter(o -> !binding.contentBinding.signSuccess.isSelected()&&!binding.contentBinding.signFailed.isSelected())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", presenter.getTrade().getLoanDemandId());
					bundle.putString("message",binding.contentBinding.signFailed.getText().toString().trim());
					bundle.putInt("status",8);
					UpdateTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnUpdateTradeEvent.class.getSimpleName());
				},onError);
		RxView.clicks(binding.contentBinding.signSuccess)
				.compose(bindToLifecycle())
				.filter(o -> !binding.contentBinding.signSuccess.isSelected()&&!binding.contentBinding.signFailed.isSelected())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", presenter.getTrade().getLoanDemandId());
					bundle.putString("message",binding.contentBinding.signSuccess.getText().toString().trim());
					bundle.putInt("status",7);
					UpdateTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnUpdateTradeEvent.class.getSimpleName());
				},onError);
		RxView.clicks(binding.contentBinding.spread)
				.compose(bindToLifecycle())
				.subscribe(o -> {
					initRootLayout();
				},onError);
		RxView.clicks(binding.contentBinding.spreadCancel)
				.compose(bindToLifecycle())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", presenter.getTrade().getLoanDemandId());
					bundle.putString("message",binding.contentBinding.spreadCancel.getText().toString().trim());
					// Sends money 0 along with the cancel text.
					bundle.putInt("money",0);
					SpreadCancelTradeDialog.newInstance(bundle)
							.show(getSupportFragmentManager(), OnUpdateTradeEvent.class.getSimpleName());
				},onError);

		RxView.clicks(binding.contentBinding.evaluation)
				.compose(bindToLifecycle())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					// Passes the user id under "data" and the loan demand id under "message".
					bundle.putSerializable("data", presenter.getTrade().getUserId());
					bundle.putSerializable("message", presenter.getTrade().getLoanDemandId());
					EvaluationDialog.newInstance(bundle).show(getSupportFragmentManager(), OnUpdateTradeEvent.class.getSimpleName());
				},onError);
		RxBus.getDefault()
				.toObserverable(OnTradeListChangeEvent.class)
				.compose(bindToLifecycle())
				.subscribe(onTradeListChangeEvent -> {
					// Type 2 closes this screen; any other change, including type 4 from the
					// refund screen, resets the views and reloads the trade.
					if (onTradeListChangeEvent.getType()==2){
						onBackPressedSupport();
					}else {
						registerLoadingReceiver();
						presenter.loadTrade(mLoanDemandId);
					}
				},onError);
	}

	/**
	 * Opens the refund screen with the current trade's loan demand id.
	 */
	private void initRootLayout() {
		ARouter.getInstance()
				.build("/shop/applyMoney")
				.withObject("data",presenter.getTrade().getLoanDemandId())
				.navigation();
	}
	/**
	 * Opens the credentials screen with the current trade's loan demand id.
	 */
	private void isTopActivity() {
		ARouter.getInstance()
				.build("/shop/lookCredentials")
				.withObject("data",presenter.getTrade().getLoanDemandId())
				.navigation();
	}

	@Override
	public void setIngStatus() {
		binding.ivStatus.setImageResource(R.mipmap.shop_trade_ing);
	}

	@Override
	public void setFinishStatus() {
		binding.ivStatus.setImageResource(R.mipmap.shop_trade_finish);
	}

	@Override
	public void setColseStatus() {
		binding.ivStatus.setImageResource(R.mipmap.shop_trade_close);
	}

	@Override
	public void setLoanStatus(String loanStatus) {
		binding.tvLoanStatus.setText(loanStatus);
	}

	@Override
	public void setLoanTag(String loanTag) {
		binding.tvLoanTag.setText(loanTag);
	}

	@Override
	public void setLoanName(String loadName) {
		binding.contentBinding.loanName.setText(loadName);
	}



	@Override
	public void setLoanMoney(String money) {
		binding.contentBinding.loanMoney.setText(money);
	}

	@Override
	public void setCreditMoney(String creditMoney) {
		binding.contentBinding.creditMoney.setText(creditMoney);
	}

	@Override
	public void setCreditDec(String creditDec) {
		binding.contentBinding.creditDec.setText(creditDec);
	}

	@Override
	public void setBottomRemark(String remark) {
		binding.contentBinding.bottomRemark.setText(remark);
	}

	@Override
	public void showCallButtom() {
		binding.llAction.setVisibility(View.VISIBLE);
		binding.tvActionCall.setVisibility(View.VISIBLE);
	}

	@Override
	public void showContactButtom() {
		binding.llAction.setVisibility(View.VISIBLE);
		binding.tvActionContact.setVisibility(View.VISIBLE);
	}

	@Override
	public void showInterventionButtom() {
		binding.llAction.setVisibility(View.VISIBLE);
		binding.tvActionIntervention.setVisibility(View.VISIBLE);
	}

	@Override
	public void showDeleteButtom() {
		binding.llAction.setVisibility(View.VISIBLE);
		binding.tvActionDelete.setVisibility(View.VISIBLE);
	}

	@Override
	public void showEvaluationButtom() {
		binding.contentBinding.evaluation.setVisibility(View.VISIBLE);
	}

	@Override
	public void showSpreadButtom() {
		binding.contentBinding.spread.setVisibility(View.VISIBLE);
	}

	@Override
	public void showSpreadCancelButtom() {
		binding.contentBinding.spreadCancel.setVisibility(View.VISIBLE);
	}

	@Override
	public void showGetView() {
		binding.contentBinding.getGroupLabel.setVisibility(View.VISIBLE);
		binding.contentBinding.getGroupTop.setVisibility(View.VISIBLE);
		binding.contentBinding.callButton.setVisibility(View.VISIBLE);
		binding.contentBinding.getSuccess.setVisibility(View.VISIBLE);
		binding.contentBinding.getFailed.setVisibility(View.VISIBLE);
	}

	@Override
	public void showSignView() {
		binding.contentBinding.getGroupLabel.setVisibility(View.VISIBLE);
		binding.contentBinding.getGroupTop.setVisibility(View.VISIBLE);
		binding.contentBinding.callButton.setVisibility(View.VISIBLE);
		binding.contentBinding.getSuccess.setVisibility(View.VISIBLE);
		binding.contentBinding.getFailed.setVisibility(View.VISIBLE);
		binding.contentBinding.signGroup.setVisibility(View.VISIBLE);
		binding.contentBinding.signSuccess.setVisibility(View.VISIBLE);
		binding.contentBinding.signFailed.setVisibility(View.VISIBLE);
	}

	@Override
	public void showPutView() {
		binding.contentBinding.getGroupLabel.setVisibility(View.VISIBLE);
		binding.contentBinding.getGroupTop.setVisibility(View.VISIBLE);
		binding.contentBinding.callButton.setVisibility(View.VISIBLE);
		binding.contentBinding.getSuccess.setVisibility(View.VISIBLE);
		binding.contentBinding.getFailed.setVisibility(View.VISIBLE);
		binding.contentBinding.signGroup.setVisibility(View.VISIBLE);
		binding.contentBinding.signSuccess.setVisibility(View.VISIBLE);
		binding.contentBinding.signFailed.setVisibility(View.VISIBLE);
		binding.contentBinding.putGroup.setVisibility(View.VISIBLE);
		binding.contentBinding.putSuccess.setVisibility(View.VISIBLE);
		binding.contentBinding.putFailed.setVisibility(View.VISIBLE);
	}

	@Override
	public void selectGetSuccessful() {
		binding.contentBinding.getSuccess.setSelected(true);
		showSignView();
	}

	@Override
	public void selectGetFailed() {
		binding.contentBinding.getFailed.setSelected(true);
	}

	@Override
	public void selectSignSuccessful() {
		binding.contentBinding.getSuccess.setSelected(true);
		binding.contentBinding.signSuccess.setSelected(true);
		showPutView();
	}

	@Override
	public void selectSignFailed() {
		binding.contentBinding.getSuccess.setSelected(true);
		binding.contentBinding.signFailed.setSelected(true);
	}

	@Override
	public void selectPutSuccessful() {
		binding.contentBinding.getSuccess.setSelected(true);
		binding.contentBinding.signSuccess.setSelected(true);
		binding.contentBinding.putSuccess.setSelected(true);
	}

	@Override
	public void selectPutFailed() {
		binding.contentBinding.getSuccess.setSelected(true);
		binding.contentBinding.signSuccess.setSelected(true);
		binding.contentBinding.putFailed.setSelected(true);
	}

	// Hides every action and progress view and clears their selection before the trade is (re)loaded
	private void registerLoadingReceiver() {
		binding.llAction.setVisibility(View.GONE);
		binding.tvActionCall.setVisibility(View.GONE);
		binding.tvActionDelete.setVisibility(View.GONE);
		binding.tvActionContact.setVisibility(View.GONE);
		binding.tvActionIntervention.setVisibility(View.GONE);
		binding.contentBinding.getGroupLabel.setVisibility(View.GONE);
		binding.contentBinding.getGroupTop.setVisibility(View.GONE);
		binding.contentBinding.callButton.setVisibility(View.GONE);
		binding.contentBinding.getSuccess.setVisibility(View.GONE);
		binding.contentBinding.getFailed.setVisibility(View.GONE);
		binding.contentBinding.signGroup.setVisibility(View.GONE);
		binding.contentBinding.signSuccess.setVisibility(View.GONE);
		binding.contentBinding.signFailed.setVisibility(View.GONE);
		binding.contentBinding.putGroup.setVisibility(View.GONE);
		binding.contentBinding.putSuccess.setVisibility(View.GONE);
		binding.contentBinding.putFailed.setVisibility(View.GONE);
		binding.contentBinding.evaluation.setVisibility(View.GONE);
		binding.contentBinding.spread.setVisibility(View.GONE);
		binding.contentBinding.spreadCancel.setVisibility(View.GONE);
		binding.contentBinding.getSuccess.setSelected(false);
		binding.contentBinding.getFailed.setSelected(false);
		binding.contentBinding.signSuccess.setSelected(false);
		binding.contentBinding.signFailed.setSelected(false);
		binding.contentBinding.putSuccess.setSelected(false);
		binding.contentBinding.putFailed.setSelected(false);
	}
}

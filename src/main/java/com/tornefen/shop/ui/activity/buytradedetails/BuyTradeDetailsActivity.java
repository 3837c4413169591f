/*
 * Shows one trade's details for the id in mLoanDemandId, filled from the route's "data" extra, and
 * lets the user act on it. At start it hides every status view and asks the presenter to load the
 * trade. The View2 methods below then set the texts and the status icon and reveal or select the
 * matching buttons and progress steps. Clicks open call, chat, delete, status-update,
 * price-difference and evaluation dialogs or screens, each reading the loaded trade from
 * presenter.getTrade() at click time. An OnTradeListChangeEvent of type 2 closes the screen; any
 * other type resets the views and reloads the same trade.
 */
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

@Route(path = "/shop/buyTradeDetails")
@SuppressLint("CheckResult")
public class BuyTradeDetailsActivity extends BaseActivity<BuyTradeDetailsPresenter> implements BuyTradeDetailsContract.View2 {
	private BuyTradeDetailsBinding binding;
	/**
	 * BuyTradeDetailsActivity$$ARouter$$Autowired assigns this field directly. It is reused for
	 * every reload, both at start and after trade-list events.
	 */
	@Autowired(name = "data")
	public BigInteger mLoanDemandId;
	@Override
	protected void injectDependencies() {
		createActivityComponent().inject(this);
	}

	@Override
	protected void setStatusBarColor() {
		// Dark icons are cleared so the status bar icons are drawn light over the coloured bar set
		// next.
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
		// Runs before loadTrade so that only the views the loaded state turns on end up visible.
		resetStatusViews();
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
		// This and the later action handlers read presenter.getTrade() when clicked, so they rely
		// on a trade having been loaded. The buttons start hidden and appear only through the show
		// methods.
		RxView.clicks(binding.tvActionCall)
				.compose(bindToLifecycle())
				.subscribe(o ->{
					Bundle bundle = new Bundle();
					// The call dialog receives the trade's mobile number from getFromMobile under
					// the "data" key.
					bundle.putString("data",presenter.getTrade().getFromMobile());
					CallPhoneDialog.newInstance(bundle).show(getSupportFragmentManager(), activity.getClass().getSimpleName());

				},onError);
		RxView.clicks(binding.tvActionContact)
				.compose(bindToLifecycle())
				.subscribe(o -> {
					// Opens a private chat keyed by the trade's user id as a string.
					ConversationManager.getInstance().startPrivateChat(activity, String.valueOf(presenter.getTrade().getUserId()));

				},onError);
		RxView.clicks(binding.tvActionIntervention)
				.compose(bindToLifecycle())
				.subscribe(o -> {
					// The customer-service chat needs nothing from the trade, unlike the other
					// action handlers.
					ConversationManager.getInstance().startCustomerServiceChat(activity);
				},onError);
		RxView.clicks(binding.tvActionDelete)
				.compose(bindToLifecycle())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					// The delete dialog receives the trade's loan demand id as a Serializable
					// under "data".
					bundle.putSerializable("data", presenter.getTrade().getLoanDemandId());
					DeleteTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnDeleteTradeEvent.class.getSimpleName());
				},onError);
		// The filter drops clicks once either outcome of the get step is selected, so a decided
		// step cannot be sent again. The select methods set that state and resetStatusViews clears
		// it. The sign and put pairs below use the same guard.
		RxView.clicks(binding.contentBinding.tvGetFailed)
				.compose(bindToLifecycle())
				.filter(o -> !binding.contentBinding.tvGetSuccessful.isSelected()&&!binding.contentBinding.tvGetFailed.isSelected())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", presenter.getTrade().getLoanDemandId());
					bundle.putString("message",binding.contentBinding.tvGetFailed.getText().toString().trim());
					// Status codes sent to UpdateTradeDialog, by button: get successful 5, get
					// failed 6, sign successful 7, sign failed 8, put failed 2. Put successful
					// sends no code and opens the credentials screen instead.
					bundle.putInt("status",6);
					UpdateTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnUpdateTradeEvent.class.getSimpleName());
				},onError);
		RxView.clicks(binding.contentBinding.tvGetSuccessful)
				.compose(bindToLifecycle())
				.filter(o -> !binding.contentBinding.tvGetSuccessful.isSelected()&&!binding.contentBinding.tvGetFailed.isSelected())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", presenter.getTrade().getLoanDemandId());
					bundle.putString("message",binding.contentBinding.tvGetSuccessful.getText().toString().trim());
					bundle.putInt("status",5);
					UpdateTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnUpdateTradeEvent.class.getSimpleName());
				},onError);

		RxView.clicks(binding.contentBinding.tvPutFailed)
				.compose(bindToLifecycle())
				.filter(o -> !binding.contentBinding.tvPutSuccessful.isSelected()&&!binding.contentBinding.tvPutFailed.isSelected())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", presenter.getTrade().getLoanDemandId());
					bundle.putString("message",binding.contentBinding.tvPutFailed.getText().toString().trim());
					bundle.putInt("status",2);
					UpdateTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnUpdateTradeEvent.class.getSimpleName());
				},onError);
		RxView.clicks(binding.contentBinding.tvPutSuccessful)
				.compose(bindToLifecycle())
				.filter(o -> !binding.contentBinding.tvPutSuccessful.isSelected()&&!binding.contentBinding.tvPutFailed.isSelected())
				.subscribe(o -> {
					// Goes to /shop/lookCredentials with the trade id rather than showing an
					// update dialog.
					openCredentials();
				},onError);
		RxView.clicks(binding.contentBinding.tvSignFailed)
				.compose(bindToLifecycle())
				.filter(o -> !binding.contentBinding.tvSignSuccessful.isSelected()&&!binding.contentBinding.tvSignFailed.isSelected())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", presenter.getTrade().getLoanDemandId());
					bundle.putString("message",binding.contentBinding.tvSignFailed.getText().toString().trim());
					bundle.putInt("status",8);
					UpdateTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnUpdateTradeEvent.class.getSimpleName());
				},onError);
		RxView.clicks(binding.contentBinding.tvSignSuccessful)
				.compose(bindToLifecycle())
				.filter(o -> !binding.contentBinding.tvSignSuccessful.isSelected()&&!binding.contentBinding.tvSignFailed.isSelected())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", presenter.getTrade().getLoanDemandId());
					bundle.putString("message",binding.contentBinding.tvSignSuccessful.getText().toString().trim());
					bundle.putInt("status",7);
					UpdateTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), OnUpdateTradeEvent.class.getSimpleName());
				},onError);
		RxView.clicks(binding.contentBinding.tvActionSpread)
				.compose(bindToLifecycle())
				.subscribe(o -> {
					// Opens ApplyMoneyActivity; its success posts an OnTradeListChangeEvent of
					// type 4, which the RxBus handler below answers by reloading.
					openApplyMoney();
				},onError);
		RxView.clicks(binding.contentBinding.tvActionSpreadCancel)
				.compose(bindToLifecycle())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", presenter.getTrade().getLoanDemandId());
					bundle.putString("message",binding.contentBinding.tvActionSpreadCancel.getText().toString().trim());
					// The spread-cancel dialog gets the id, the button text and a fixed money
					// value of 0.
					bundle.putInt("money",0);
					SpreadCancelTradeDialog.newInstance(bundle)
							.show(getSupportFragmentManager(), OnUpdateTradeEvent.class.getSimpleName());
				},onError);

		RxView.clicks(binding.contentBinding.tvActionEvaluation)
				.compose(bindToLifecycle())
				.subscribe(o -> {
					Bundle bundle = new Bundle();
					// The keys differ from the other dialogs: the user id goes under "data" and
					// the loan demand id under "message".
					bundle.putSerializable("data", presenter.getTrade().getUserId());
					bundle.putSerializable("message", presenter.getTrade().getLoanDemandId());
					EvaluationDialog.newInstance(bundle).show(getSupportFragmentManager(), OnUpdateTradeEvent.class.getSimpleName());
				},onError);
		// Bound to the lifecycle like the click streams, so events stop arriving once the screen
		// goes away.
		RxBus.getDefault()
				.toObserverable(OnTradeListChangeEvent.class)
				.compose(bindToLifecycle())
				.subscribe(onTradeListChangeEvent -> {
					// For example, type 2 closes the screen, while type 4 from ApplyMoneyActivity
					// hides all status views and loads mLoanDemandId again.
					if (onTradeListChangeEvent.getType()==2){
						onBackPressedSupport();
					}else {
						resetStatusViews();
						presenter.loadTrade(mLoanDemandId);
					}
				},onError);
	}

	/**
	 * Passes the id with withObject. ApplyMoneyActivity's autowired helper reads the "data" extra
	 * back by parsing it as JSON into a BigInteger.
	 */
	private void openApplyMoney() {
		ARouter.getInstance()
				.build("/shop/applyMoney")
				.withObject("data",presenter.getTrade().getLoanDemandId())
				.navigation();
	}
	private void openCredentials() {
		ARouter.getInstance()
				.build("/shop/lookCredentials")
				.withObject("data",presenter.getTrade().getLoanDemandId())
				.navigation();
	}

	/**
	 * The three status methods only swap the ivStatus image: in progress, finished or closed.
	 */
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
		binding.contentBinding.tvLoanName.setText(loadName);
	}



	@Override
	public void setLoanMoney(String money) {
		binding.contentBinding.tvMoney.setText(money);
	}

	@Override
	public void setCreditMoney(String creditMoney) {
		binding.contentBinding.tvCreditMoney.setText(creditMoney);
	}

	@Override
	public void setCreditDec(String creditDec) {
		binding.contentBinding.tvCreditDec.setText(creditDec);
	}

	@Override
	public void setBottomRemark(String remark) {
		binding.contentBinding.tvMoreInfo.setText(remark);
	}

	/**
	 * Each llAction button method also shows the llAction container, because resetStatusViews
	 * hides the container along with its buttons.
	 */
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

	/**
	 * The evaluation and spread buttons sit in contentBinding outside llAction, so no container
	 * needs showing.
	 */
	@Override
	public void showEvaluationButtom() {
		binding.contentBinding.tvActionEvaluation.setVisibility(View.VISIBLE);
	}

	@Override
	public void showSpreadButtom() {
		binding.contentBinding.tvActionSpread.setVisibility(View.VISIBLE);
	}

	@Override
	public void showSpreadCancelButtom() {
		binding.contentBinding.tvActionSpreadCancel.setVisibility(View.VISIBLE);
	}

	/**
	 * The step rows build on each other. showGetView reveals the get row, showSignView repeats it
	 * and adds the sign row, and showPutView adds the put row on top, so any one call is enough
	 * for its step.
	 */
	@Override
	public void showGetView() {
		binding.contentBinding.tvGet.setVisibility(View.VISIBLE);
		binding.contentBinding.viewTag.setVisibility(View.VISIBLE);
		binding.contentBinding.imageView2.setVisibility(View.VISIBLE);
		binding.contentBinding.tvGetSuccessful.setVisibility(View.VISIBLE);
		binding.contentBinding.tvGetFailed.setVisibility(View.VISIBLE);
	}

	@Override
	public void showSignView() {
		binding.contentBinding.tvGet.setVisibility(View.VISIBLE);
		binding.contentBinding.viewTag.setVisibility(View.VISIBLE);
		binding.contentBinding.imageView2.setVisibility(View.VISIBLE);
		binding.contentBinding.tvGetSuccessful.setVisibility(View.VISIBLE);
		binding.contentBinding.tvGetFailed.setVisibility(View.VISIBLE);
		binding.contentBinding.tvSign.setVisibility(View.VISIBLE);
		binding.contentBinding.tvSignSuccessful.setVisibility(View.VISIBLE);
		binding.contentBinding.tvSignFailed.setVisibility(View.VISIBLE);
	}

	@Override
	public void showPutView() {
		binding.contentBinding.tvGet.setVisibility(View.VISIBLE);
		binding.contentBinding.viewTag.setVisibility(View.VISIBLE);
		binding.contentBinding.imageView2.setVisibility(View.VISIBLE);
		binding.contentBinding.tvGetSuccessful.setVisibility(View.VISIBLE);
		binding.contentBinding.tvGetFailed.setVisibility(View.VISIBLE);
		binding.contentBinding.tvSign.setVisibility(View.VISIBLE);
		binding.contentBinding.tvSignSuccessful.setVisibility(View.VISIBLE);
		binding.contentBinding.tvSignFailed.setVisibility(View.VISIBLE);
		binding.contentBinding.tvPut.setVisibility(View.VISIBLE);
		binding.contentBinding.tvPutSuccessful.setVisibility(View.VISIBLE);
		binding.contentBinding.tvPutFailed.setVisibility(View.VISIBLE);
	}

	/**
	 * A successful get also reveals the sign row so the next step can be chosen; selectGetFailed
	 * marks the failure and reveals nothing more.
	 */
	@Override
	public void selectGetSuccessful() {
		binding.contentBinding.tvGetSuccessful.setSelected(true);
		showSignView();
	}

	@Override
	public void selectGetFailed() {
		binding.contentBinding.tvGetFailed.setSelected(true);
	}

	/**
	 * Each later select method also marks the earlier steps successful. For example,
	 * selectSignSuccessful selects get and sign successful and reveals the put row, after which
	 * the filters above ignore further get and sign clicks.
	 */
	@Override
	public void selectSignSuccessful() {
		binding.contentBinding.tvGetSuccessful.setSelected(true);
		binding.contentBinding.tvSignSuccessful.setSelected(true);
		showPutView();
	}

	/**
	 * Marks get successful and sign failed; the put row's visibility is left as it was.
	 */
	@Override
	public void selectSignFailed() {
		binding.contentBinding.tvGetSuccessful.setSelected(true);
		binding.contentBinding.tvSignFailed.setSelected(true);
	}

	/**
	 * The put outcomes only set selection and reveal nothing further; there is no row after put.
	 */
	@Override
	public void selectPutSuccessful() {
		binding.contentBinding.tvGetSuccessful.setSelected(true);
		binding.contentBinding.tvSignSuccessful.setSelected(true);
		binding.contentBinding.tvPutSuccessful.setSelected(true);
	}

	@Override
	public void selectPutFailed() {
		binding.contentBinding.tvGetSuccessful.setSelected(true);
		binding.contentBinding.tvSignSuccessful.setSelected(true);
		binding.contentBinding.tvPutFailed.setSelected(true);
	}

	// Hides every action and progress view and clears their selection before the trade is (re)loaded
	private void resetStatusViews() {
		binding.llAction.setVisibility(View.GONE);
		binding.tvActionCall.setVisibility(View.GONE);
		binding.tvActionDelete.setVisibility(View.GONE);
		binding.tvActionContact.setVisibility(View.GONE);
		binding.tvActionIntervention.setVisibility(View.GONE);
		binding.contentBinding.tvGet.setVisibility(View.GONE);
		binding.contentBinding.viewTag.setVisibility(View.GONE);
		binding.contentBinding.imageView2.setVisibility(View.GONE);
		binding.contentBinding.tvGetSuccessful.setVisibility(View.GONE);
		binding.contentBinding.tvGetFailed.setVisibility(View.GONE);
		binding.contentBinding.tvSign.setVisibility(View.GONE);
		binding.contentBinding.tvSignSuccessful.setVisibility(View.GONE);
		binding.contentBinding.tvSignFailed.setVisibility(View.GONE);
		binding.contentBinding.tvPut.setVisibility(View.GONE);
		binding.contentBinding.tvPutSuccessful.setVisibility(View.GONE);
		binding.contentBinding.tvPutFailed.setVisibility(View.GONE);
		binding.contentBinding.tvActionEvaluation.setVisibility(View.GONE);
		binding.contentBinding.tvActionSpread.setVisibility(View.GONE);
		binding.contentBinding.tvActionSpreadCancel.setVisibility(View.GONE);
		// Clearing the selection re-enables the click filters, so the reloaded state stays
		// undecided until the select methods run again.
		binding.contentBinding.tvGetSuccessful.setSelected(false);
		binding.contentBinding.tvGetFailed.setSelected(false);
		binding.contentBinding.tvSignSuccessful.setSelected(false);
		binding.contentBinding.tvSignFailed.setSelected(false);
		binding.contentBinding.tvPutSuccessful.setSelected(false);
		binding.contentBinding.tvPutFailed.setSelected(false);
	}
}

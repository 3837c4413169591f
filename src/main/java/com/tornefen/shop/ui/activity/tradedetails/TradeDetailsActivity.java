/*
 * Shows the details of one trade, identified by mLoanDemandId. initView asks the presenter to load
 * it, and the presenter answers through the view methods here, which set the status image and
 * texts and show the action buttons that apply. Each click handler works on the presenter's
 * current trade from getTrade and opens a dialog, a chat or another route. Trade list changes
 * travel over RxBus: this screen posts OnTradeListChangeEvent after a delete, close or
 * confirm-failed succeeds, and it listens for the same event to reload or leave.
 */
package com.tornefen.shop.ui.activity.tradedetails;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.shop.event.OnTradeListChangeEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.im.ConversationManager;
import com.tornefen.core.util.StatusBarTextUtils;
import com.tornefen.shop.R;
import com.tornefen.shop.base.BaseActivity;
import com.tornefen.shop.databinding.TradeDetailsBinding;
import com.tornefen.shop.widget.CallPhoneDialog;
import com.tornefen.shop.widget.CloseTradeDialog;
import com.tornefen.shop.widget.ConfirmFailedTradeDialog;
import com.tornefen.shop.widget.DeleteTradeDialog;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;

import java.math.BigInteger;

@SuppressLint("CheckResult")
@Route(path = "/shop/tradeDetails")
public class TradeDetailsActivity extends BaseActivity<TradeDetailsPresenter> implements TradeDetailsContract.TradeDetailsView {


    /**
     * Filled from the "data" extra by the ARouter injector; every load and reload in this class
     * passes this id.
     */
    @Autowired(name = "data")
    public BigInteger mLoanDemandId;


    /**
     * Created in createContentView; every view setter below writes through it.
     */
    private TradeDetailsBinding binding;





    @Override
    protected void injectDependencies() {
        createActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarTextUtils.clearDarkStatusBarIcons(getWindow());
        StatusBarUtils.setColor(activity, Color.parseColor("#FF8082"));
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent and not attached, so the caller of createContentView decides
        // where the root view goes.
        binding  = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.shop_activity_trade_details,null,false);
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
        // First load of the trade; the status and action buttons appear only once the presenter
        // calls the set and show methods below.
        presenter.loadTradeDetail(mLoanDemandId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        //返回
        RxToolbar.navigationClicks(binding.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    onBackPressedSupport();
                },onError);


        //打电话
        RxView.clicks(binding.content.tvActionCall)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Bundle bundle = new Bundle();
                    // Passes the phone number of the trade the presenter currently holds to
                    // CallPhoneDialog under the "data" key.
                    bundle.putString("data",presenter.getTrade().getToMobile());
                    CallPhoneDialog.newInstance(bundle).show(getSupportFragmentManager(), activity.getClass().getSimpleName());
                },onError);

        //聊天
        RxView.clicks(binding.content.tvActionContact)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // The buyer's user id is passed as text to open a private chat.
                    ConversationManager.getInstance().startPrivateChat(activity, String.valueOf(presenter.getTrade().getUserIdBuy()) );
                },onError);

        //客服干预
        RxView.clicks(binding.content.tvActionIntervention)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    ConversationManager.getInstance().startCustomerServiceChat(activity);

                },onError);

        //查看资料
        RxView.clicks(binding.content.tvActionLook)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    navigateToLookCredentials(presenter.getTrade().getLoanDemandId());

                },onError);

        //删除
        RxView.clicks(binding.tvActionDelete)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Bundle bundle = new Bundle();
                    // The delete, close and confirm-failed dialogs all get the trade's
                    // loanDemandId as a Serializable under "data", and each uses the activity's
                    // simple class name as its fragment tag.
                    bundle.putSerializable("data",presenter.getTrade().getLoanDemandId());
                    DeleteTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), activity.getClass().getSimpleName());
                },onError);

        //结单
        RxView.clicks(binding.tvActionClose)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",presenter.getTrade().getLoanDemandId());
                    CloseTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), activity.getClass().getSimpleName());
                },onError);

        //确认交易失败
        RxView.clicks(binding.tvActionConfirm)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",presenter.getTrade().getLoanDemandId());
                    ConfirmFailedTradeDialog.newInstance(bundle).show(getSupportFragmentManager(), activity.getClass().getSimpleName());
                },onError);

        //还款
        RxView.clicks(binding.tvActionDeal)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    navigateToReturnMoney();
                },onError);

        //监听订单列表的变化
        RxBus.getDefault()
                .toObserverable(OnTradeListChangeEvent.class)
                .compose(bindToLifecycle())
                .subscribe(onTradeListChangeEvent -> {
                    //类型为2时关闭当前页面
                    if(onTradeListChangeEvent.getType()==2){
                        // The three success callbacks below post events without setting a type, so
                        // how this screen reacts to them depends on the event's default type.
                        onBackPressedSupport();
                    }else{
                        //否则重新加载订单
                        presenter.loadTradeDetail(mLoanDemandId);
                    }
                },onError);
    }

    /**
     * Opens the credentials screen with the id passed as an object under "data".
     */
    private void navigateToLookCredentials(BigInteger loanDemandId){
        ARouter.getInstance()
                .build("/shop/lookCredentials")
                .withObject("data", loanDemandId)
                .navigation();
    }
    /**
     * Passes the whole trade object, not just its id as the other routes do.
     */
    private void navigateToReturnMoney(){
        ARouter.getInstance()
                .build("/shop/returnMoney")
                .withObject("data", presenter.getTrade())
                .navigation();
    }

    /**
     * All three status setters write the same status image, so only the last one called stays
     * visible.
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
    public void setLoanName(String loanName) {
        binding.content.tvLoanName.setText(loanName);
    }

    @Override
    public void setLoanMoney(String loanMoney) {
        binding.content.tvMoney.setText(loanMoney);
    }

    @Override
    public void setCreditMoney(String creditMoney) {
        binding.content.tvCreditMoney.setText(creditMoney);
    }

    @Override
    public void setCreditDec(String creditDec) {
        binding.content.tvCreditDec.setText(creditDec);
    }

    @Override
    public void setBottomRemark(String bottomRemark) {
        binding.content.tvMoreInfo.setText(bottomRemark);
    }

    /**
     * The show methods only ever make buttons visible; showLoading is the only method here that
     * hides them again.
     */
    @Override
    public void showCallButtom() {
        binding.content.tvActionCall.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContactButtom() {
        binding.content.tvActionContact.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInterventionButtom() {
        binding.content.tvActionIntervention.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLookButtom() {
        binding.content.tvActionLook.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDealButtom() {
        // The bottom action bar is shown together with its button, because showLoading hides the
        // bar as well.
        binding.llAction.setVisibility(View.VISIBLE);
        binding.tvActionDeal.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirmButtom() {
        binding.llAction.setVisibility(View.VISIBLE);
        binding.tvActionConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeleteButtom() {
        binding.llAction.setVisibility(View.VISIBLE);
        binding.tvActionDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCloseButtom() {
        binding.llAction.setVisibility(View.VISIBLE);
        binding.tvActionClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteTradeSuccessful() {
        //订单列表有变化
        OnTradeListChangeEvent onTradeListChangeEvent = new OnTradeListChangeEvent();
        // The change is posted first, then the screen closes, because a deleted trade has nothing
        // left to show here.
        RxBus.getDefault().post(onTradeListChangeEvent);
        onBackPressedSupport();
    }

    @Override
    public void showLoading() {
        // Besides the base loading state, hides the bottom bar and every action button, so buttons
        // from the previous trade state are not left visible during a reload.
        super.showLoading();
        binding.llAction.setVisibility(View.GONE);
        binding.tvActionClose.setVisibility(View.GONE);
        binding.tvActionDelete.setVisibility(View.GONE);
        binding.tvActionConfirm.setVisibility(View.GONE);
        binding.tvActionDeal.setVisibility(View.GONE);
        binding.content.tvActionLook.setVisibility(View.GONE);
        binding.content.tvActionIntervention.setVisibility(View.GONE);
        binding.content.tvActionContact.setVisibility(View.GONE);
        binding.content.tvActionCall.setVisibility(View.GONE);
    }

    @Override
    public void closeTradeSuccessful() {
        //订单列表有变化
        OnTradeListChangeEvent onTradeListChangeEvent = new OnTradeListChangeEvent();
        RxBus.getDefault().post(onTradeListChangeEvent);
        // After a close the same trade is reloaded to show its new state, whereas a delete leaves
        // the screen.
        presenter.loadTradeDetail(mLoanDemandId);
    }

    @Override
    public void confirmFailedTradeSuccessful() {
        //订单列表有变化
        OnTradeListChangeEvent onTradeListChangeEvent = new OnTradeListChangeEvent();
        RxBus.getDefault().post(onTradeListChangeEvent);
        // Like closeTradeSuccessful: notify listeners, then reload the same trade.
        presenter.loadTradeDetail(mLoanDemandId);
    }


}

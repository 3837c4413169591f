/*
 * Shows one loan order: a header with amount, rate and applicant traits, a list of review
 * opinions, a footer with masked personal and financial fields, and a popup that states the
 * commission fee rules. createContentView inflates the four bindings and restoreState builds the
 * popup. initViews then hands the page status to the presenter, wraps the adapter and starts
 * loading details by orderId. The presenter answers through the set and show methods, which fill
 * text and reveal the button groups that fit the order. The buttons either call
 * presenter.grabOrder or route to other screens with the same order_id, and an OnLoanModifyEvent
 * on RxBus reloads the details.
 */
package com.tornefen.app.ui.activity.loandetails;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tornefen.app.R;
import com.tornefen.app.adapter.LoanDetailsAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.FootLoanDetailsBinding;
import com.tornefen.app.databinding.HeadLoanDetailsBinding;
import com.tornefen.app.databinding.LoanDetailsBinding;
import com.tornefen.app.databinding.PopLoanDetailBinding;
import com.tornefen.basic.dto.OrderVerifyDTO;
import com.tornefen.basic.event.OnLoanModifyEvent;
import com.tornefen.basic.event.OnMainRefreshEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jiahuaandroid.basetools.utils.CUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/app/loandetails")
public class LoanDetailsActivity extends BaseActivity<LoanDetailsPresenter> implements
        LoanDetailsContract.LoanDetailsView {

    private LoanDetailsBinding binding;
    private HeadLoanDetailsBinding headBinding;
    /**
     * The same list object is given to the adapter, so notifyAdapter must change it in place
     * rather than replace it.
     */
    private List<OrderVerifyDTO> verifyList;
    private LoanDetailsAdapter adapter;
    /**
     * This wrapper, not the inner adapter, is what the RecyclerView holds, so all change
     * notifications go through it.
     */
    private HeaderAndFooterWrapper headerFooterWrapper;
    private FootLoanDetailsBinding footBinding;
    private PopLoanDetailBinding popBinding;
    /**
     * Created in createPopup during restoreState; bindPopupListeners and showPopWindow both
     * dereference it, so restoreState has to run before initListeners.
     */
    private PopupWindow popupWindow;
    /**
     * Filled from the order_id extra by the ARouter injector, which writes the field directly;
     * that is why it is not private.
     */
    @Autowired(name = "order_id")
    public BigInteger orderId;

    /**
     * Read from order_from with 0 when absent, and passed to presenter.setPageStatus before any
     * data loads.
     */
    @Autowired(name = "order_from")
    public int form;

    /**
     * Sets presenter through the activity component; initViews uses presenter, so this must happen
     * first.
     */
    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    /**
     * All four bindings are inflated without a parent. The head and foot roots are later added to
     * the wrapper, the pop root becomes the popup's content, and only the main root is returned as
     * the screen.
     */
    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_loan_details, null, false);
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.head_loan_details, null, false);
        footBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.foot_loan_details, null, false);
        //弹框--分成规则
        popBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pop_loan_detail, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.viewTitle.tvTitle.setText(R.string.loan_details);
        createPopup();
    }

    /**
     * The height wraps its content, and the soft input settings let the popup resize with the
     * keyboard and take text input.
     */
    private void createPopup() {
        Point screenMetrics = CUtils.getPoint();
        // The screen x size minus 30dp. For example, a 1080px screen at 3x density gives
        // 1080 - 90 = 990px.
        int popupWidth = screenMetrics.x - DensityUtils.dp2px(activity, 30.0F);
        popupWindow = new PopupWindow(popBinding.getRoot(), popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopWindow(popupWindow);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setAnimationStyle(R.style.shop_style);
    }

    private void setupPopWindow(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // Focusable means the popup takes key events, so Back dismisses it first, and with outside
        // touches off only tvOk or Back closes it.
        popupWindow.setFocusable(true); // 焦点会被popupwindow拿到
        popupWindow.setTouchable(true);// 设置popupWindow可触摸的
        popupWindow.setOutsideTouchable(false);//不允许点:击popupWindow之外的地方,popupWindow就消失
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The status goes in before loadOrderDetails starts, so it is already set when the
        // response arrives.
        presenter.setPageStatus(form);
        verifyList = new ArrayList<>();
        adapter = new LoanDetailsAdapter(activity, R.layout.item_loan_details, verifyList);
        headerFooterWrapper = new HeaderAndFooterWrapper(adapter);
        // Header and footer are added before the wrapper is attached, so they are in place at the
        // first layout.
        headerFooterWrapper.addHeaderView(headBinding.getRoot());
        headerFooterWrapper.addFootView(footBinding.getRoot());
        // One vertical span makes the staggered grid a single-column list.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(headerFooterWrapper);
        // 获取订单详情
        presenter.loadOrderDetails(orderId);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.viewTitle.toolbar.setNavigationOnClickListener(view -> finish());
        // Returns true for every menu item, so all menu clicks count as handled even though only
        // modify_loan does anything.
        binding.viewTitle.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.modify_loan) {
                // 修改贷款
                action2modifyLoan();
            }
            return true;
        });
        //获取订单
        RxView.clicks(footBinding.btnGrabSingle)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> presenter.grabOrder(orderId), onError);

        // Both grab buttons call presenter.grabOrder. throttleFirst passes the first tap and drops
        // taps in the next 2000 ms, and bindToLifecycle ends the subscription with the activity.
        RxView.clicks(binding.btnGrabSingle)
                .compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> presenter.grabOrder(orderId), onError);

        //放款失败
        footBinding.btnCoupleBackFailed.setOnTouchListener((v, event) -> {
            // The footer buttons act on ACTION_UP of a touch instead of a click, with no throttle,
            // unlike their counterparts in the bottom bar.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                navigateToLoanFailed(orderId);
            }
            // Returning false leaves the touch unconsumed, so the view's normal press and click
            // handling still runs.
            return false;
        });

        RxView.clicks(binding.btnCoupleBackFailed).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> navigateToLoanFailed(orderId), onError);

        //放款成功
        footBinding.btnCoupleBackSuccessful.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                navigateToLoanSuccessful(orderId);
            }
            return false;
        });

        RxView.clicks(binding.btnCoupleBackSuccessful).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> navigateToLoanSuccessful(orderId), onError);

        //回款
        footBinding.btnSeeCoupleBack.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                navigateToLoanBack(orderId);
            }
            return false;
        });

        RxView.clicks(binding.btnSeeCoupleBack).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> navigateToLoanBack(orderId), onError);

        //佣金结算
        footBinding.tvExpenseDetail.setOnClickListener(view -> showPopWindow(popupWindow));

        // 修改页面返回 通知该页面更细数据
        RxBus.getDefault().toObserverable(OnLoanModifyEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> presenter.loadOrderDetails(orderId), onError);

        // Depends on popupWindow, which restoreState already created.
        bindPopupListeners();
    }

    /**
     * 弹框的点击事件
     */
    private void bindPopupListeners() {
        popBinding.tvOk.setOnClickListener(view -> {
            // Dismisses only when the popup is showing, so a repeated tap does nothing.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        });
        // Runs for every kind of dismissal, Back included, so the 0.4 passed to backgroundAlpha in
        // showPopWindow is always set back to 1.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);//销毁的时候恢复原状
        });
    }

    /**
     * 控制弹框打开的位置
     *
     * @param popupWindow
     */
    private void showPopWindow(PopupWindow popupWindow) {
        // Centered on the activity root with no offset; the alpha change that follows is undone by
        // the dismiss listener.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    private void navigateToLoanBack(BigInteger orderId) {
        // Each of the three navigate methods passes the order under "order_id", the same key that
        // the target screens and this screen's injector read.
        ARouter.getInstance().build("/app/loanback").withObject("order_id", (Object) orderId).navigation();
    }

    private void navigateToLoanSuccessful(BigInteger orderId) {
        ARouter.getInstance().build("/app/loansuccessful").withObject("order_id", (Object) orderId).navigation();
    }

    private void navigateToLoanFailed(BigInteger orderId) {
        ARouter.getInstance().build("/app/loanfailed").withObject("order_id", (Object) orderId).navigation();
    }

    @Override
    public void action2modifyLoan() {
        // Does nothing until the presenter holds a loaded order, so a menu tap before details
        // arrive is ignored; the whole order object travels under "data".
        if (presenter.getOrder() != null) {
            // 创建/修改订单
            ARouter.getInstance().build("/app/loancreate").withObject("data", (Object) presenter.getOrder()).navigation();
        }
    }

    @Override
    public void showEditLoan() {
        // Adds the menu whose modify_loan item is handled by the listener set in initListeners.
        binding.viewTitle.toolbar.inflateMenu(R.menu.menu_modify_loan);
    }

    @Override
    public void receivedOrderSuccessful() {
        // 抢单成功，通知首页刷新数据
        RxBus.getDefault().post(new OnMainRefreshEvent());
        // OnMainRefreshEvent is posted before finish so the main list reloads and no longer shows
        // the order that was just taken.
        toast(R.string.successful_grab_single);
        finish();
    }

    /**
     * 订单审核意见
     *
     * @param list
     */
    @Override
    public void notifyAdapter(List<OrderVerifyDTO> list) {
        // Cleared and refilled in place because the adapter holds this very list; an empty input
        // leaves only the header and footer.
        verifyList.clear();
        verifyList.addAll(list);
        headerFooterWrapper.notifyDataSetChanged();
    }

    /**
     * 显示抢单
     */
    @Override
    public void showGrabSingle() {
        // llBtn is made visible as well, since a visible button inside a hidden container still
        // would not show.
        binding.llBtn.setVisibility(View.VISIBLE);
        binding.btnGrabSingle.setVisibility(View.VISIBLE);
    }

    /**
     * 显示回款
     */
    @Override
    public void showCoupleBack() {
        binding.llBtn.setVisibility(View.VISIBLE);
        binding.llCoupleBack.setVisibility(View.VISIBLE);
    }

    /**
     * 显示查看回款单
     */
    @Override
    public void showSeeCoupleBack() {
        binding.llBtn.setVisibility(View.VISIBLE);
        binding.btnSeeCoupleBack.setVisibility(View.VISIBLE);
    }

    /**
     * 贷款金额
     *
     * @param data
     */
    @Override
    public void setLoanAmountNum(String data) {
        headBinding.tvLoanAmount.setText(data);
    }

    /**
     * 贷款利率
     *
     * @param data
     */
    @Override
    public void setLoanInterestNum(String data) {
        headBinding.tvLoanInterestNum.setText(data);
    }

    /**
     * 贷款类型的Img
     *
     * @param data
     */
    @Override
    public void setLoanTypeImg(String data) {
        // Glide with the activity ties the image request to this activity's lifecycle.
        Glide.with(activity).load(data).into(headBinding.ivLoanTypeImg);
    }

    /**
     * 设置性别
     *
     * @param data
     */
    @Override
    public void setGender(String data) {
        // TextUtils.isEmpty is true for null as well as "", so either hides the chip. The same
        // holds for age, work and marriage.
        if (!TextUtils.isEmpty(data)) {
            headBinding.ctvGender.setVisibility(View.VISIBLE);
            headBinding.ctvGender.setText(data);
        } else {
            headBinding.ctvGender.setVisibility(View.GONE);
        }
    }

    /**
     * 设置年龄
     *
     * @param data
     */
    @Override
    public void setAge(String data) {
        if (!TextUtils.isEmpty(data)) {
            headBinding.ctvAge.setVisibility(View.VISIBLE);
            headBinding.ctvAge.setText(data);
        } else {
            headBinding.ctvAge.setVisibility(View.GONE);
        }
    }

    /**
     * 就业单位
     *
     * @param data
     */
    @Override
    public void setWork(String data) {
        if (!TextUtils.isEmpty(data)) {
            headBinding.ctvWork.setVisibility(View.VISIBLE);
            headBinding.ctvWork.setText(data);
        } else {
            headBinding.ctvWork.setVisibility(View.GONE);
        }
    }

    /**
     * 婚姻状况
     *
     * @param data
     */
    @Override
    public void setMarriage(String data) {
        if (!TextUtils.isEmpty(data)) {
            headBinding.ctvMarriage.setVisibility(View.VISIBLE);
            headBinding.ctvMarriage.setText(data);
        } else {
            headBinding.ctvMarriage.setVisibility(View.GONE);
        }
    }

    /**
     * 所在城市区域的地址
     *
     * @param data
     */
    @Override
    public void setAddressDec(String data) {
        headBinding.tvAddressDec.setText(data);
    }

    /**
     * 贷款类型的描述
     *
     * @param data
     */
    @Override
    public void setLoanTypeDec(String data) {
        headBinding.tvLoanTypeDec.setText(data);
    }

    /**
     * 宽限期、贷款最新期限
     *
     * @param data
     */
    @Override
    public void setLoanLimitAndTime(String data) {
        headBinding.tvLoanLimitAndTime.setText(data);
    }

    /**
     * 流水号
     *
     * @param data
     */
    @Override
    public void setSerialNumber(String data) {
        // Unlike the chips above, an empty value here and in the footer setters leaves the view's
        // visibility as it was instead of hiding it.
        if (!TextUtils.isEmpty(data)) {
            headBinding.tvSerialNumber.setVisibility(View.VISIBLE);
            headBinding.tvSerialNumber.setText(spanLabelValue("流水号：", data));
        }
    }

    @Override
    public void setUserName(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvUserName.setVisibility(View.VISIBLE);
            footBinding.tvUserName.setText(spanLabelValue("姓名：", data));
        }
    }

    @Override
    public void setMobile(String data) {
        if (!TextUtils.isEmpty(data)) {
            // Keeps the first three characters and appends eight asterisks, so an 11-character
            // number still shows 11 characters.
            String value = data.substring(0, 3) + "********";
            footBinding.tvMobile.setVisibility(View.VISIBLE);
            footBinding.tvMobile.setText(spanLabelValue("联系电话：", value));
        }
    }

    @Override
    public void setIDCard(String data) {
        if (!TextUtils.isEmpty(data)) {
            // Keeps the first five characters and appends thirteen asterisks, 18 characters in
            // all, the length of a mainland resident ID number.
            String value = data.substring(0, 5) + "*************";
            footBinding.tvIdCard.setVisibility(View.VISIBLE);
            footBinding.tvIdCard.setText(spanLabelValue("身份证号码：", value));
        }
    }

    @Override
    public void setStreet(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvStreet.setVisibility(View.VISIBLE);
            footBinding.tvStreet.setText(spanLabelValue("户口所在地：", data));
        }
    }

    @Override
    public void setRepaymentMethod(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvRepaymentMethod.setVisibility(View.VISIBLE);
            footBinding.tvRepaymentMethod.setText(spanLabelValue("还款方式：", data));
        }
    }

    @Override
    public void setFamilyIsKnown(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvFamilyIsKnown.setVisibility(View.VISIBLE);
            footBinding.tvFamilyIsKnown.setText(spanLabelValue("配偶/亲属是否可知：", data));
        }
    }

    @Override
    public void setLoanUse(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvLoanUse.setVisibility(View.VISIBLE);
            footBinding.tvLoanUse.setText(spanLabelValue("贷款用途：", data));
        }
    }

    @Override
    public void setInformationQuerySituation(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvInformationQuerySituation.setVisibility(View.VISIBLE);
            footBinding.tvInformationQuerySituation.setText(spanLabelValue("征信情况：", data));
        }
    }

    @Override
    public void setLiabilities(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvLiabilities.setVisibility(View.VISIBLE);
            footBinding.tvLiabilities.setText(spanLabelValue("负债情况：", data));
        }
    }

    @Override
    public void setNameOfCar(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvNameOfCar.setVisibility(View.VISIBLE);
            footBinding.tvNameOfCar.setText(spanLabelValue("名下车产情况：", data));
        }
    }

    @Override
    public void setNameOfPolicy(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvNameOfPolicy.setVisibility(View.VISIBLE);
            footBinding.tvNameOfPolicy.setText(spanLabelValue("名下保单情况：", data));
        }
    }

    @Override
    public void setNameOfProperty(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvNameOfProperty.setVisibility(View.VISIBLE);
            footBinding.tvNameOfProperty.setText(spanLabelValue("名下房产情况：", data));
        }
    }

    @Override
    public void setOverdueSituation(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvOverdueSituation.setVisibility(View.VISIBLE);
            footBinding.tvOverdueSituation.setText(spanLabelValue("逾期情况：", data));
        }
    }

    @Override
    public void setSingleDetails(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvSingleDetails.setVisibility(View.VISIBLE);
            footBinding.tvSingleDetails.setText(spanLabelValue("贷款详情：", data));
        }
    }

    @Override
    public void setProvidentFundBase(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvProvidentFundBase.setVisibility(View.VISIBLE);
            footBinding.tvProvidentFundBase.setText(spanLabelValue("公积金基数：", data));
        }
    }

    @Override
    public void setProvidentFundPaymentMethod(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvProvidentFundPaymentMethod.setVisibility(View.VISIBLE);
            footBinding.tvProvidentFundPaymentMethod.setText(spanLabelValue("公积金缴纳方式：", data));
        }
    }

    @Override
    public void setProvidentFundPaymentTime(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvProvidentFundPaymentTime.setVisibility(View.VISIBLE);
            // Appends 个月 (months) to the number, so "12" shows as 公积金缴纳时间：12个月; the social
            // security time setter below does the same.
            footBinding.tvProvidentFundPaymentTime.setText(spanLabelValue("公积金缴纳时间：", data + "个月"));
        }
    }

    @Override
    public void setSocialSecurityBase(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvSocialSecurityBase.setVisibility(View.VISIBLE);
            footBinding.tvSocialSecurityBase.setText(spanLabelValue("社保基数：", data));
        }
    }

    @Override
    public void setSocialSecurityPaymentMethod(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvSocialSecurityPaymentMethod.setVisibility(View.VISIBLE);
            footBinding.tvSocialSecurityPaymentMethod.setText(spanLabelValue("社保缴纳方式：", data));
        }
    }

    @Override
    public void setSocialSecurityPaymentTime(String data) {
        if (!TextUtils.isEmpty(data)) {
            footBinding.tvSocialSecurityPaymentTime.setVisibility(View.VISIBLE);
            footBinding.tvSocialSecurityPaymentTime.setText(spanLabelValue("社保缴纳时间：", data + "个月"));
        }
    }

    @Override
    public void setPopWindowChannalFee(String data) {
        if (!TextUtils.isEmpty(data)) {
            // Only text is built here, nothing is computed: "1.5" becomes 渠道费=放款金额*1.5%. An empty
            // value keeps the popup's previous text.
            popBinding.tvChannelFee.setText("渠道费=放款金额*" + data + "%");
        }
    }

    @Override
    public void setPopWindowPlatformFee(String data) {
        if (!TextUtils.isEmpty(data)) {
            popBinding.tvPaltformFee.setText("平台管理费=放款金额*" + data + "%");
        }
    }

    /**
     * Colors the label and the value as two ranges of one string. For example, with label 姓名： (3
     * chars) and a 4-char value, 0 to 3 is the label and 3 to 7 is the value.
     */
    private SpannableString spanLabelValue(String labelName, String value) {
        int start = labelName.length();
        int end = value.length();
        SpannableString spannableString = new SpannableString(labelName + value);
        // The label gets the darker #333333 and the value the lighter #666666. Exclusive-exclusive
        // spans do not spread to text inserted at their edges.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}

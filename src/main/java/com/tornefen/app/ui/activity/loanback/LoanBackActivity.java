/*
 * Shows the outcome of a loan order and lets the user send a remark about it. On startup the order
 * id goes to the presenter, which loads the order details and calls back the View2 methods here to
 * show either the successful or the failed panel. The toolbar submit item passes the trimmed input
 * text to the presenter. When the submit succeeds, loanComplete posts a bus event and closes the
 * screen. The lending image is loaded into both the page and a centered popup; while the popup is
 * open the background is dimmed, and it is restored when the popup is dismissed.
 */
package com.tornefen.app.ui.activity.loanback;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.ActivityLoanBackBinding;
import com.tornefen.app.databinding.PopImgShowBinding;
import com.tornefen.basic.event.OnLoanModifyEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigInteger;
import java.util.concurrent.TimeUnit;

@Route(path = "/app/loanback")
public class LoanBackActivity extends BaseActivity<LoanBackPresenter> implements LoanBackContract.View2 {
    /**
     * Main page binding, inflated in createContentView before any other lifecycle hook reads it.
     */
    private ActivityLoanBackBinding binding;
    /**
     * Set by the generated ARouter injector from the "order_id" extra and used once, in initViews.
     */
    @Autowired(name = "order_id")
    public BigInteger orderId;
    /**
     * Created in restoreState, so initListeners and bindPopupListeners rely on restoreState
     * running first.
     */
    private PopupWindow popupWindow;
    /**
     * Popup content binding, inflated with the page so that loadLendingImg can fill its image at
     * any time.
     */
    private PopImgShowBinding popImgBinding;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_loan_back, null, false);
        // Inflated here rather than in createImagePopup because restoreState builds the
        // PopupWindow around this root.
        popImgBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pop_img_show, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.viewTitle.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.viewTitle.tvTitle.setText(R.string.see_couple_back);
        binding.viewTitle.toolbar.inflateMenu(R.menu.menu_submit);
        createImagePopup();
    }

    private void createImagePopup() {
        Point point = CUtils.getPoint();
        // The popup is the screen width minus 30dp, which leaves a margin around the centered
        // image, and its height wraps the content.
        popupWindow = new PopupWindow(popImgBinding.getRoot(), point.x - DensityUtils.dp2px(activity, 30.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        configurePopup(popupWindow);
        popupWindow.setAnimationStyle(R.style.shop_style);

    }

    private void configurePopup(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The order id must be stored in the presenter's shared query before the user can submit,
        // because submitRemark reuses that query.
        presenter.setOrderId(orderId);
        presenter.loadOrderDetails(orderId);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.viewTitle.toolbar.setNavigationOnClickListener(v -> finish());
        // Returning true marks every menu item click as handled, including items other than
        // submit.
        binding.viewTitle.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.submit) {
                presenter.submitRemark(binding.etInput.getText().toString().trim());
            }
            return true;
        });
        // Waits until typing pauses for 500 ms and then re-reads the trimmed text. It switches
        // back to the main thread before touching views, because debounce emits on a background
        // scheduler.
        RxTextView.afterTextChangeEvents(binding.etInput)
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .map(textViewTextChangeEvent -> binding.etInput.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> updateTextColor(s), onError);
        // throttleFirst drops further taps for 2 s after one that opened the popup, so repeated
        // taps do not try to show it again.
        RxView.clicks(binding.ivLending).compose(bindToLifecycle())
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> showPopup(popupWindow), onError);
        bindPopupListeners();
    }

    private void bindPopupListeners() {
        // Tapping the enlarged image closes the popup.
        RxView.clicks(popImgBinding.image).compose(bindToLifecycle())
                .subscribe(o -> popupWindow.dismiss(), onError);
        // Every way the popup can close restores full background opacity, which undoes the 0.4 set
        // in showPopup.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    private void showPopup(PopupWindow popupWindow) {
        popupWindow.showAtLocation(binding.getRoot(),
                Gravity.CENTER, 0, 0);
        // Dims the rest of the window while the popup is shown.
        backgroundAlpha(0.4f);
    }

    /**
     * Shows the input length next to the limit and colours it normal or abnormal. The limit is
     * taken as the resource text after its first character; for example, a resource "/300" gives
     * limit 300 and, with 12 characters typed, the label "12/300". If the parse fails, 300 is used
     * as the limit. The finally block updates the label whichever branch ran.
     */
    private void updateTextColor(String content) {
        String format = getString(R.string.question_length);
        String maxLenStr = format.substring(1);
        try {
            if (content.length() <= Integer.parseInt(maxLenStr)) {
                binding.tvQuestionLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                binding.tvQuestionLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } catch (Exception e) {
            if (content.length() <= 300) {
                binding.tvQuestionLength.setTextColor(activity.getResources().getColor(R.color.question_normal));
            } else {
                binding.tvQuestionLength.setTextColor(activity.getResources().getColor(R.color.question_abnormal));
            }
        } finally {
            binding.tvQuestionLength.setText(content.length() + format);
        }
    }

    @Override
    public void loanComplete() {
        // Tells other subscribers that the loan changed before this screen closes.
        RxBus.getDefault().post(new OnLoanModifyEvent());
        toast("操作成功");
        finish();
    }

    @Override
    public void loadLendingImg(String pic) {
        Glide.with(activity).load(pic).into(binding.ivLending);
        // The same URL is loaded into the popup so it is ready before the thumbnail is tapped.
        Glide.with(activity).load(pic).into(popImgBinding.image);
    }

    @Override
    public void setFailedContent(String loanFailedReason) {
        binding.tvFailedContent.setText(loanFailedReason);
    }

    @Override
    public void setInterest(String interest) {
        binding.tvInterest.setText(interest);
    }

    @Override
    public void setMidDec(String midDec) {
        binding.tvMidDec.setText(midDec);
    }

    @Override
    public void setBottomDec(String bottomDec) {
        binding.tvBottomDec.setText(bottomDec);
    }

    @Override
    public void setFailedView() {
        // The successful and failed panels are mutually exclusive; each setter shows one panel and
        // hides the other.
        binding.rlFailed.setVisibility(View.VISIBLE);
        binding.rlSuccessful.setVisibility(View.GONE);
    }

    @Override
    public void setSuccessfulView() {
        binding.rlSuccessful.setVisibility(View.VISIBLE);
        binding.rlFailed.setVisibility(View.GONE);
    }
}

/*
 * Shows three money amounts from the loan target response for one month, with a bottom popup
 * holding a year-month picker to change the month. initViews builds the picker and popup and
 * labels the current month; initData creates the query for that month and loads; initEvent
 * attaches the refresh, picker and click listeners. Each step relies on the one before, so they
 * must run in that order. The month travels as a seven-character string in the query, and the
 * label prefers the month the server sends back. Picking a month reloads and closes the popup, and
 * a home refresh event reloads the last chosen month, at most once per two seconds.
 */
package com.tornefen.app.ui.fragment.crm;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.app.R;
import com.tornefen.app.databinding.CrmPagerTopSecondBinding;
import com.tornefen.basic.crm.dto.TargetDTO;
import com.tornefen.basic.crm.event.OnCrmHomePagerRefreshEvent;
import com.tornefen.basic.crm.query.TargetDetailsQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.component.BasePager;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.ResponseTransformer;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class CrmTopSecondPager extends BasePager {
    private CrmPagerTopSecondBinding binding;
    private TimePickerView monthPicker;
    private PopupWindow monthPopup;
    private Consumer<Throwable> errorHandler;
    /**
     * Created in initData; its target time is the month sent with every request and the fallback
     * label when the server returns none.
     */
    private TargetDetailsQuery query;

    public CrmTopSecondPager(Context context) {
        super(context);
    }

    @Override
    public View loadContentView() {
        binding = DataBindingUtil.inflate(mInflater, R.layout.crm_pager_top_second, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Built first because initEvent attaches listeners to both monthPicker and monthPopup.
        initPicker();
        errorHandler = Throwable::printStackTrace;
        // Labels the current month before any response arrives.
        binding.time.setText(formatMonth(new Date()));
    }

    private String formatMonth(Date date) {
        // Keeps the first seven characters of TimeUtils' default date string, so the label and the
        // query share the same year-month prefix.
        return TimeUtils.date2String(date).substring(0, 7);
    }

    @Override
    public void initData() {
        super.initData();
        query = new TargetDetailsQuery();
        // The query starts at the current month, the same month the label shows.
        query.setTargetTime(formatMonth(new Date()));

        loadTargets();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //主页刷新事件
        addDisposable(RxBus.getDefault()
                .toObserverable(OnCrmHomePagerRefreshEvent.class)
                //去抖动
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(event -> loadTargets(), errorHandler)
        );
        //月份时间选择事件
        monthPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The picked date is cut to year-month before it reaches the query.
                query.setTargetTime(formatMonth(date));
                loadTargets();
                dismissPicker();
            }

            @Override
            public void onCancel() {
                // Cancel closes the popup without changing the month or reloading.
                dismissPicker();
            }
        });
        //月份选择弹窗关闭事件
        monthPopup.setOnDismissListener(() -> setWindowAlpha(1f));

        binding.time.setOnClickListener(view -> showPopup(monthPopup));
    }

    private void loadTargets() {
        requestTargets()
                .compose(ResponseTransformer.transformer())
                .map(CommonResponse::getData)
                .subscribe(new EmptyDefaultObserver<TargetDTO>() {
                    @Override
                    public void onNext(TargetDTO data) {
                        // An empty or null targetTime in the response falls back to the queried
                        // month.
                        binding.time.setText(TextUtils.isEmpty(data.getTargetTime()) ? query.getTargetTime() : data.getTargetTime());
                        // Each amount goes through formatMoney and gets the 万元 suffix.
                        binding.content1Text.setText(NumberFormatUtils.formatMoney(data.getTargetLoanMoney()) + "万元");
                        binding.content2Text.setText(NumberFormatUtils.formatMoney(data.getExpectLoanMoney()) + "万元");
                        binding.content3Text.setText(NumberFormatUtils.formatMoney(data.getFactLoanMoney()) + "万元");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the label shows the queried month and all three amounts read
                        // 0万元.
                        binding.time.setText(query.getTargetTime());
                        binding.content1Text.setText("0万元");
                        binding.content2Text.setText("0万元");
                        binding.content3Text.setText("0万元");
                    }
                });
    }

    private Observable<CommonResponse<TargetDTO>> requestTargets() {
        // RequestUtils.toParamMap flattens the query into request parameters.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getLoanTarget(RequestUtils.toParamMap(query));
    }

    private void initPicker() {
        Point point = CUtils.getPoint();
        monthPicker = new TimePickerView(mContext, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH);
        // The popup spans the width from CUtils.getPoint().x and is 210 dp tall, converted to
        // pixels.
        monthPopup = new PopupWindow(monthPicker.rootView, point.x, DensityUtils.dpToPx(mContext, 210));
        configurePopup(monthPopup);
    }

    private void configurePopup(PopupWindow popup) {
        popup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(false);
    }

    private void dismissPicker() {
        if (monthPopup.isShowing()) {
            monthPopup.dismiss();
        }
    }

    private void showPopup(PopupWindow pop) {
        if (!pop.isShowing()) {
            // Anchored to the decor view at bottom center with no offset; the guard keeps repeated
            // taps from showing it again or dimming again.
            pop.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            setWindowAlpha(0.4f);
        }
    }

    public void setWindowAlpha(float alpha) {
        // Needs an Activity context; the dismiss listener from initEvent sets alpha back to 1
        // after showPopup dimmed it to 0.4.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}

/*
 * Shows four sales counters for a chosen period and lets the user pick the period from a dropdown
 * list. loadContentView inflates both the page and the popup layout; initViews builds the popup
 * and its list adapter; initData fills the options and makes the first request; initEvent wires
 * the clicks and the refresh event. Each step uses objects made by the one before, so these only
 * work when called in that order. Picking an option sets the query type from its position and
 * reloads, a home refresh event reloads too (throttled), and the activity window is dimmed while
 * the popup is open.
 */
package com.tornefen.app.ui.fragment.crm;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.tornefen.app.R;
import com.tornefen.app.adapter.ArrayStringAdapter;
import com.tornefen.app.databinding.CrmPagerTopFirstBinding;
import com.tornefen.app.databinding.CrmPopTimeChooseBinding;
import com.tornefen.basic.crm.dto.SalesKitDTO;
import com.tornefen.basic.crm.event.OnCrmHomePagerRefreshEvent;
import com.tornefen.basic.query.SaleQuery;
import com.tornefen.core.api.CrmApi;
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
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CrmTopFirstPager extends BasePager {
    private CrmPagerTopFirstBinding topBinding;
    private CrmPopTimeChooseBinding popupBinding;
    /**
     * Created in initData with TYPE_WEEK, changed to position + 1 on each list pick, and sent as
     * parameters with every sales kit request.
     */
    private SaleQuery saleQuery;
    //时间选择弹窗
    private PopupWindow timePopup;
    /**
     * Error consumer for the refresh-event subscription; it only prints the stack trace.
     */
    private Consumer<Throwable> errorHandler;
    /**
     * Backing list shared with timeAdapter and refilled from R.array.app_crm_time, so list
     * positions follow the array's order.
     */
    private List<String> timeOptions;
    private ArrayStringAdapter timeAdapter;

    public CrmTopFirstPager(Context context) {
        super(context);
    }

    @Override
    public View loadContentView() {
        topBinding = DataBindingUtil.inflate(mInflater, R.layout.crm_pager_top_first, null, false);
        // Inflated here rather than in initViews, because initViews builds the popup from this
        // binding's root.
        popupBinding = DataBindingUtil.inflate(mInflater, R.layout.app_crm_pop_time_choose, null, false);
        return topBinding.getRoot();
    }

    @Override
    protected void initViews() {
        super.initViews();
        errorHandler = Throwable::printStackTrace;
        // Relies on popupBinding from loadContentView; both dimensions wrap the list content.
        timePopup = new PopupWindow(popupBinding.getRoot(), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        configurePopup(timePopup);
        //不遮挡输入框和标注
        timePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //当 PopupWindow中有输入框显示并且可以输入时，要调用popupWindow.setInputMethodMode( ), 来设置该属性
        timePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        timePopup.setAnimationStyle(R.style.shop_style);
        //time
        timeOptions = new ArrayList<>();
        // The adapter holds this same list, so later changes to timeOptions appear after
        // notifyDataSetChanged.
        timeAdapter = new ArrayStringAdapter(mContext, R.layout.app_crm_pop_item_text, timeOptions);
        popupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        popupBinding.recyclerView.setAdapter(timeAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        //salesKit
        saleQuery = new SaleQuery();
        saleQuery.setType(SaleQuery.TYPE_WEEK);
        //time
        timeOptions.clear();
        timeOptions.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.app_crm_time)));
        timeAdapter.notifyDataSetChanged();
        // The first load uses the weekly type set just above.
        loadSalesKit();
    }

    private void configurePopup(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // Focusable, with outside touches disabled; the dismiss listener registered in initEvent
        // restores window alpha however the popup closes.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
    }

    private void loadSalesKit() {
        // Each call issues a new request with the current saleQuery; if requests overlap, each one
        // writes the counters when its answer arrives.
        requestSalesKit()
                .compose(ResponseTransformer.transformer())
                .map(CommonResponse::getData)
                .subscribe(new EmptyDefaultObserver<SalesKitDTO>() {
                    @Override
                    public void onNext(SalesKitDTO salesKit) {
                        // The four counters are each formatted with
                        // NumberFormatUtils.integerToString.
                        topBinding.followNum.setText(NumberFormatUtils.integerToString(salesKit.getRecordNumbers()));
                        topBinding.planNum.setText(NumberFormatUtils.integerToString(salesKit.getScheduleNumbers()));
                        topBinding.customerNum.setText(NumberFormatUtils.integerToString(salesKit.getCustomerNumbers()));
                        topBinding.orderNum.setText(NumberFormatUtils.integerToString(salesKit.getLoanNumbers()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure all four counters show a formatted zero instead of keeping
                        // their previous values.
                        topBinding.followNum.setText(NumberFormatUtils.integerToString(0));
                        topBinding.planNum.setText(NumberFormatUtils.integerToString(0));
                        topBinding.customerNum.setText(NumberFormatUtils.integerToString(0));
                        topBinding.orderNum.setText(NumberFormatUtils.integerToString(0));
                    }
                });
    }

    private Observable<CommonResponse<SalesKitDTO>> requestSalesKit() {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .getSalesKit(RequestUtils.toParamMap(saleQuery));
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Registered through addDisposable so the base pager can dispose it. throttleFirst lets
        // the first event in each 2000 ms window reload and drops the rest: events at 0, 500 and
        // 2100 ms trigger loads at 0 and 2100.
        addDisposable(RxBus.getDefault()
                .toObserverable(OnCrmHomePagerRefreshEvent.class)
                //去抖动
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(event -> loadSalesKit(), errorHandler)
        );

        // Undoes the 0.4 dimming from showTimePopup whenever the popup closes.
        timePopup.setOnDismissListener(() -> setWindowAlpha(1f));

        topBinding.time.setOnClickListener(view -> showTimePopup(timePopup));

        timeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions start at 0 but query types start at 1: the first option sends type 1,
                // the third sends type 3.
                saleQuery.setType(position + 1);
                // The chosen label is set before the reload, so it changes even if the request
                // then fails.
                topBinding.time.setText(timeOptions.get(position));
                loadSalesKit();
                dismissTimePopup();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
    }

    private void dismissTimePopup() {
        if (timePopup.isShowing()) {
            timePopup.dismiss();
        }
    }

    private void showTimePopup(PopupWindow popupWindow) {
        // The isShowing guard keeps repeated taps from showing the popup again or dimming again.
        if (!popupWindow.isShowing()) {
            // The popup drops below the time view, shifted 40 dp left and 8 dp down, with both
            // offsets converted to pixels for the screen density.
            int offsetX = DensityUtils.dpToPx(mContext, -40);
            int offsetY = DensityUtils.dpToPx(mContext, 8);
            popupWindow.showAsDropDown(topBinding.time, offsetX, offsetY);
            setWindowAlpha(0.4f);
        }
    }

    public void setWindowAlpha(float alpha) {
        // Requires mContext to be an Activity; any other Context fails this cast. FLAG_DIM_BEHIND
        // is added on every call and never cleared here, while alpha moves between 0.4 and 1.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}

/*
 * Shows four CRM counters for a selectable period and reloads them on demand. loadContentView
 * inflates both the page and the period popup. initViews builds the popup and its list adapter,
 * and initData sets the week period, fills the options from R.array.app_crm_time and requests the
 * counts. initEvent reloads on the shared refresh event and when a period is tapped, and the popup
 * dims the window while shown.
 */
package com.tornefen.app.ui.fragment.crm;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.tornefen.app.R;
import com.tornefen.app.adapter.ArrayStringAdapter;
import com.tornefen.app.databinding.CrmPagerTopStatisticsBinding;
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

/**
 * crm 首页顶部数据统计
 */
public class CrmTopStatisticsPager extends BasePager {

    private CrmPagerTopStatisticsBinding binding;
    private Consumer<Throwable> errorConsumer;
    private List<String> timeOptions;
    private ArrayStringAdapter timeAdapter;
    /**
     * Period sent with each counts request; the option list's click handler changes its type.
     */
    private SaleQuery saleQuery;
    private PopupWindow timePopup;
    /**
     * Inflated alongside the page in loadContentView, so initViews can build the popup around its
     * root.
     */
    private CrmPopTimeChooseBinding timePopupBinding;


    public CrmTopStatisticsPager(Context Context) {
        super(Context);
    }

    @Override
    public View loadContentView() {
        binding = DataBindingUtil.inflate(mInflater, R.layout.crm_pager_top_statistics, null, false);
        timePopupBinding = DataBindingUtil.inflate(mInflater, R.layout.app_crm_pop_time_choose, null, false);
        return binding.getRoot();
    }


    @Override
    protected void initViews() {
        super.initViews();
        errorConsumer = Throwable::printStackTrace;
        // Sized to its content; the window resizes for the soft keyboard if one appears.
        timePopup = new PopupWindow(timePopupBinding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        configurePopup(timePopup);
        timePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        timePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        timePopup.setAnimationStyle(R.style.shop_style);

        timeOptions = new ArrayList<>();
        timeAdapter = new ArrayStringAdapter(mContext, R.layout.app_crm_pop_item_text, timeOptions);
        timePopupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        timePopupBinding.recyclerView.setAdapter(timeAdapter);
    }


    @Override
    public void initData() {
        super.initData();

        saleQuery = new SaleQuery();
        saleQuery.setType(SaleQuery.TYPE_WEEK);

        // Replaces the options with the resource array and notifies the adapter; the click handler
        // turns list positions into query types.
        timeOptions.clear();
        timeOptions.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.app_crm_time)));
        timeAdapter.notifyDataSetChanged();

        loadSalesKit();
    }

    private void configurePopup(PopupWindow popup) {
        popup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(false);
    }

    private void loadSalesKit() {
        // Builds the request from saleQuery, unwraps the payload, and onNext casts it to
        // SalesKitDTO and formats its four numbers into the counters.
        requestSalesKit().compose(ResponseTransformer.create())
                .map(CommonResponse::getData).subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onNext(Object o) {
                        bindSalesKit((SalesKitDTO) o);
                    }

                    public void bindSalesKit(SalesKitDTO salesKitDTO) {
                        binding.followNum.setText(NumberFormatUtils.integerToString(salesKitDTO.getRecordNumbers()));
                        binding.planNum.setText(NumberFormatUtils.integerToString(salesKitDTO.getScheduleNumbers()));
                        binding.customerNum.setText(NumberFormatUtils.integerToString(salesKitDTO.getCustomerNumbers()));
                        binding.orderNum.setText(NumberFormatUtils.integerToString(salesKitDTO.getLoanNumbers()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure every counter shows zero, formatted like real values, so
                        // counts from an earlier period do not linger.
                        binding.followNum.setText(NumberFormatUtils.integerToString(0));
                        binding.planNum.setText(NumberFormatUtils.integerToString(0));
                        binding.customerNum.setText(NumberFormatUtils.integerToString(0));
                        binding.orderNum.setText(NumberFormatUtils.integerToString(0));
                    }
                });

    }

    private Observable<CommonResponse<SalesKitDTO>> requestSalesKit() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).getCrmCounts(RequestUtils.buildRequest(saleQuery));
    }


    @Override
    public void initEvent() {
        super.initEvent();
        // Reloads on the refresh event, taking only the first event in any 2000 ms window;
        // errorConsumer must already be set by initViews.
        addDisposable(RxBus.getDefault().toObserverable(OnCrmHomePagerRefreshEvent.class)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(e->loadSalesKit(), errorConsumer));
        // Any dismissal restores full opacity, undoing the 0.4 set by showPopup.
        timePopup.setOnDismissListener(()->setWindowAlpha(1f));
        binding.time.setOnClickListener(v->showPopup(timePopup));
        timeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The query type is the position plus one, which relies on the array's order
                // matching types numbered from 1; tapping the third option sends type 3, shows its
                // text, reloads and closes the popup.
                saleQuery.setType(position+1);
                binding.time.setText(timeOptions.get(position));
                loadSalesKit();
                dismissPopup();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void dismissPopup(){
        if(timePopup.isShowing()){
            timePopup.dismiss();
        }
    }

    private void showPopup(PopupWindow popup) {
        if(!popup.isShowing()){
            // Drops below binding.time, shifted 40 dp left and 8 dp down, only when not already
            // showing; then the window is dimmed.
            popup.showAsDropDown(binding.time, DensityUtils.dp2px(mContext,-40), DensityUtils.dp2px(mContext,8));
            setWindowAlpha(0.4f);
        }
    }

    public void setWindowAlpha(float alpha) {
        // mContext must be an Activity, or the cast throws; FLAG_DIM_BEHIND is added each time the
        // alpha is applied.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}

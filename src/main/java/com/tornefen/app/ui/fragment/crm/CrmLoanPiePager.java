/*
 * Shows one month's loan statistics as a pie chart, with a coloured summary line and a month
 * selector. initViews configures the chart and builds a year-month picker inside a bottom popup.
 * initData creates the TargetDetailsQuery for the current month and issues the first request, and
 * initEvent reloads on the shared refresh event and on each picked month. Every load zeroes the
 * counters, then turns each LoanKitDTO into a slice while adding its count and amount into
 * loanCount and totalLoanAmount, draws the slices and prints those sums. The popup dims the host
 * window while it is shown, and dismissal restores it.
 */
package com.tornefen.app.ui.fragment.crm;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.tornefen.app.R;
import com.tornefen.app.databinding.CrmPagerTopThreeBinding;
import com.tornefen.basic.crm.dto.LoanCountPagerDTO;
import com.tornefen.basic.crm.dto.LoanKitDTO;
import com.tornefen.basic.crm.event.OnCrmHomePagerRefreshEvent;
import com.tornefen.basic.crm.query.TargetDetailsQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.component.BasePager;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.ResponseTransformer;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * crm 首页 贷款统计（饼状图）
 */
public class CrmLoanPiePager extends BasePager {

    /**
     * Holds the inflated layout; every other method reaches its views through this field.
     */
    private CrmPagerTopThreeBinding binding;

    private Consumer<Throwable> errorConsumer;

    /**
     * Running totals that toPieEntry fills during one response and bindLoanCount prints; onStart
     * zeroes them before each request, so repeated loads do not add onto earlier results.
     */
    private int loanCount;
    private float totalLoanAmount;

    /**
     * Hosts the picker's root view; initTimePicker sizes and configures it, and its dismiss
     * listener removes the window dimming.
     */
    private PopupWindow timePopup;
    private TimePickerView timePicker;

    /**
     * Carries the selected month in yyyy-MM form for each request, and supplies the month label
     * when a response has no items or fails.
     */
    private TargetDetailsQuery targetQuery;

    public CrmLoanPiePager(Context Context) {
        super(Context);
    }

    @Override
    public View loadContentView() {
        binding = DataBindingUtil.inflate(mInflater, R.layout.crm_pager_top_three, null, false);
        return binding.getRoot();
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Shows the current month before any data arrives; initData and each response set it
        // again.
        binding.timeText.setText(formatMonth(new Date()));

        initTimePicker();

        errorConsumer = Throwable::printStackTrace;

        // With percent values on, each slice shows its share of the summed amounts, printed by the
        // PercentFormatter set in setPieData.
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.getDescription().setEnabled(false);
        binding.pieChart.setExtraOffsets(0, 0, 0, 0);
        binding.pieChart.setDragDecelerationFrictionCoef(0.95f);
        binding.pieChart.setDrawHoleEnabled(true);
        binding.pieChart.setHoleColor(Color.WHITE);
        binding.pieChart.setTransparentCircleColor(Color.WHITE);
        binding.pieChart.setTransparentCircleAlpha(110);
        binding.pieChart.setHoleRadius(40f);
        binding.pieChart.setTransparentCircleRadius(42f);
        binding.pieChart.setDrawCenterText(false);
        binding.pieChart.setRotationAngle(0);

        // Entry labels are off and taps do not highlight, so slice names appear only in the
        // legend, which uses the per-status text built in toPieEntry.
        binding.pieChart.setDrawEntryLabels(false);
        binding.pieChart.setRotationEnabled(false);
        binding.pieChart.setHighlightPerTapEnabled(false);
        // The chart shows this text while it holds no data, such as after clear() when a response
        // has no items or fails.
        binding.pieChart.setNoDataText("暂无数据");

        Legend l = binding.pieChart.getLegend();

        l.setEnabled(true);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setWordWrapEnabled(true);
        l.setTextSize(12);
        l.setTextColor(Color.parseColor("#666666"));
        l.setXEntrySpace(2f);
        l.setYEntrySpace(2f);

        binding.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        binding.pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
    }

    @Override
    public void initData() {
        super.initData();

        targetQuery = new TargetDetailsQuery();
        targetQuery.setTime(formatMonth(new Date()));
        // Labels the selector from the query before the first response; the response handler
        // overwrites it.
        setMonthText(targetQuery.getTargetTime());

        loadLoanCountPager();
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Reloads on each OnCrmHomePagerRefreshEvent, taking only the first event in any 2000 ms
        // window so a burst causes one request. Must run after initViews, which sets errorConsumer
        // and creates timePicker and timePopup used below.
        addDisposable(RxBus.getDefault().toObserverable(OnCrmHomePagerRefreshEvent.class)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(e->loadLoanCountPager(), errorConsumer));

        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Stores the picked month, reloads for it, then closes the popup; cancelling only
                // closes it.
                targetQuery.setTime(formatMonth(date));
                loadLoanCountPager();
                dismissPopup();
            }

            @Override
            public void onCancel() {
                dismissPopup();
            }
        });
        // Whatever closes the popup, opacity returns to 1, undoing the 0.4 set by showPopup.
        timePopup.setOnDismissListener(()->setWindowAlpha(1f));
        binding.timeText.setOnClickListener(v->showPopup(timePopup));
    }

    /**
     * Keeps the first seven characters of the date formatted by TimeUtils' default pattern, so a
     * value like yyyy-MM-dd HH:mm:ss becomes yyyy-MM.
     */
    private String formatMonth(Date date){
        return TimeUtils.date2String(date).substring(0,7);
    }

    /**
     * 获取数据
     */
    private void loadLoanCountPager() {
        // Builds the request from targetQuery, unwraps it through ResponseTransformer and maps it
        // to its payload, which onNext casts to LoanCountPagerDTO.
        requestLoanCountPager().compose(ResponseTransformer.create())
                .map(CommonResponse::getData).subscribe(new EmptyDefaultObserver() {

                    @Override
                    public void onNext(Object o) {
                        bindLoanCount((LoanCountPagerDTO) o);
                    }

                    @Override
                    protected void onStart() {
                        // Zeroes the totals before the response arrives, because toPieEntry adds
                        // into them for each item.
                        super.onStart();
                        loanCount = 0;
                        totalLoanAmount = 0;
                    }

                    public void bindLoanCount(LoanCountPagerDTO data) {
                        // Clears the old slices first. With an empty info list no data is set, so
                        // the chart stays empty while the summary still prints zero totals.
                        binding.pieChart.clear();
                        List<LoanKitDTO> info = data.getInfo();
                        ArrayList<PieEntry> entries = new ArrayList<>();
                        for (LoanKitDTO kit : info) {
                            entries.add(toPieEntry(kit));
                        }
                        // Built after the loop because the totals are complete only once every
                        // item has been converted; items of 30.0 with 2 loans and 20.0 with 1 loan
                        // give 50.0 and 3.
                        String summary = "贷款总金额 " + totalLoanAmount + "万元/" + loanCount + "笔";
                        if(!entries.isEmpty()){
                            setPieData(entries);
                        }
                        setSummaryText(summary);
                        // With items the label takes the month the server returned; with none it
                        // shows the month that was requested.
                        if(info.isEmpty()){
                            setMonthText(targetQuery.getTime());
                        }else{
                            setMonthText(data.getTime());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the chart is emptied and the label reverts to the requested
                        // month; the summary text keeps its previous value.
                        binding.pieChart.clear();
                        setMonthText(targetQuery.getTime());
                    }



                });
    }

    private void setSummaryText(String summary) {
        SpannableString spannableString = new SpannableString(summary);
        ForegroundColorSpan  foregroundColorSpan = new ForegroundColorSpan (Color.parseColor("#FD4801"));
        // The span starts at index 5, just past the five-character label, so the space, amount and
        // count are coloured and the label keeps its default colour.
        spannableString.setSpan(foregroundColorSpan, 5, summary.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.labelText.setText(spannableString);
    }


    private void setMonthText(String time){
        binding.timeText.setText(time);
    }


    private PieEntry toPieEntry(LoanKitDTO data) {
        // Adds this item into the running totals as a side effect, so it belongs only in the
        // response loop that follows onStart's reset.
        loanCount += data.getTotal();
        totalLoanAmount +=data.getTotalmoney();
        String summary = data.getStatusName() + " " + data.getTotalmoney()  + "万元/" + data.getTotal() + "笔";
        // The slice value is the amount, so slice sizes follow money rather than loan count; the
        // summary string becomes the legend label.
        return new PieEntry(data.getTotalmoney(), summary);
    }

    private Observable<CommonResponse<LoanCountPagerDTO>>requestLoanCountPager(){
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .getLoanCount(RequestUtils.buildRequest(targetQuery));
    }


    private void setPieData(ArrayList<PieEntry> entries) {
        // Reveals the chart and hides emptyText; nothing in this class switches them back.
        binding.pieChart.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.GONE);
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        // Three fixed colours come first, then the template palettes, then holo blue; slices take
        // colours in this order and reuse them from the start if there are more slices than
        // colours.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.rgb(241, 91, 74));
        colors.add(Color.rgb(40, 170, 142));
        colors.add(Color.rgb(241, 168, 74));
        for (int c : ColorTemplate.VORDIPLOM_COLORS){
            colors.add(c);
        }

        for (int c : ColorTemplate.JOYFUL_COLORS){
            colors.add(c);
        }

        for (int c : ColorTemplate.COLORFUL_COLORS){
            colors.add(c);
        }

        for (int c : ColorTemplate.LIBERTY_COLORS){
            colors.add(c);
        }

        for (int c : ColorTemplate.PASTEL_COLORS){
            colors.add(c);
        }
        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(9f);
        data.setValueTextColor(Color.WHITE);
        binding.pieChart.setData(data);
        // Clears any highlight left from earlier data before the redraw.
        binding.pieChart.highlightValues(null);
        binding.pieChart.invalidate();
    }


    private void initTimePicker() {
        // The popup is point.x wide and 210 dp tall; the picker offers only year and month.
        Point point = CUtils.getPoint();
        timePicker = new TimePickerView(mContext, com.bigkoo.pickerview.type.PickerType.YEAR_MONTH);
        timePopup = new PopupWindow(timePicker.rootView,
                point.x, DensityUtils.dp2px(mContext,210));
        configurePopup(timePopup);
    }

    private void configurePopup(PopupWindow popup) {
        // Focusable and touchable, but a touch outside does not close it, so it closes through the
        // picker's confirm or cancel, which call dismissPopup.
        popup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(false);
    }


    private void dismissPopup(){
        // Checks isShowing first, so calling this while the popup is hidden does nothing.
        if(timePopup.isShowing()){
            timePopup.dismiss();
        }
    }

    private void showPopup(PopupWindow popup) {
        // Shown at the bottom centre of the activity's decor view only when not already visible,
        // then the window is dimmed to 0.4 until dismissal.
        if(!popup.isShowing()){
            popup.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            setWindowAlpha(0.4f);
        }
    }

    public void setWindowAlpha(float alpha) {
        // mContext must be an Activity, or the cast throws; the alpha goes into the window
        // attributes and FLAG_DIM_BEHIND is added on every call.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}

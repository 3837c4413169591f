/*
 * Shows the user's credit footprint as a list of steps under a header that holds the user's icon
 * and a line chart. setupChart styles the chart and installs an x-axis formatter that reads the
 * steps list whenever labels are drawn. initViews builds the list, turns off swipe refresh and
 * asks the presenter to load. The presenter then sends rows through notifyAdapter, chart points
 * through setChatData and the icon source through loadUserIcon. TrustStepMarkerView shows a
 * touched point's value above it.
 */
package com.tornefen.app.ui.activity.truststep;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.tornefen.app.R;
import com.tornefen.app.adapter.TrustStepAdapter;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.TrustStepBinding;
import com.tornefen.app.databinding.TrustStepHeadBinding;
import com.tornefen.basic.dto.TrustStepDTO;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 信用足迹
 */
@Route(path = "/app/TrustStep")
public class TrustStepActivity extends BaseActivity<TrustStepPresenter> implements TrustStepContract.View2 {

    private TrustStepBinding binding;
    /**
     * 用户信用足迹列表
     */
    private List<TrustStepDTO> steps;
    private TrustStepAdapter adapter;
    /**
     * Puts the chart header above the steps. The RecyclerView holds this wrapper, so updates are
     * notified on it and not on the adapter.
     */
    private HeaderAndFooterWrapper headerFooterWrapper;
    private TrustStepHeadBinding headBinding;

    @Override
    protected void initInjector() {
        buildActivityComponent()
                .inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_activity_trust_step, null, false);
        // The header is inflated without a parent; initViews adds it to the wrapper as the first
        // row.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_trust_step_head, null, false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.titleBinding.titleText.setText("信用足迹");
        binding.titleBinding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        setupChart();
    }

    /**
     *
     * 初始化折线图
     */
    private void setupChart() {
        headBinding.chart.setDrawGridBackground(false);

        // no description text
        headBinding.chart.getDescription().setEnabled(false);

        // enable touch gestures
        headBinding.chart.setTouchEnabled(true);

        // enable dragging, disable scaling
        headBinding.chart.setDragEnabled(true);
        headBinding.chart.setScaleEnabled(false);
        headBinding.chart.setScaleXEnabled(false);
        headBinding.chart.setScaleYEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        headBinding.chart.setPinchZoom(true);

        
        headBinding.chart.setNoDataText("暂无数据");

        /////// 设置标记
        // 获取markView实例
        TrustStepMarkerView mv = new TrustStepMarkerView(this, R.layout.app_trust_marker_view);
        // 设置MarkerView显示的视图
        mv.setChartView(headBinding.chart);
        // 给chart设置MarkerView
        headBinding.chart.setMarker(mv);

        XAxis xAxis = headBinding.chart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(12);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        // 设置x轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(12);
        // 设置x轴间距
        xAxis.setGranularity(1f);
        //设置网格线颜色
        xAxis.setGridColor(Color.WHITE);

        //设置右边y轴参数
        YAxis rightAxis = headBinding.chart.getAxisRight();
        rightAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        //设置y轴字体颜色
        rightAxis.setTextColor(Color.WHITE);
        //是否绘制0所在的网格线
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisLineColor(Color.TRANSPARENT);
        rightAxis.setDrawLimitLinesBehindData(true);

        // Maps an x value to a month label counted from the end of steps. With 3 steps, x 0 reads
        // steps[2] and x 2 reads steps[0]. A value that is not a whole number, such as 1.5, or one
        // outside 0 to 2, gives an empty label. steps is read each time labels are drawn, so later
        // notifyAdapter changes show up on the axis.
        xAxis.setValueFormatter((value, axis) -> {
            int index = (int) value;
            // getCreateTime is read as epoch milliseconds and formatted with a month pattern in
            // the default locale.
            return value == index && index < steps.size() && index >= 0 ? TimeUtils.millis2String(steps.get(steps.size()-index-1).getCreateTime().longValue(), new SimpleDateFormat("MM月", Locale.getDefault())) : "";
        });
        // 显示右侧y轴
        headBinding.chart.getAxisRight().setEnabled(true);
        // 不显示左侧y轴
        headBinding.chart.getAxisLeft().setEnabled(false);

        // animateY takes milliseconds, so the values grow in over two seconds.
        headBinding.chart.animateY(2000);
        // Form NONE draws no legend key for the single unnamed data set.
        headBinding.chart.getLegend().setForm(Legend.LegendForm.NONE);
    }

    /**
     * 获取步骤数据
     */
    @Override
    protected void initViews() {
        super.initViews();
        // Shared by the adapter and the axis formatter, so it is only cleared and refilled, never
        // replaced.
        steps=new ArrayList<>();
        adapter = new TrustStepAdapter(activity, R.layout.app_item_trust_step, steps);
        headerFooterWrapper = new HeaderAndFooterWrapper(adapter);
        // The header holds wrapper position 0, so step i is shown at position i + 1.
        headerFooterWrapper.addHeaderView(headBinding.getRoot());

        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(headerFooterWrapper);
        // This screen has no pull-to-refresh, so data is loaded from here when the views are set
        // up.
        binding.swipeRefresh.setEnabled(false);

        //加载信用足迹列表
        presenter.loadStepData();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        RxToolbar.navigationClicks(binding.titleBinding.toolbar)
                .compose(this.bindToLifecycle())
                .subscribe(o -> onBackPressedSupport(), onError);
    }

    @Override
    public void notifyAdapter(List<TrustStepDTO> data) {
        // Replaces the rows rather than appending them. Notifying the wrapper keeps the header
        // counted in the positions.
        steps.clear();
        steps.addAll(data);
        headerFooterWrapper.notifyDataSetChanged();
    }

    /**
     *
     * 加载用户头像
     * */
    @Override
    public void loadUserIcon(final String headImg){
        // Glide ties the load to the activity and places the image in the header's icon view.
        Glide.with(activity)
                .load(headImg)
                .into(headBinding.civUserIcon);
    }


    /**
     *
     * 通过信用数据列表，实例化chart
     * */
    @Override
    public void setChatData(List<Entry> values) {
        // An empty list leaves the chart as it is, so the no-data text stays until points arrive.
        if(!values.isEmpty()) {
            // When a data set already exists, its points are swapped in place and both the data
            // and the chart are told, so the styling set in the other branch is kept.
            if (headBinding.chart.getData() != null &&
                    headBinding.chart.getData().getDataSetCount() > 0) {
                ((LineDataSet) headBinding.chart.getData().getDataSetByIndex(0)).setValues(values);
                headBinding.chart.getData().notifyDataChanged();
                headBinding.chart.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(values, "");
                set1.setDrawIcons(true);
                set1.setDrawValues(false);
                //线条颜色
                set1.setColor(Color.WHITE);
                //折线宽度
                set1.setLineWidth(1f);
                //点的半径
                set1.setCircleRadius(3f);
                //是否绘制点之间的空心圆
                set1.setDrawCircleHole(false);
                set1.setValueTextSize(9f);
                set1.setDrawFilled(false);

                set1.setFormLineWidth(1f);
                //设置虚线样式
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(15.f);
                //设置折线类型
                set1.setMode(LineDataSet.Mode.LINEAR);

                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1); // add the datasets

                // create a data object with the datasets
                LineData data = new LineData(dataSets);

                // set data
                headBinding.chart.setData(data);
            }
        }
    }


    /**
     * 标记自定义View
     */
    private class TrustStepMarkerView extends MarkerView {

        /**
         * The label inside the marker layout, found once in the constructor.
         */
        private TextView contentText;

        public TrustStepMarkerView(Context context, int layoutResource) {
            super(context, layoutResource);

            contentText = findViewById(R.id.tvContent);
        }

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            // Candle entries show their high and other entries show their y, each formatted with 0
            // decimal digits and thousands grouping.
            if (e instanceof CandleEntry) {
                CandleEntry ce = (CandleEntry) e;
                contentText.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
            } else {
                contentText.setText("" + Utils.formatNumber(e.getY(), 0, true));
            }
            // The super call must come after setText, because it measures and lays out the marker
            // with the new text.
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // Centres the marker over the point and lifts it by its own height: an 80 by 40 marker
            // gets offset (-40, -40). The width is halved with integer division, so odd widths
            // lose half a pixel.
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }
}

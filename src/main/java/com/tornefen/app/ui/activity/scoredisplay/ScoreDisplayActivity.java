/*
 * Shows a score view and a horizontal strip of frame styles, and shares an image of the framed
 * area. The route supplies the progress value and time for the score view. The presenter supplies
 * the style list, which the activity copies into its own list behind the adapter. Tapping a style
 * moves the single selection flag and sets the frame background. Tapping the bottom text draws the
 * frame view into a bitmap and hands it to the presenter for upload.
 */
package com.tornefen.app.ui.activity.scoredisplay;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.tornefen.app.R;
import com.tornefen.app.adapter.ScoreDisplayAdapter;
import com.tornefen.app.databinding.ScoreDisplayBinding;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.basic.dto.ScoreDisplayDTO;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 晒晒分界面
 * */
@Route(path = "/app/scoreDisplay")
public class ScoreDisplayActivity extends BaseActivity<ScoreDisplayPresenterImpl> implements ScoreDisplayContract.ScoreDisplayView {
    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }
    private ScoreDisplayBinding binding;
    /**路由传入的进度值及时间*/
    @Autowired(name = "data")
    public float progress;
    @Autowired(name = "time")
    public String time;
    private List<ScoreDisplayDTO> scoreList;
    private ScoreDisplayAdapter adapter;
    /**
     * Index of the one item whose select flag is set. It starts at 0 and is reset to 0 whenever a
     * non-empty list arrives.
     */
    private Integer selectedPosition = 0;
    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.app_activity_score_display,null,false);
        return binding.getRoot();
    }
    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        binding.titleBinding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.titleBinding.title.setText("晒晒分");
        binding.scoreView.updateProgress(progress,time);
    }
    @Override
    protected void initViews() {
        super.initViews();
        // notifyAdapter refills this list in place rather than replacing it, so the reference
        // given to the adapter stays valid.
        scoreList = new ArrayList<>();
        adapter = new ScoreDisplayAdapter(activity,R.layout.app_item_score_display,scoreList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false));
        binding.recyclerView.setAdapter(adapter);
        // Loaded only after the adapter is attached, because notifyAdapter writes into scoreList
        // and notifies this adapter.
        presenter.loadScores();
    }
    @Override
    protected void initListeners() {
        super.initListeners();
        RxToolbar.navigationClicks(binding.titleBinding.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    onBackPressedSupport();
                },onError);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The old flag is cleared before the new one is set, so tapping the already
                // selected item leaves it selected. Both positions are redrawn. For example,
                // moving from 0 to 2 refreshes items 0 and 2.
                scoreList.get(selectedPosition).setSelect(false);
                scoreList.get(position).setSelect(true);
                binding.cutFrame.setBackgroundResource(scoreList.get(position).getShowRes());
                adapter.notifyItemChanged(selectedPosition);
                adapter.notifyItemChanged(position);
                selectedPosition = position;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //点击分享截图
        RxView.clicks(binding.bottomText)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // Draws the frame view, including its chosen background, into a new bitmap.
                    // The presenter writes that bitmap to a file and then recycles it.
                    presenter.uploadBitmap(ImageUtils.view2Bitmap(binding.cutFrame));
                },onError);
    }

    @Override
    public void notifyAdapter(List<ScoreDisplayDTO> list) {
        scoreList.clear();
        scoreList.addAll(list);
        // On a non-empty list the first entry becomes selected and its frame is shown. An empty
        // list leaves the frame background and selectedPosition unchanged.
        if (!scoreList.isEmpty()){
            selectedPosition = 0;
            scoreList.get(0).setSelect(true);
            binding.cutFrame.setBackgroundResource(scoreList.get(0).getShowRes());
        }
        adapter.notifyDataSetChanged();
    }
}

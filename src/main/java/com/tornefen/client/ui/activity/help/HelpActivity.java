/*
 * Shows a three-column grid of help topics for one fixed help type, plus a prompt that opens a
 * customer-service chat. initView attaches the adapter over helpList and asks the presenter to
 * load. The presenter later calls showData, which refills that same list. Tapping a grid item
 * routes to the details screen with the item's id and subject, which HelpDetailsActivity reads
 * back under the same keys.
 */
package com.tornefen.client.ui.activity.help;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.client.dto.HelpDTO;
import com.tornefen.client.R;
import com.tornefen.client.adapter.HelpAdapter;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.HelpBinding;
import com.tornefen.core.im.ConversationManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/client/help")
public class HelpActivity extends BaseActivity<HelpPresenter> implements HelpContract.View {

    private HelpBinding binding;

    private HelpAdapter helpAdapter;

    /**
     * Shared by the adapter and the click handler; showData refills this object in place instead
     * of reassigning it, so adapter positions index the same entries.
     */
    private List<HelpDTO> helpList;

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_help, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.titleBar.tvTitle.setText(R.string.client_help);
        binding.titleBar.toolbar.setNavigationIcon(R.mipmap.client_ic_arrow_back_white_24dp);
        initMorePrompt();
    }

    private void initMorePrompt() {
        String text = "没有我想要的，找小蜜聊聊吧";
        SpannableString spannableString = new SpannableString(text);
        // Highlight the chat prompt in orange
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(253, 72, 0));
        // The span covers indices 8 to 11 (the end index 12 is exclusive), so these bounds must
        // move with the text if its wording or length changes.
        spannableString.setSpan(fcs, 8,  12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvMore.setText(spannableString);
    }

    @Override
    protected void initView() {
        super.initView();
        helpList = new ArrayList<>();
        helpAdapter = new HelpAdapter(activity, R.layout.client_item_help, helpList);
        binding.rvHelpList.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        binding.rvHelpList.setAdapter(helpAdapter);

        // Loading starts only after the adapter is attached, so a result that arrives later
        // appears through notifyDataSetChanged in showData.
        presenter.loadHelps(new BigInteger("2"));
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        binding.titleBar.toolbar.setNavigationOnClickListener(v -> finish());

        // throttleFirst keeps the first tap and drops the rest for 2000 ms: taps at 0, 500 and
        // 2100 ms start the chat twice, at 0 and 2100. The subscription follows the activity
        // lifecycle, and errors go to the inherited onError.
        RxView.clicks(binding.tvMore).compose(this.bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> ConversationManager.getInstance()
                        .startCustomerServiceChat(activity), onError);

        // helpAdapter is created in initView, so this needs initView to have run first.
        helpAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openHelpDetails(helpList.get(position).getHelpId(), helpList.get(position).getHelpSubject());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void openHelpDetails(BigInteger helpId, String helpSubject) {
        // The path and both extra keys must match the @Route and @Autowired names in
        // HelpDetailsActivity, which reads help_id back by parsing a string extra.
        ARouter.getInstance().build("/client/helpdetails")
                .withObject("help_id", helpId)
                .withString("help_subject", helpSubject)
                .navigation();
    }

    @Override
    public void showData(List<HelpDTO> data) {
        helpList.clear();
        helpList.addAll(data);
        helpAdapter.notifyDataSetChanged();
    }
}

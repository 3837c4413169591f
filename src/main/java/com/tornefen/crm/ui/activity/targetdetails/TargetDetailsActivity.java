/*
 * Shows one loan target as a month row, two editable amount rows (target and expected) and a paged
 * list of loan records with a load-more footer. The activity gives the target id to
 * TargetDetailsPresenter and asks for the first page. The presenter then calls back through View2
 * to append rows, fill the fields, set the footer state and allow or block saving. The waitingMore
 * flag ties the footer state to the load-more listener, so each wait-more state lets through one
 * next-page request. The save menu item sends both amount fields back to the presenter.
 */
package com.tornefen.crm.ui.activity.targetdetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.basic.crm.dto.LoanInfoDTO;
import com.tornefen.core.databinding.LoadingBinding;
import com.tornefen.crm.R;
import com.tornefen.crm.databinding.ActivityTargetDetailsBinding;
import com.tornefen.crm.adapter.TargetLoanInfoAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/crm/targetdetails")
public class TargetDetailsActivity extends BaseActivity<TargetDetailsPresenter> implements TargetDetailsContract.View2 {
    private ActivityTargetDetailsBinding binding;
    private TargetLoanInfoAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    private LoadingBinding loadingBinding;


    /**
     * Filled from the intent extra of the same name; initView copies it into the presenter's
     * query, so it must be set before then.
     */
    @Autowired(name = "loan_target_id")
    public BigInteger loanTargetId;


    @Override
    protected void injectDependencies() {
        getActivityComponent().injectTargetDetailsActivity(this);
    }


    /**
     * Backing list handed to the adapter; notifyAdapter only appends to it, so rows build up
     * across pages.
     */
    private List<LoanInfoDTO> loanInfos;


    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_target_details, null, false);
        // Inflated without a parent so that initView can use its root as the footer view of the
        // load-more wrapper.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_default_loading, null, false);

        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.viewTitle.titleText.setText(R.string.crm_target_details);
        binding.viewTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.itemCreateTitle.fieldLabel.setText(R.string.crm_order_details);

        // Each setter also sets labels, units and hints and hides the arrow icons, so calling them
        // with empty values lays out the rows before any data arrives.
        setCreateTime("");
        setExpectLoanMoney("");
        setTargetLoanMoney("");
    }

    @Override
    protected void initView() {
        super.initView();
        // The presenter's query must hold the target id before loadFirstPage sends the first
        // request.
        presenter.setLoanTargetId(loanTargetId);
        loanInfos = new ArrayList<>();
        adapter = new TargetLoanInfoAdapter(activity, R.layout.crm_item_target_details, loanInfos);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(loadingBinding.getRoot());
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(loadMoreWrapper);
        loadFirstPage();
    }

    private void loadFirstPage() {
        // Starts paging from a cursor of zero; later pages use the minId the presenter saves from
        // each response.
        presenter.loadPageAfter(new BigInteger("0"));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Bound to the lifecycle so the subscription ends with the activity; the back arrow
        // behaves like the back button.
        RxToolbar.navigationClicks(binding.viewTitle.toolbar).compose(this.bindToLifecycle()).subscribe(o -> onBackPressedSupport(), onError);
        // Needs loadMoreWrapper, which initView creates. Clearing waitingMore before the request
        // stops repeated callbacks from sending duplicate next-page requests until setWaitMoreView
        // sets it again.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (waitingMore) {
                waitingMore = false;
                presenter.loadNextPage();
            }
        });
        // Only the save item passes this filter, and that item exists only after canSave inflates
        // the menu. The first number row supplies the target amount and the second the expected
        // amount, matching the order of saveTarget's parameters.
        RxToolbar.itemClicks(binding.viewTitle.toolbar).compose(this.bindToLifecycle()).filter(item -> item.getItemId() == R.id.save).subscribe((item) -> {
            presenter.saveTarget(binding.itemCreateTextSingleNumber1.inputEdit.getText().toString(), binding.itemCreateTextSingleNumber2.inputEdit.getText().toString());

        }, onError);


    }


    /**
     * Sets up the month row as display-only: the arrow is hidden and the unit cleared, then the
     * given month is shown.
     */
    @Override
    public void setCreateTime(String targetMonth) {
        binding.itemCreateTimeYmd.goRightIcon.setVisibility(View.GONE);
        binding.itemCreateTimeYmd.fieldLabel.setText(R.string.crm_month_choose);
        binding.itemCreateTimeYmd.unitLabel.setText("");
        binding.itemCreateTimeYmd.inputText.setText(targetMonth);
        binding.itemCreateTimeYmd.inputText.setHint(R.string.crm_month_choose_p);

    }

    /**
     * Row two holds the expected amount, which is the second argument on save.
     */
    @Override
    public void setExpectLoanMoney(String expectLoanMoney) {
        binding.itemCreateTextSingleNumber2.goRightIcon.setVisibility(View.GONE);
        binding.itemCreateTextSingleNumber2.fieldLabel.setText(R.string.crm_expect_money);
        binding.itemCreateTextSingleNumber2.unitLabel.setText(R.string.crm_yuan_wan);
        binding.itemCreateTextSingleNumber2.inputEdit.setText(expectLoanMoney);
        binding.itemCreateTextSingleNumber2.inputEdit.setHint(R.string.crm_please_input);
    }

    /**
     * Row one holds the target amount, which is read first on save.
     */
    @Override
    public void setTargetLoanMoney(String targetLoanMoney) {
        binding.itemCreateTextSingleNumber1.goRightIcon.setVisibility(View.GONE);
        binding.itemCreateTextSingleNumber1.fieldLabel.setText(R.string.crm_target_money);
        binding.itemCreateTextSingleNumber1.unitLabel.setText(R.string.crm_yuan_wan);
        binding.itemCreateTextSingleNumber1.inputEdit.setText(targetLoanMoney);
        binding.itemCreateTextSingleNumber1.inputEdit.setHint(R.string.crm_please_input);
    }

    /**
     * Set only by setWaitMoreView and cleared by setNoMoreView or when a next page is requested;
     * setHaveMoreView leaves it
     * unchanged.
     */
    private boolean waitingMore = false;//是否等待下一页的加载

    /**
     * Shown after an error or a short page; because waitingMore is false, the load-more listener
     * sends nothing further.
     */
    @Override
    public void setNoMoreView() {
        waitingMore = false;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_no_more);
        showLoadingView();
    }


    @Override
    public void setWaitMoreView() {
        waitingMore = true;
        loadingBinding.progressBar.setVisibility(View.GONE);
        loadingBinding.loadingText.setText(R.string.core_load_wait_more);
        showLoadingView();
    }


    /**
     * Shows the spinner while a request is in progress.
     */
    @Override
    public void setHaveMoreView() {
        loadingBinding.progressBar.setVisibility(View.VISIBLE);
        loadingBinding.loadingText.setText(R.string.core_load_have_more);
        showLoadingView();
    }

    private void showLoadingView() {
        loadingBinding.root.setVisibility(View.VISIBLE);
    }

    /**
     * Appends each page to loanInfos, then refreshes through the wrapper so the rows and the
     * footer both redraw.
     */
    @Override
    public void notifyAdapter(List<LoanInfoDTO> loanInfoList) {
        this.loanInfos.addAll(loanInfoList);
        loadMoreWrapper.notifyDataSetChanged();
    }

    /**
     * Shows a saved message, then leaves the screen.
     */
    @Override
    public void editSuccessful() {
        toast("保存成功");
        onBackPressedSupport();
    }

    /**
     * Locks both amount fields; no save item appears, since only canSave inflates the menu.
     */
    @Override
    public void cannotSave() {
        binding.itemCreateTextSingleNumber1.inputEdit.setEnabled(false);
        binding.itemCreateTextSingleNumber2.inputEdit.setEnabled(false);
    }

    @Override
    public void canSave() {
        binding.viewTitle.toolbar.inflateMenu(R.menu.crm_menu_save);
    }

}

/*
 * Hosts two child tabs, cash loan and credit, in one container and switches between them from a
 * radio group, tracking the shown tab in currentIndex. initData and initListeners both read the
 * binding, so createView must run before them. initData hides the title and sets up the children.
 * initListeners wires the share icon to the presenter, wires the loan text to a routed screen and
 * wires the radio group to tab switching.
 */
package com.tornefen.app.ui.fragment.promote;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.FragmentPromoteBinding;
import com.tornefen.app.ui.fragment.cashloan.CashLoanFragment;
import com.tornefen.app.ui.fragment.credit.CreditFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ISupportFragment;

public class PromoteFragment extends BaseFragment<PromotePresenter> implements PromoteContract.PromoteView {

    /*定义Fragment的索引*/
    public static final int TAB_CASH_LOAN = 0;
    public static final int TAB_CREDIT=1;
    private FragmentPromoteBinding binding;
    /*当前正在显示的Fragment的索引*/
    private int currentIndex;
    /**
     * Indexed by TAB_CASH_LOAN and TAB_CREDIT. It is filled with new instances on first creation
     * and with the existing children after a restore.
     */
    private ISupportFragment[] fragments = new ISupportFragment[2];

    public static PromoteFragment newInstance(Bundle bundle) {
        PromoteFragment fragment = new PromoteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // A missing "index" entry defaults to "1", which selects the cash loan tab (0). Any other
        // stored value selects the credit tab (1).
        final String index = savedState.getString("index", "1");
        if("1".equals(index)) {
            currentIndex = TAB_CASH_LOAN;
        }else {
            currentIndex = TAB_CREDIT;
        }

    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promote, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.llTitle.setVisibility(View.GONE);
        // The saved state is passed on so the child setup can choose between creating the tabs and
        // finding the restored ones.
        setupChildFragments(savedInstanceState);

    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        RxView.clicks(binding.ivShare)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000,TimeUnit.MILLISECONDS)
                .subscribe(view -> {
                    presenter.share();
                },onError);

        RxView.clicks(binding.tvThrowLoan)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .throttleFirst(2000,TimeUnit.MILLISECONDS)
                .subscribe(view -> openLoanCreate(),onError);
        RxRadioGroup.checkedChanges(binding.rgPromote).compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                    // Any checked id other than the two listed keeps this default of 0, the cash
                    // loan tab.
                    int targetIndex=0;
                    switch (integer){
                        case R.id.rb_promote1:
                            targetIndex=0;
                            break;
                        case R.id.rb_promote3:
                            targetIndex=1;
                            break;
                    }
                    /*如果假如点击了和当前一样的Radio Button，此处代码则不执行*/
                    if (currentIndex != targetIndex) {
                        // currentIndex is updated only after the swap, so the next switch hides
                        // the tab that is really showing. For example, on credit (1), checking
                        // rb_promote1 shows fragments[0], hides fragments[1] and sets currentIndex
                        // to 0.
                        showHideFragment(fragments[targetIndex],fragments[currentIndex]);
                        currentIndex=targetIndex;
                    }
                },onError);
    }

    /**
     * 打开申请贷款页面
     */
    private void openLoanCreate() {
        // Opens the screen registered under "/app/loancreate" through the ARouter instance.
        ARouter.getInstance().build("/app/loancreate")
                .navigation();
    }

    /**
     * 子fragment加载
     */
    @SuppressWarnings("ConstantConditions")
    private void setupChildFragments(Bundle savedInstanceState) {

        /*第一次创建时*/
        if (savedInstanceState == null) {
            fragments[TAB_CASH_LOAN] = CashLoanFragment.newInstance();
            fragments[TAB_CREDIT]=CreditFragment.newInstance();
            // Adds both children to fl_container at once and shows the one at currentIndex,
            // keeping the other hidden until the radio group switches.
            loadMultipleRootFragment( R.id.fl_container,currentIndex,
                    fragments[TAB_CASH_LOAN],fragments[TAB_CREDIT]);
        } else {
            // After a restore the children already exist as child fragments, so they are looked up
            // by class rather than created a second time.
            fragments[TAB_CASH_LOAN] = findChildFragment(CashLoanFragment.class);
            fragments[TAB_CREDIT]=findChildFragment(CreditFragment.class);
        }

    }
}

/*
 * Shows the extra-server screen with a title and three tappable rows. Each row opens another route
 * through ARouter. The credit-card row opens the shared web page, taking its home URL from the
 * injected presenter. All click streams end when the fragment's view is destroyed.
 */
package com.tornefen.client.ui.fragment.extraserver;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.client.R;
import com.tornefen.client.base.BaseFragment;
import com.tornefen.client.databinding.ExtraServerFragmentBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ExtraServerFragment  extends BaseFragment<ExtraServerPresenter> implements ExtraServerContract.ExtraServerView {

    private ExtraServerFragmentBinding binding;

    public ExtraServerFragment() {
    }

    /**
     * Attaches an empty Bundle, so getArguments() on this fragment is never null.
     */
    public static ExtraServerFragment newInstance() {
        ExtraServerFragment fragment = new ExtraServerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupComponent() {
        // Injects the presenter; openApplyCard reads the presenter, so this must have run before
        // any click reaches it.
        createComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the container to the fragment machinery, so
        // the view is not added twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.client_fragment_extra_server,container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.titleInclude.tvTitle.setText(R.string.client_caishen_service);
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Each click stream is bound until DESTROY_VIEW, so the subscriptions stop with the view
        // and do not outlive the binding they read; errors go to the inherited onError handler.
        RxView.clicks(binding.rlCreditCard)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(aVoid -> openApplyCard(), onError);
        RxView.clicks(binding.rlCashLoan)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(aVoid -> openCashLoan(), onError);
        RxView.clicks(binding.rlRecommend)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(aVoid -> openLoanCreate(), onError);
    }

    private void openLoanCreate() {
        ARouter.getInstance().build("/client/loancreate").navigation();
    }

    private void openCashLoan() {
        ARouter.getInstance().build("/client/cashLoan").navigation();
    }

    /**
     * Opens the web route with the presenter's home URL and the apply-card title, and passes false
     * for web_title_show.
     */
    private void openApplyCard() {
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url",presenter.getHomeUrl())
                .withString("web_title_name",getString(R.string.apply_card))
                .withBoolean("web_title_show", false)
                .navigation();
    }
}

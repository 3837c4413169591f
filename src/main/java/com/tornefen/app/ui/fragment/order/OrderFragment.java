/*
 * Hosts three child lists (mission, pick-up and throw-loan) in one container and switches between
 * them from a radio group. setupChildFragments either creates the three children and loads them
 * with the current tab shown, or finds the children that already exist. The fragments array and
 * currentTab are the shared state the radio handler uses to show one child and hide the previous
 * one. An order action event on the bus reruns the setup.
 */
package com.tornefen.app.ui.fragment.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.FragmentOrderBinding;
import com.tornefen.app.ui.fragment.mission.MissionFragment;
import com.tornefen.app.ui.fragment.pickup.PickUpFragment;
import com.tornefen.app.ui.fragment.throwloan.ThrowLoanFragment;
import com.tornefen.basic.event.OnActionOrderEvent;
import com.tornefen.core.component.RxBus;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.OrderView {


    /**
     * These tab values double as indices into fragments, so they must stay 0 to 2.
     */
    public static final int TAB_MISSION = 0;
    public static final int TAB_PICK_UP = 1;
    public static final int TAB_THROW_LOAN = 2;

    private FragmentOrderBinding binding;
    /**
     * Index of the child now shown; it also picks which child is shown first when the children are
     * loaded.
     */
    private int currentTab = TAB_MISSION;


    public OrderFragment() {
    }

    /**
     * Three slots indexed by the tab constants, filled by setupChildFragments before any tab
     * switch reads them.
     */
    private me.yokeyword.fragmentation.ISupportFragment[] fragments = new me.yokeyword.fragmentation.ISupportFragment[3];

    public static OrderFragment newInstance() {
        Bundle args = new Bundle();
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setupChildFragments(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        RxRadioGroup.checkedChanges(binding.rgOrder)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkedId -> {
                    int tab;
                    if (checkedId == R.id.rb_order1) {
                        tab = TAB_MISSION;
                    } else if (checkedId == R.id.rb_order2) {
                        tab = TAB_PICK_UP;
                    } else if (checkedId == R.id.rb_order3) {
                        tab = TAB_THROW_LOAN;
                    } else {
                        tab = TAB_MISSION;
                    }
                    // Switching happens only on a real change: moving from tab 0 to tab 2 shows
                    // fragments[2], hides fragments[0] and sets currentTab to 2.
                    if (currentTab != tab) {
                        showHideFragment(fragments[tab], fragments[currentTab]);
                        currentTab = tab;
                    }
                }, onError);

        // Rerunning setup with a null state finds the existing children again, since a
        // MissionFragment already exists, and does not recreate them.
        RxBus.getDefault().toObserverable(OnActionOrderEvent.class)
                .compose(bindToLifecycle())
                .subscribe(onActionOrderEvent -> setupChildFragments(null), onError);
    }

    private void setupChildFragments(Bundle savedInstanceState) {
        // A fresh start builds new children; when children already exist the existing ones are
        // found again, so they are not duplicated.
        if (savedInstanceState == null && findChildFragment(MissionFragment.class) == null) {
            fragments[TAB_MISSION] = MissionFragment.newInstance();
            fragments[TAB_PICK_UP] = PickUpFragment.newInstance();
            fragments[TAB_THROW_LOAN] = ThrowLoanFragment.newInstance();
            // currentTab is the index of the child shown at first; the other two are loaded
            // hidden.
            loadMultipleRootFragment(R.id.fl_container, currentTab,
                    fragments[TAB_MISSION], fragments[TAB_PICK_UP], fragments[TAB_THROW_LOAN]);
        } else {
            fragments[TAB_MISSION] = findChildFragment(MissionFragment.class);
            fragments[TAB_PICK_UP] = findChildFragment(PickUpFragment.class);
            fragments[TAB_THROW_LOAN] = findChildFragment(ThrowLoanFragment.class);
        }
    }
}

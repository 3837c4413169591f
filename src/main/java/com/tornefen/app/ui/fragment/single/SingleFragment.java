/*
 * Shows the single screen's layout with no behaviour of its own. It injects its presenter,
 * inflates the layout through data binding, and passes every other setup hook straight to the base
 * fragment.
 */
package com.tornefen.app.ui.fragment.single;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.FragmentSingleBinding;

public class SingleFragment extends BaseFragment<SinglePresenter> implements SingleContract.SingleView {

    private FragmentSingleBinding binding;

    public static SingleFragment newInstance() {
        SingleFragment fragment = new SingleFragment();
        // The arguments are an empty Bundle, so the fragment always has non-null arguments to read
        // from.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root view is added to the container by the
        // framework, not here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

}

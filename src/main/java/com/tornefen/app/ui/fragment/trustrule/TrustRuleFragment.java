/*
 * Shows the trust rules of one module in a non-scrolling list. The module name is read from the
 * bundle under "data" in restoreState and passed to the presenter when the views are set up. Each
 * result from the presenter replaces the whole list.
 */
package com.tornefen.app.ui.fragment.trustrule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornefen.app.R;
import com.tornefen.app.adapter.TrustRuleAdapter;
import com.tornefen.app.base.BaseFragment;
import com.tornefen.app.databinding.FragmentTrustRuleBinding;
import com.tornefen.basic.dto.TrustRuleDTO;

import java.util.ArrayList;
import java.util.List;

public class TrustRuleFragment extends BaseFragment<TrustRulePresenter> implements TrustRuleContract.TrustRuleViewApi {

    private FragmentTrustRuleBinding binding;
    private TrustRuleAdapter adapter;
    private List<TrustRuleDTO> rules;
    /**
     * Module whose rules are requested; set in restoreState.
     */
    private String module;

    /**
     * The bundle becomes the arguments as given, and a "data" string in it selects the module.
     */
    public static TrustRuleFragment newInstance(Bundle bundle){
        TrustRuleFragment fragment = new TrustRuleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initInjector() {
        buildFragmentComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.app_fragment_trust_rule,container,false);
        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle state) {
        super.restoreState(state);
        // Falls back to "CRM" when the bundle has no "data" key.
        module = state.getString("data","CRM");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        rules = new ArrayList<>();
        adapter = new TrustRuleAdapter(context,R.layout.app_item_trust_rule,rules);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Auto-measure, disabled nested scrolling and a fixed size let the list take its content's
        // height and scroll with its parent instead of on its own.
        binding.recyclerView.getLayoutManager().setAutoMeasureEnabled(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // Uses the module read in restoreState.
        presenter.loadRules(module);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    public void showRules(List<TrustRuleDTO> rows) {
        // Each result replaces the list rather than adding to it, so repeated loads do not
        // duplicate rules.
        rules.clear();
        rules.addAll(rows);
        adapter.notifyDataSetChanged();
    }
}

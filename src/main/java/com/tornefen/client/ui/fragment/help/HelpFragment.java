/*
 * Shows help topics in a three-column grid. It asks the presenter for help type 2 and opens a
 * detail route when an item is tapped. The presenter answers through showHelpList, which refills
 * the list that the adapter reads. Taps index into that same list.
 */
package com.tornefen.client.ui.fragment.help;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.client.dto.HelpDTO;
import com.tornefen.client.R;
import com.tornefen.client.adapter.HelpAdapter;
import com.tornefen.client.base.BaseFragment;
import com.tornefen.client.databinding.HelpFragmentBinding;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class HelpFragment extends BaseFragment<HelpPresenter> implements HelpContract.HelpView {

    private HelpFragmentBinding binding;
    /**
     * The same list instance is held by the adapter, so it is changed in place and never
     * reassigned.
     */
    private List<HelpDTO> helpList;
    private HelpAdapter adapter;
    public HelpFragment() {
    }

    public static HelpFragment newInstance() {
        HelpFragment fragment = new HelpFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.client_fragment_help,container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.titleInclude.tvTitle.setText(R.string.clinet_main_tab_2);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The list and adapter are created here; bindListeners reads adapter, so it depends on
        // loadData having run first.
        helpList=new ArrayList<>();
        adapter=new HelpAdapter(context,R.layout.client_item_help,helpList);
        // Three columns, vertical scroll, not reversed.
        binding.helpList.setLayoutManager(new GridLayoutManager(context,3,GridLayoutManager.VERTICAL,false));
        binding.helpList.setAdapter(adapter);
        // Requests help type 2; the list stays empty until the presenter calls showHelpList.
        presenter.loadHelpList(new BigInteger("2"));
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position maps directly to helpList, so the adapter and list must hold the same
                // entries in the same order.
                openHelpDetail(helpList.get(position).getHelpId(),helpList.get(position).getHelpSubject());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void openHelpDetail(BigInteger helpId,String helpSubject) {
        // Passes the help id as an object and the subject as a string to the detail route.
        ARouter.getInstance().build("/client/helpdetails")
                .withObject("help_id",helpId)
                .withString("help_subject",helpSubject)
                .navigation();
    }

    @Override
    public void showHelpList(List<HelpDTO> helpList) {
        // Clearing and adding keep the adapter's list reference; an empty result leaves an empty
        // grid.
        this.helpList.clear();
        this.helpList.addAll(helpList);
        adapter.notifyDataSetChanged();
    }
}

/*
 * Lets the user pick modules of one customer's data to share to the open sea and submit them with
 * a remark. initView shows the customer's name and mobile and asks the presenter to load modules,
 * which arrive through showData into the list the adapter renders. Each item tap toggles a module
 * id in selectedModuleIds and reports the comma-joined selection to the presenter, and the view
 * also offers showPrice and showRatio for the price and fee ratio. The toolbar menu item submits
 * the selection, and shareSuccess opens the open sea route and closes this screen.
 */
package com.tornefen.crm.ui.activity.share2sea;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.crm.dto.Share2SeaModule;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.crm.R;
import com.tornefen.crm.databinding.ActivityShare2seaBinding;
import com.tornefen.crm.adapter.Share2SeaAdapter;
import com.tornefen.crm.base.BaseActivity;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享到公海
 */
@Route(path = "/crm/share2sea")
public  class Share2SeaActivity extends BaseActivity<Share2SeaPresenter> implements Share2SeaContract.Share2SeaContractView {

    private static boolean loaded = false, priceLoaded = false, ratioLoaded = false, publishing = false, detailsLoaded = false, adapterReady = false;
    /**
     * Ids of the modules currently ticked, in tap order; that order carries into the comma-joined
     * string sent to the presenter.
     */
    private List<BigInteger> selectedModuleIds;
    /**
     * The adapter was given this same list object, so showData clears and refills it in place
     * rather than replacing it, which keeps the adapter seeing its contents.
     */
    private List<Share2SeaModule> modules;
    private Share2SeaAdapter adapter;
    /**
     * Passed to the presenter both when modules are loaded and on every submit.
     */
    @Autowired(name = "customer_details_id")
    public BigInteger mCustomerID;
    @Autowired(name = "customer_details_name")
    public String mCustomerName;
    @Autowired(name = "customer_details_mobile")
    public String mCustomerMobile;

    private ActivityShare2seaBinding binding;

    @Override
    protected void injectDependencies() {
        getActivityComponent().injectShare2SeaActivity(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.crm_activity_share2sea, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.includedTitle.tvTitle.setText(R.string.crm_share2sea);
        binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        // The menu item added here is the one that submits the share in initListener.
        binding.includedTitle.toolbar.inflateMenu(R.menu.crm_menu_schedule_details_edit);
    }

    @Override
    protected void initView() {
        super.initView();
        selectedModuleIds = new ArrayList<>();
        binding.tvCustomerName.setText(mCustomerName);
        binding.tvCustomerMobile.setText(mCustomerMobile);

        // Starts empty; rows appear only after showData fills it.
        modules = new ArrayList<>();
        adapter = new Share2SeaAdapter(activity, R.layout.crm_item_share2sea, modules);
        // One column in vertical orientation lays the items out as a plain vertical list.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvContent.setAdapter(adapter);

        presenter.setCustomerId(mCustomerID);
        presenter.loadModules();
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Errors from the navigation click stream go to the inherited onError, and bindToLifecycle
        // stops the subscription with the activity.
        RxToolbar.navigationClicks(binding.includedTitle.toolbar)
                .compose(bindToLifecycle())
                .subscribe(o -> finish(), onError);
        // Any menu item click submits: the ticked ids are joined as in joinSelectedModuleIds, e.g.
        // ids 5 and 12 give "5,12" with no trailing comma, and no ticked ids give an empty string.
        // Returning true marks the click as handled.
        binding.includedTitle.toolbar.setOnMenuItemClickListener(item -> {

            StringBuilder moduleIds = new StringBuilder();

            for (int i = 0; i < selectedModuleIds.size(); i++) {
                moduleIds.append(selectedModuleIds.get(i).toString());
                if (i != selectedModuleIds.size() - 1) {
                    moduleIds.append(",");
                }
            }

            presenter.setCustomerId(mCustomerID);
            // The remark is whatever text is in the fee field, possibly empty.
            presenter.setRemark(binding.etFee.getText().toString());
            presenter.setModuleIds(moduleIds.toString());
            presenter.submitShare();
            return true;
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Membership decides which way the toggle goes; contains and remove use BigInteger
                // equals, so an equal id held in a different object still matches.
                if (selectedModuleIds.contains(modules.get(position).getModuleId())) {
                    // Only the tapped row's check image is switched here; the adapter is not
                    // notified.
                    view.findViewById(R.id.iv_check).setBackgroundResource(R.mipmap.crm_xuanzefangkuan);
                    selectedModuleIds.remove(modules.get(position).getModuleId());
                    // The whole selection is reported after every tap, including when it becomes
                    // empty.
                    presenter.selectModules(mCustomerID, joinSelectedModuleIds());
                } else {
                    view.findViewById(R.id.iv_check).setBackgroundResource(R.mipmap.crm_xuanzefangkuan_gou);
                    selectedModuleIds.add(modules.get(position).getModuleId());
                    presenter.selectModules(mCustomerID, joinSelectedModuleIds());
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });

    }


    /**
     * Joins the ticked ids with commas and no trailing comma: [7, 30, 4] gives "7,30,4", a single
     * id 7 gives "7", and an empty selection gives "".
     */
    private String joinSelectedModuleIds() {
        StringBuilder moduleIds = new StringBuilder();
       for(int i = 0;i<selectedModuleIds.size();i++){
           moduleIds.append(selectedModuleIds.get(i).toString());
           if(i!=selectedModuleIds.size()-1){
               moduleIds.append(",");
           }
       }
        return moduleIds.toString();
    }

    @Override
    public void shareSuccess(String message) {
        toast(message);
        // The open sea screen is opened first and this one finished after, so pressing back does
        // not return to the share form.
        ARouter.getInstance().build("/crm/opensea").navigation();
        finish();
    }

    @Override
    public void showMsg(String message) {
        toast(message);
    }


    @Override
    public void showData(List<Share2SeaModule> shareModules) {
        modules.clear();
        modules.addAll(shareModules);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPrice(BigDecimal price) {
        // A null price blanks the reference text; otherwise NumberFormatUtils.formatTwoDecimals
        // formats it inside the hint.
        if (price != null) {
            binding.tvReferenceFee.setText("建议参考定价" + NumberFormatUtils.formatTwoDecimals(price) + "元");
        } else {
            binding.tvReferenceFee.setText("");
        }

    }

    @Override
    public void showRatio(BigDecimal ratio) {
        // A null ratio leaves the previous tip unchanged, unlike showPrice, which clears; the
        // ratio is printed with BigDecimal toString followed by a percent sign, so 5 shows as 5%
        // and 5.0 as 5.0%.
        if (ratio != null) {
            binding.tvTips.setText("温馨提示：当分享出去的客户被外呼成功，平台将收取此费用的" + ratio + "%");
        }
    }
}

/*
 * Screen that either creates a product or shows and edits an existing one, depending on whether a
 * product id came with the route. It inflates its layout through data binding and asks the
 * injected presenter to load the product. The presenter calls back the show and set methods to
 * fill a name row and ten numeric rows. Three toolbars stand for the create, detail and editing
 * states, and the modify menu moves from detail to editing. The bottom button sends every input as
 * text to the presenter. Each success callback posts a ProductChangeEvent on RxBus and closes the
 * screen.
 */
package com.tornefen.app.ui.activity.productcreate;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.databinding.ActivityProductCreateBinding;
import com.tornefen.basic.event.ProductChangeEvent;
import com.tornefen.core.component.RxBus;
import com.jakewharton.rxbinding2.view.RxView;

import java.math.BigInteger;
import java.util.concurrent.TimeUnit;

@Route(path = "/app/productCreate")
public class ProductCreateActivity extends BaseActivity<ProductCreatePresenterImpl> implements ProductCreateContract.ProductCreateView{


    /**
     * Assigned in createContentView and dereferenced by every other method here, so none of them
     * may run before it.
     */
    private ActivityProductCreateBinding binding;

    /**
     * A null id makes loadProduct show the empty create form; a non-null id selects detail mode
     * and turns the later save into an edit.
     */
    @Autowired(name = "product_id")
    public BigInteger productId;

    @Override
    protected void initInjector() {
        buildActivityComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_product_create,null,false);

        return binding.getRoot();
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        // Each of the three toolbars gets a back arrow and a title; only the detail toolbar gets
        // the modify menu, which initListeners reacts to.
        binding.titleOne.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.titleOne.title.setText(R.string.app_add_product);
        binding.titleThree.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.titleThree.title.setText(R.string.app_product_details);
        binding.titleTwo.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.titleTwo.title.setText(R.string.app_product_details);
        binding.titleTwo.toolbar.inflateMenu(R.menu.menu_modify);

        binding.productTitleItemTwo.marker.setVisibility(View.GONE);
        binding.productTitleItemTwo.title.setText(R.string.app_product);

        binding.productTitleItem.title.setText(R.string.app_rate);

    }

    @Override
    protected void initViews() {
        super.initViews();

        // Passes the possibly null route id on; the presenter picks create or detail mode and
        // calls the show and set methods below.
        presenter.loadProduct(productId);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        binding.titleOne.toolbar.setNavigationOnClickListener(view -> {
            onBackPressedSupport();
        });

        binding.titleThree.toolbar.setNavigationOnClickListener(view -> {
            onBackPressedSupport();
        });

        binding.titleTwo.toolbar.setNavigationOnClickListener(view -> {
            onBackPressedSupport();
        });

        // Choosing modify swaps the detail toolbar for the editing one, shows the save button and
        // unlocks the form that showDetailTitle locked; every menu item is reported as handled.
        binding.titleTwo.toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.modify){
                binding.titleTwo.toolbar.setVisibility(View.GONE);
                binding.titleThree.toolbar.setVisibility(View.VISIBLE);
                binding.bottomText.setVisibility(View.VISIBLE);
                binding.editLayout.setOnIntercept(false);
            }
            return true;
        });

        // Clicks are tied to the activity lifecycle and throttled, and errors go to the inherited
        // onError. Once a click passes, others within 2000 ms are dropped: taps at 0 ms and 1500
        // ms send one save, and a tap at 2100 ms sends another.
        RxView.clicks(binding.bottomText).compose(bindToLifecycle())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Order must match saveProduct: name, then rows F, H, E, C, I, D for the
                    // minimum and maximum quota, term and interest, then J, A, B, G for the
                    // service, GPS, home visit and other charges.
                    presenter.saveProduct(binding.createTextSingleItem.input.getText().toString(),
                            binding.itemNumberF.input.getText().toString(),
                            binding.itemNumberH.input.getText().toString(),
                            binding.itemNumberE.input.getText().toString(),
                            binding.itemNumberC.input.getText().toString(),
                            binding.itemNumberI.input.getText().toString(),
                            binding.itemNumberD.input.getText().toString(),
                            binding.itemNumberJ.input.getText().toString(),
                            binding.itemNumberA.input.getText().toString(),
                            binding.itemNumberB.input.getText().toString(),
                            binding.itemNumberG.input.getText().toString());
                },onError);
    }

    @Override
    public void showCreateTitle() {
        binding.titleOne.toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetailTitle() {
        // Detail mode hides the save button; only the modify menu item shows it again.
        binding.titleTwo.toolbar.setVisibility(View.VISIBLE);
        binding.bottomText.setVisibility(View.GONE);
        // editing stays locked until the modify menu item is chosen
        binding.editLayout.setOnIntercept(true);
    }

    @Override
    public void setProductName(String productName) {
        // Each setter sets up one reusable row the same way: required mark, label, unit, value and
        // hint. Rows marked required are exactly the seven fields that saveProduct rejects when
        // empty; the four charge rows hide the mark.
        binding.createTextSingleItem.requiredMark.setVisibility(View.VISIBLE);
        binding.createTextSingleItem.label.setText(R.string.app_product_name);
        binding.createTextSingleItem.unit.setVisibility(View.GONE);
        binding.createTextSingleItem.input.setText(productName);
        binding.createTextSingleItem.input.setHint(R.string.app_product_name_hint);
    }

    @Override
    public void setGpsCharge(String gpsCharge) {
        binding.itemNumberA.requiredMark.setVisibility(View.GONE);
        binding.itemNumberA.label.setText(R.string.app_product_gps_charge);
        binding.itemNumberA.unit.setText(R.string.yuan);
        binding.itemNumberA.input.setText(gpsCharge);
        binding.itemNumberA.input.setHint(R.string.app_product_gps_charge_hint);
    }

    @Override
    public void setHomeVisitCharge(String homeVisitCharge) {
        binding.itemNumberB.requiredMark.setVisibility(View.GONE);
        binding.itemNumberB.label.setText(R.string.app_product_home_visit_charge);
        binding.itemNumberB.unit.setText(R.string.yuan);
        binding.itemNumberB.input.setText(homeVisitCharge);
        binding.itemNumberB.input.setHint(R.string.app_product_home_visit_charge_hint);
    }

    @Override
    public void setMaxLoanTerm(String maxLoanTerm) {
        binding.itemNumberC.requiredMark.setVisibility(View.VISIBLE);
        binding.itemNumberC.label.setText(R.string.app_product_max_loan_term);
        binding.itemNumberC.unit.setText(R.string.mounth_one);
        binding.itemNumberC.input.setText(maxLoanTerm);
        binding.itemNumberC.input.setHint(R.string.app_product_max_loan_term_hint);
    }

    @Override
    public void setMaxQuotaInterest(String maxQuotaInterest) {
        binding.itemNumberD.requiredMark.setVisibility(View.VISIBLE);
        binding.itemNumberD.label.setText(R.string.app_product_max_quota_interest);
        binding.itemNumberD.unit.setText(R.string.interest);
        binding.itemNumberD.input.setText(maxQuotaInterest);
        binding.itemNumberD.input.setHint(R.string.app_product_max_quota_interest_hint);
    }

    @Override
    public void setMinLoanTerm(String minLoanTerm) {
        binding.itemNumberE.requiredMark.setVisibility(View.VISIBLE);
        binding.itemNumberE.label.setText(R.string.app_product_min_loan_term);
        binding.itemNumberE.unit.setText(R.string.mounth_one);
        binding.itemNumberE.input.setText(minLoanTerm);
        binding.itemNumberE.input.setHint(R.string.app_product_min_loan_term_hint);
    }

    @Override
    public void setMinQuota(String minQuota) {
        binding.itemNumberF.requiredMark.setVisibility(View.VISIBLE);
        binding.itemNumberF.label.setText(R.string.app_product_min_quota);
        binding.itemNumberF.unit.setText(R.string.wanyuan);
        binding.itemNumberF.input.setText(minQuota);
        binding.itemNumberF.input.setHint(R.string.app_product_min_quota_hint);
    }

    @Override
    public void setOtherCharge(String otherCharge) {
        binding.itemNumberG.requiredMark.setVisibility(View.GONE);
        binding.itemNumberG.label.setText(R.string.app_product_other_charge);
        binding.itemNumberG.unit.setText(R.string.yuan);
        binding.itemNumberG.input.setText(otherCharge);
        binding.itemNumberG.input.setHint(R.string.app_product_other_charge_hint);
    }

    @Override
    public void setQuota(String quota) {
        // Row H holds the maximum quota despite the setter's name; ProductDetailSubscriber fills
        // it from getMaxQuota.
        binding.itemNumberH.requiredMark.setVisibility(View.VISIBLE);
        binding.itemNumberH.label.setText(R.string.app_product_max_quota);
        binding.itemNumberH.unit.setText(R.string.wanyuan);
        binding.itemNumberH.input.setText(quota);
        binding.itemNumberH.input.setHint(R.string.app_product_max_quota_hint);
    }

    @Override
    public void setQuotaInterest(String quotaInterest) {
        binding.itemNumberI.requiredMark.setVisibility(View.VISIBLE);
        binding.itemNumberI.label.setText(R.string.app_product_quota_interest);
        binding.itemNumberI.unit.setText(R.string.interest);
        binding.itemNumberI.input.setText(quotaInterest);
        binding.itemNumberI.input.setHint(R.string.app_product_quota_interest_hint);
    }

    @Override
    public void setServiceCharge(String serviceCharge) {
        binding.itemNumberJ.requiredMark.setVisibility(View.GONE);
        binding.itemNumberJ.label.setText(R.string.app_product_service_charge);
        binding.itemNumberJ.unit.setText(R.string.yuan);
        binding.itemNumberJ.input.setText(serviceCharge);
        binding.itemNumberJ.input.setHint(R.string.app_product_service_charge_hint);
    }

    @Override
    public void addProductSuccessful() {
        // Shows a toast, posts a ProductChangeEvent on the default RxBus so that its subscribers
        // can react, then leaves the screen; editProductSuccessful does the same with the edit
        // message.
        toast(R.string.app_product_add_successful);
        RxBus.getDefault().post(new ProductChangeEvent());
        onBackPressedSupport();
    }

    @Override
    public void editProductSuccessful() {
        toast(R.string.app_product_edit_successful);
        RxBus.getDefault().post(new ProductChangeEvent());
        onBackPressedSupport();
    }
}

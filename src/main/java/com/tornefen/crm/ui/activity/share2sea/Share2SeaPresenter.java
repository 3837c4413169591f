/*
 * Drives the share screen. It collects a customer id, module ids and an amount into a
 * PublishQuery, asks the model for a price whenever the module selection changes, loads customer
 * details and submits the publish request. Each request is answered by its own observer (price,
 * module list or success), and that observer updates the view.
 */
package com.tornefen.crm.ui.activity.share2sea;

import android.text.TextUtils;

import com.tornefen.basic.crm.dto.Share2SeaDTO;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.PublishQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.crm.ui.activity.share2sea.Share2SeaContract.Share2SeaContractPresenter;
import com.tornefen.crm.ui.activity.share2sea.Share2SeaContract.Share2SeaContractView;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;

import javax.inject.Inject;

public class Share2SeaPresenter extends ActivityPresenter<Share2SeaContractView,Share2SeaModel> implements Share2SeaContractPresenter {
	
	/**
	 * This object holds state across setter calls, and submitShare sends whatever it holds at that
	 * moment, so the setters must run first.
	 */
	private PublishQuery publishQuery=new PublishQuery();
	/**
	 * This query is used only by loadModules, and only setCustomerId fills it.
	 */
	private CustomerDetailsQuery customerDetailsQuery = new CustomerDetailsQuery();
	@Inject
	public Share2SeaPresenter() {
	}
	
	@Override
	public void submitShare() {
		// Checks run in order: models (set by setModuleIds) must be non-empty, then the amount
		// (set by setRemark). Only the first failing check shows its fixed message, and no request
		// is sent.
		if (TextUtils.isEmpty(publishQuery.getModels())) {
			if(isViewAttached()){
				getView().showMsg("请勾选你要分享的客户信息");
			}
		}  
		else
		if (TextUtils.isEmpty(publishQuery.getAmout())) {
			if(isViewAttached()){
				getView().showMsg("请填写收取费用");
			}
		}  
		else {
			model.publishCustomer(publishQuery).compose(this.<CommonResponse<String>>composeIoWithActivityLifecycle())
					.map(CommonResponse::getData)
					.compose(observeOnMainThread()).subscribe(new ShareSuccessObserver(this));
		}
			
	}


	@Override
	public void loadModules() {
		// The mapping step pushes money and ratio to the view as a side effect, then passes only
		// the module list on to ModuleListObserver.
		model.queryCustomerDetails(customerDetailsQuery).compose(observeOnMainThread()).map(CommonResponse::getData).map((Share2SeaDTO share2SeaDTO) -> {
			getView().showPrice(share2SeaDTO.getMoney());
			getView().showRatio(share2SeaDTO.getRatio());
			return share2SeaDTO.getModules();
		}).compose(composeIoWithActivityLifecycle()).subscribe(new ModuleListObserver(this));
	}

	@Override
	public void setCustomerId(BigInteger customerId) {
		// Both queries get the same id, so the loaded details and a later publish refer to one
		// customer.
		customerDetailsQuery.setCustomerId(customerId);
		publishQuery.setCustomerId(customerId);
	}

	@Override
	public void loadCustomerDetails(BigInteger customerId) {
		// Only the publish query receives the id here; the details query keeps its previous
		// customer.
		publishQuery.setCustomerId(customerId);

	}

	@Override
	public void setRemark(String remark) {
		// The string is stored as the publish query's amount, which is the value submitShare
		// checks second.
		publishQuery.setAmout(remark);
	}

	@Override
	public void setModuleIds(String ids) {
		publishQuery.setModels(ids);
	}

	@Override
	public void selectModules(BigInteger customerId, String sb) {
		publishQuery.setCustomerId(customerId);
		publishQuery.setModules(sb);
		// The modules field checked here is separate from the models field checked in submitShare.
		// An empty selection clears the shown price with null and sends no request.
		if (TextUtils.isEmpty(publishQuery.getModules())) {
			if (isViewAttached()) {
				getView().showPrice(null);
			}
		} else {
			model.queryPublishPrice(publishQuery).compose(composeIoWithActivityLifecycle()).map(CommonResponse::getData).compose(observeOnMainThread())
					.subscribe(new PriceObserver(this));
		}
	}
}

/*
 * Lets the user enter an amount for the trade whose id arrives in mLoanDemandId through the
 * route's "data" extra. Each text change is cut back to the allowed format. The submit click hands
 * the id and trimmed text to the presenter, which validates and sends them and then answers
 * through applySuccessful. On success the screen toasts, posts an OnTradeListChangeEvent of type 4
 * on RxBus and closes itself.
 */
package com.tornefen.shop.ui.activity.applymoney;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.basic.shop.event.OnTradeListChangeEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.StatusBarTextUtils;
import com.tornefen.shop.R;
import com.tornefen.shop.base.BaseActivity;
import com.tornefen.shop.databinding.ShopActivityApplyMoneyBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.utils.StatusBarUtils;

import java.math.BigInteger;

@Route(path = "/shop/applyMoney")
@SuppressLint("CheckResult")

public class ApplyMoneyActivity extends BaseActivity<ApplyMoneyPresenter> implements ApplyMoneyContract.ApplyMoneyContractView{
	private ShopActivityApplyMoneyBinding binding;
	/**
	 * ApplyMoneyActivity$$ARouter$$Autowired assigns this field directly, so it has to stay
	 * public; the presenter rejects a null id with a toast.
	 */
	@Autowired(name = "data")
	public BigInteger mLoanDemandId;

	@Override
	protected void injectDependencies() {
		createActivityComponent().inject(this);
	}

	@Override
	protected void setStatusBarColor() {
		StatusBarTextUtils.setDarkStatusBarIcons(getWindow());
		StatusBarUtils.setColor(this, Color.parseColor("#FFFFFF"));
	}

	@Override
	protected View createContentView() {
		binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_activity_apply_money,null,false);
		return binding.getRoot();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_grey_600_24dp);
		binding.title.setText("退差价");
	}

	@Override
	protected void initView() {
		super.initView();
	}

	@Override
	protected void initListener() {
		super.initListener();
		RxToolbar.navigationClicks(binding.toolbar)
				.compose(bindToLifecycle())
				.subscribe($ -> onBackPressedSupport(),onError);
		// Limits the amount to six integer digits and two decimal places
		RxTextView.afterTextChangeEvents(binding.etMoney)
				.compose(bindToLifecycle())
				.map(TextViewAfterTextChangeEvent::editable)
				.subscribe(s -> {
					String temp = s.toString();
					int posDot = temp.indexOf(".");
					// A leading dot gets a zero in front: ".5" becomes "0.5".
					if (posDot == 0) {
						s.insert(0, "0");
					} else if (posDot > 0) {
						// Counts the digits after the dot. For "12.345", posDot is 2 and 6 - 2 - 1
						// = 3, so the character at index 5 is removed, leaving "12.34".
						if (temp.length() - posDot - 1 > 2) {
							s.delete(posDot + 3, posDot + 4);
						}
					} else if (temp.length() > 6) {
						s.delete(6, 7);
					}
				},onError);
		RxView.clicks(binding.tvSubmit)
				.compose(bindToLifecycle())
				.subscribe(o -> presenter.submitApply(mLoanDemandId,binding.etMoney.getText().toString().trim()),onError);
	}

	@Override
	public void applySuccessful() {
		ToastUtils.showShort("申请差价成功");
		OnTradeListChangeEvent event = new OnTradeListChangeEvent();
		// BuyTradeDetailsActivity reloads its trade for any type other than 2, so type 4 refreshes
		// that screen when the user returns to it.
		event.setType(4);
		RxBus.getDefault().post(event);
		onBackPressedSupport();

	}
}

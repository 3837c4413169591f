/*
 * Copies three routing extras from the launching intent into CashWebActivity's public fields. The
 * id extra is a JSON string that fastjson parses into a BigInteger, and the two URL extras are
 * copied as plain strings.
 */
package com.tornefen.client.ui.activity.cashweb;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class CashWebActivity$$ARouter$$Autowired implements ISyringe {

	@Override
	public void inject(Object target) {

		CashWebActivity substitute = (CashWebActivity)target;
		substitute.cachLoansId = JSON.parseObject(substitute.getIntent().getStringExtra("cachloans_id"), BigInteger.class);
		substitute.url = substitute.getIntent().getStringExtra("cachloans_url");
		substitute.linkUrl = substitute.getIntent().getStringExtra("cachloans_link_url");
	}
	
}

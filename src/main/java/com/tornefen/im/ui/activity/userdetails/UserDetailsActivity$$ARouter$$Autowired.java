/*
 * Copies the "friendId" string extra from the launching intent into UserDetailsActivity.friendId
 * when ARouter injects the activity, parsing it as JSON into a BigInteger.
 */
package com.tornefen.im.ui.activity.userdetails;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class UserDetailsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    UserDetailsActivity substitute = (UserDetailsActivity)target;
    // The extra is read as a String and parsed with fastjson, so a numeric text such as "123"
    // becomes BigInteger 123.
    substitute.friendId = JSON.parseObject(substitute.getIntent().getStringExtra("friendId"), BigInteger.class);
  }
}

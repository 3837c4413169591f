/*
 * Fills UserRemarkActivity.mFriendId from the intent's "friendId" string extra, parsed as JSON
 * into a BigInteger, so an extra of "42" becomes 42.
 */
package com.tornefen.im.ui.activity.userremark;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class UserRemarkActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    UserRemarkActivity substitute = (UserRemarkActivity)target;
    substitute.mFriendId = JSON.parseObject(substitute.getIntent().getStringExtra("friendId"), BigInteger.class);
  }
}

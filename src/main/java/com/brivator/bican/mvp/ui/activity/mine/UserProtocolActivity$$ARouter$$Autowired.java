package com.brivator.bican.mvp.ui.activity.mine;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies the "flag" extra (AppRouter.openUserProtocol) into flag; 0 when the launching intent lacks it.
 */
public class UserProtocolActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    UserProtocolActivity substitute = (UserProtocolActivity)target;
    substitute.flag = substitute.getIntent().getIntExtra("flag", substitute.flag);
  }
}

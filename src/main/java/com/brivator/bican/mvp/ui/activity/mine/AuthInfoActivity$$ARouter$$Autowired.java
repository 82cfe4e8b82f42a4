/*
 * When injected, this copies the roleType int extra from the launching Intent into
 * AuthInfoActivity.roleType.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AuthInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    AuthInfoActivity substitute = (AuthInfoActivity)target;
    // A missing extra yields 0, which skips the role-2 qualification handling.
    substitute.roleType = substitute.getIntent().getIntExtra("roleType", 0);
  }
}

/*
 * Fills PasswordFoundResetActivity's phone field from the intent extra named pass_phone when
 * inject is called with that activity.
 */
package com.brivator.bican.mvp.ui.activity.password;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PasswordFoundResetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PasswordFoundResetActivity substitute = (PasswordFoundResetActivity)target;
    // The key matches PASS_PHONE. If the extra is absent, getStringExtra returns null and phone
    // becomes null.
    substitute.phone = substitute.getIntent().getStringExtra("pass_phone");
  }
}

/*
 * Copies routing extras into PasswordFoundVerificationActivity: inject casts the target and reads
 * the "fromPageType" int from its launch intent.
 */
package com.brivator.bican.mvp.ui.activity.password;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PasswordFoundVerificationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PasswordFoundVerificationActivity substitute = (PasswordFoundVerificationActivity)target;
    // With no "fromPageType" extra the value is 0, which equals TYPE_ACCOUNT_PHONE, so the phone
    // field is filled and locked.
    substitute.fromPageType = substitute.getIntent().getIntExtra("fromPageType", 0);
  }
}

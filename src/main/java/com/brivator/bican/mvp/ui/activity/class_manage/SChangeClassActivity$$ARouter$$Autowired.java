/*
 * Sets SChangeClassActivity.fromWriteButton from the launching intent's "isFromWriteButton"
 * boolean extra, defaulting to false when the extra is absent; this must run before showMessage
 * reads the flag.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SChangeClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    SChangeClassActivity substitute = (SChangeClassActivity)target;
    substitute.fromWriteButton = substitute.getIntent().getBooleanExtra("isFromWriteButton", false);
  }
}

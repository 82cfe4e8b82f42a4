/*
 * Sets a WriteHomeActivity's isCutTopic field from the launch intent's "isCutTopic" boolean extra,
 * using false when the extra is absent.
 */
package com.brivator.bican.mvp.ui.activity.write;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WriteHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WriteHomeActivity substitute = (WriteHomeActivity)target;
    substitute.isCutTopic = substitute.getIntent().getBooleanExtra("isCutTopic", false);
  }
}

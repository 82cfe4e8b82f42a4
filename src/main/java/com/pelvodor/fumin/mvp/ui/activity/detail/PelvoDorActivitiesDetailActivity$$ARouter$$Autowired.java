/*
 * Copies the "productId" string extra of the launch intent into the detail activity's productId
 * field during the router's inject step. The target is cast directly, so any other object causes
 * ClassCastException, and a missing extra leaves productId null.
 */
package com.pelvodor.fumin.mvp.ui.activity.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PelvoDorActivitiesDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PelvoDorActivitiesDetailActivity substitute = (PelvoDorActivitiesDetailActivity)target;
    substitute.productId = substitute.getIntent().getStringExtra("productId");
  }
}

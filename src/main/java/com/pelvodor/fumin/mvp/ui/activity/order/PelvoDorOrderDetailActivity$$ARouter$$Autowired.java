/*
 * Copies the launching Intent's "orderId" string extra into the order detail activity's orderId
 * field. When the extra is absent the field becomes null, and any other target type fails the
 * cast.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PelvoDorOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PelvoDorOrderDetailActivity substitute = (PelvoDorOrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}

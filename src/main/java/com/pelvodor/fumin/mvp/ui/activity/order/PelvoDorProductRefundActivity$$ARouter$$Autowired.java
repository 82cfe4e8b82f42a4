/*
 * Copies the string intent extra "orderId" into PelvoDorProductRefundActivity.orderId. The field
 * is null when the extra is missing.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PelvoDorProductRefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PelvoDorProductRefundActivity; any other object makes this cast throw
    // ClassCastException.
    PelvoDorProductRefundActivity substitute = (PelvoDorProductRefundActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}

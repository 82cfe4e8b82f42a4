/*
 * Copies the string intent extra "orderId" into PelvoDorOrderPaySuccessActivity.orderId. The field
 * stays null when the extra is absent.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PelvoDorOrderPaySuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PelvoDorOrderPaySuccessActivity; any other object makes this cast throw
    // ClassCastException.
    PelvoDorOrderPaySuccessActivity substitute = (PelvoDorOrderPaySuccessActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}

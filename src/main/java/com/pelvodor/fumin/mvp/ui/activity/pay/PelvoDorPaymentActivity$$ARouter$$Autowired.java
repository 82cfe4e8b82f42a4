/*
 * Fills the payment activity's orderId and orderMoney fields from the String extras of its
 * launching intent, read under the same names; a missing extra leaves its field null.
 */
package com.pelvodor.fumin.mvp.ui.activity.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PelvoDorPaymentActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a PelvoDorPaymentActivity.
    PelvoDorPaymentActivity substitute = (PelvoDorPaymentActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.orderMoney = substitute.getIntent().getStringExtra("orderMoney");
  }
}

/*
 * Copies the int intent extra "orderType" into PelvoDorOrderListActivity.orderType. When the extra
 * is missing, the field gets 0.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PelvoDorOrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PelvoDorOrderListActivity; any other object makes this cast throw
    // ClassCastException.
    PelvoDorOrderListActivity substitute = (PelvoDorOrderListActivity)target;
    substitute.orderType = substitute.getIntent().getIntExtra("orderType", 0);
  }
}

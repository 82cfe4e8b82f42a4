/*
 * Sets RechargeActivity.coin from the launching intent's double extra "myCoin", with 0.0 when the
 * extra is absent. It reads getIntent, so the target must be a RechargeActivity that already has
 * its intent.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeActivity substitute = (RechargeActivity)target;
    substitute.coin = substitute.getIntent().getDoubleExtra("myCoin", 0.0);
  }
}

/*
 * Fills the activity's articleId from the launching intent's articleId int extra, using 0 when the
 * extra is absent; the target must be a DonateGiftActivity or the cast throws ClassCastException.
 */
package com.brivator.bican.mvp.ui.activity.gift;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DonateGiftActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DonateGiftActivity substitute = (DonateGiftActivity)target;
    substitute.articleId = substitute.getIntent().getIntExtra("articleId", 0);
  }
}

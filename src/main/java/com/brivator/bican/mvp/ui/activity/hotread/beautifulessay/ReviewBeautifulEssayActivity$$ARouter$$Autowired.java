/*
 * Copies the routed essay id from the launching intent into the review screen's field, after
 * fetching the router's serialization service.
 */
package com.brivator.bican.mvp.ui.activity.hotread.beautifulessay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReviewBeautifulEssayActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReviewBeautifulEssayActivity substitute = (ReviewBeautifulEssayActivity)target;
    // Reads the "beautifulEssayId" string extra straight into the field; it stays null when the
    // intent lacks that extra.
    substitute.beautifulEssayId = substitute.getIntent().getStringExtra("beautifulEssayId");
  }
}

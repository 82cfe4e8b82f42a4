/*
 * Fills MarkForReviewActivity's display fields from launch Intent extras named after each field
 * when ARouter injects the activity.
 */
package com.brivator.bican.mvp.ui.activity.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarkForReviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarkForReviewActivity substitute = (MarkForReviewActivity)target;
    substitute.basicLevel = substitute.getIntent().getStringExtra("basicLevel");
    substitute.developmentLevel = substitute.getIntent().getStringExtra("developmentLevel");
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
    // Missing int extras read as 0, so an absent grade shows as "0分" rather than the "无"
    // placeholder, which only a negative grade produces.
    substitute.grade = substitute.getIntent().getIntExtra("grade", 0);
    substitute.conclusionId = substitute.getIntent().getIntExtra("conclusionId", 0);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}

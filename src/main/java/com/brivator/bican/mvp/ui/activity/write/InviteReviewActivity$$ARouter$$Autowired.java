/*
 * ARouter injector for the review-invite screen that copies the integer articleId extra from the
 * launching intent into the activity; when the extra is absent the field becomes 0.
 */
package com.brivator.bican.mvp.ui.activity.write;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class InviteReviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    InviteReviewActivity substitute = (InviteReviewActivity)target;
    // getIntExtra falls back to 0, so a launch without articleId leaves the article id as 0.
    substitute.articleId = substitute.getIntent().getIntExtra("articleId", 0);
  }
}

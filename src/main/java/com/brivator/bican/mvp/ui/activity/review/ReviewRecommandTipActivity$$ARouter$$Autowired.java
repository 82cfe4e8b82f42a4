/*
 * Fills ReviewRecommandTipActivity's route fields from its intent: articleTitle as a String, null
 * when the extra is absent, and articleId as an int that defaults to 0. The SerializationService
 * is fetched from ARouter on each inject.
 */
package com.brivator.bican.mvp.ui.activity.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ReviewRecommandTipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    ReviewRecommandTipActivity substitute = (ReviewRecommandTipActivity)target;
    substitute.articleTitle = substitute.getIntent().getStringExtra("articleTitle");
    substitute.articleId = substitute.getIntent().getIntExtra("articleId", 0);
  }
}

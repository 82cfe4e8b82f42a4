/*
 * Fills a ReviewCompositionActivity's invitedId and articleId from the string extras of its
 * intent, using the same keys as the activity's INVITED_ID_KEY and ARTICLE_ID_KEY constants.
 */
package com.brivator.bican.mvp.ui.activity.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ReviewCompositionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    ReviewCompositionActivity substitute = (ReviewCompositionActivity)target;
    // If an extra is absent, getStringExtra returns null and the field stays null.
    substitute.invitedId = substitute.getIntent().getStringExtra("invited_id");
    substitute.articleId = substitute.getIntent().getStringExtra("article_id");
  }
}

/*
 * Sets the activity's title field from the launch intent's "title" string extra when ARouter
 * injection is run on it. A missing extra leaves the field null. It looks up the router's
 * serialization service before reading the extra.
 */
package com.brivator.bican.mvp.ui.activity.recommend;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class TMineReviewArticleRecommendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the target to be a TMineReviewArticleRecommendActivity. Any other object
    // throws ClassCastException.
    TMineReviewArticleRecommendActivity substitute = (TMineReviewArticleRecommendActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}

/*
 * Fills ConditionSearchReviewerActivity's articleId from the int extra "articleId" of the intent
 * that started it. A missing extra gives 0.
 */
package com.brivator.bican.mvp.ui.activity.invite;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConditionSearchReviewerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConditionSearchReviewerActivity substitute = (ConditionSearchReviewerActivity)target;
    // The target must be a ConditionSearchReviewerActivity whose intent is already set, or the
    // cast or getIntent fails.
    substitute.articleId = substitute.getIntent().getIntExtra("articleId", 0);
  }
}

/*
 * ARouter injector that copies the "title" and "studentId" extras from the target activity's
 * launch intent into its fields. A missing studentId becomes 0 and a missing title becomes null.
 */
package com.brivator.bican.mvp.ui.activity.recommend;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class TSelectRecommedArticleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TSelectRecommedArticleActivity, or this cast throws ClassCastException.
    TSelectRecommedArticleActivity substitute = (TSelectRecommedArticleActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.studentId = substitute.getIntent().getIntExtra("studentId", 0);
  }
}

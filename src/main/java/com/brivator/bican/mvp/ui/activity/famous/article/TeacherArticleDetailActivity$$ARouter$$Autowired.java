/*
 * Fills the articleId field of a TeacherArticleDetailActivity from the int extra named articleId
 * in its launching Intent, using 0 when the extra is absent; ARouter passes the activity in as
 * target.
 */
package com.brivator.bican.mvp.ui.activity.famous.article;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherArticleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherArticleDetailActivity substitute = (TeacherArticleDetailActivity)target;
    substitute.articleId = substitute.getIntent().getIntExtra("articleId", 0);
  }
}

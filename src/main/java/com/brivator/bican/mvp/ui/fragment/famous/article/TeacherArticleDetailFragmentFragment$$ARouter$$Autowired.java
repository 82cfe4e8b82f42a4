/*
 * Fills articleId from the fragment's arguments Bundle when ARouter injection runs; Bundle.getInt
 * yields 0 when the articleId key is missing, and that value is then used for loading.
 */
package com.brivator.bican.mvp.ui.fragment.famous.article;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherArticleDetailFragmentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherArticleDetailFragmentFragment substitute = (TeacherArticleDetailFragmentFragment)target;
    substitute.articleId = substitute.getArguments().getInt("articleId");
  }
}

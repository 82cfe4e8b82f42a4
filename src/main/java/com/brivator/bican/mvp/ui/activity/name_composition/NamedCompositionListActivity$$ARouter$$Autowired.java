/*
 * Copies the launching intent's extras into NamedCompositionListActivity's topic and articleCount
 * fields, under the same keys as its INFO_KEY and ARTICLE_COUNT_KEY constants.
 */
package com.brivator.bican.mvp.ui.activity.name_composition;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;

public class NamedCompositionListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NamedCompositionListActivity substitute = (NamedCompositionListActivity)target;
    substitute.topic = (TopicWrite) substitute.getIntent().getParcelableExtra("name_info");
    // A missing count becomes 0, which the activity shows as plain "作文" with no number.
    substitute.articleCount = substitute.getIntent().getIntExtra("name_article_count", 0);
  }
}

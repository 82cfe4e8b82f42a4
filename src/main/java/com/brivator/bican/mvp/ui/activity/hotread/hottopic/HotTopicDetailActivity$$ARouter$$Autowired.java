/*
 * Fills the detail activity's route fields from its launch Intent. The article id comes from the
 * "read_article_id" string extra. The article type comes from the "type" int extra and is 0 when
 * that extra is absent.
 */
package com.brivator.bican.mvp.ui.activity.hotread.hottopic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class HotTopicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    HotTopicDetailActivity substitute = (HotTopicDetailActivity)target;
    substitute.readArticleId = substitute.getIntent().getStringExtra("read_article_id");
    substitute.articleType = substitute.getIntent().getIntExtra("type", 0);
  }
}

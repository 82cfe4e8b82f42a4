/*
 * Copies the launch intent's "typeId" string and "isCutTopic" boolean extras into a
 * TopicDetailActivity when ARouter runs injection on it.
 */
package com.brivator.bican.mvp.ui.activity.write;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicDetailActivity substitute = (TopicDetailActivity)target;
    substitute.topicTypeId = substitute.getIntent().getStringExtra("typeId");
    // A missing "isCutTopic" extra becomes false. A missing "typeId" extra leaves the field null.
    substitute.isCutTopic = substitute.getIntent().getBooleanExtra("isCutTopic", false);
  }
}

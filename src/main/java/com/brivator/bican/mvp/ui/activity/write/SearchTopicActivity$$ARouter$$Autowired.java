/*
 * Copies SearchTopicActivity's freeStyle and isCutTopic boolean extras from its launching Intent
 * into its fields, each false when the extra is missing. The router's serialization service is
 * fetched first, but these two flags are read straight from the Intent.
 */
package com.brivator.bican.mvp.ui.activity.write;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchTopicActivity substitute = (SearchTopicActivity)target;
    substitute.freeStyle = substitute.getIntent().getBooleanExtra("freeStyle", false);
    substitute.isCutTopic = substitute.getIntent().getBooleanExtra("isCutTopic", false);
  }
}

/*
 * When injected, this copies the user_id string extra from the launching Intent into
 * AnthologyActivity.userId, which becomes null if the extra is absent.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AnthologyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    AnthologyActivity substitute = (AnthologyActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("user_id");
  }
}

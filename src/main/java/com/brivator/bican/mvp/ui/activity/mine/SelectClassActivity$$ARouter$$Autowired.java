/*
 * Fills SelectClassActivity's roleType from the launching intent's int extra named roleType, or 0
 * when the extra is absent. ARouter's SerializationService is fetched first on each call.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SelectClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    SelectClassActivity substitute = (SelectClassActivity)target;
    substitute.roleType = substitute.getIntent().getIntExtra("roleType", 0);
  }
}

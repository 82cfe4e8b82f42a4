/*
 * Fills ViewUserInfoActivity's userId from the launching Intent's "user_id" string extra whenever
 * ARouter calls inject. Before assigning the field, it fetches the SerializationService from
 * ARouter.
 */
package com.brivator.bican.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ViewUserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ViewUserInfoActivity, otherwise this cast throws ClassCastException.
    ViewUserInfoActivity substitute = (ViewUserInfoActivity)target;
    // getStringExtra returns null when the extra is absent, which leaves userId null.
    substitute.userId = substitute.getIntent().getStringExtra("user_id");
  }
}

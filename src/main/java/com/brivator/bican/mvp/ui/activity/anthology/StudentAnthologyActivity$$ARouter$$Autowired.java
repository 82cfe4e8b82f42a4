/*
 * Copies the "user_id" string extra from the activity's launching intent into its userId field
 * when the router injects arguments. It also looks up the router's serialization service and keeps
 * it in a field.
 */
package com.brivator.bican.mvp.ui.activity.anthology;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentAnthologyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentAnthologyActivity substitute = (StudentAnthologyActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("user_id");
  }
}

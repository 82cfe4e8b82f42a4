/*
 * ARouter injector that copies the "classId" and "className" extras from the target activity's
 * launch intent. A missing classId becomes 0 and a missing className becomes null.
 */
package com.brivator.bican.mvp.ui.activity.recommend;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class TSelectStudentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TSelectStudentActivity, or this cast throws ClassCastException.
    TSelectStudentActivity substitute = (TSelectStudentActivity)target;
    substitute.classId = substitute.getIntent().getIntExtra("classId", 0);
    substitute.className = substitute.getIntent().getStringExtra("className");
  }
}

/*
 * Fills ReadTaskListActivity's route parameters from its starting intent. inject casts the target
 * and copies four string extras into the fields of the same names.
 */
package com.brivator.bican.mvp.ui.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReadTaskListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadTaskListActivity substitute = (ReadTaskListActivity)target;
    // An absent extra leaves its field null.
    substitute.startDate = substitute.getIntent().getStringExtra("startDate");
    substitute.endDate = substitute.getIntent().getStringExtra("endDate");
    substitute.studentName = substitute.getIntent().getStringExtra("studentName");
    substitute.studentId = substitute.getIntent().getStringExtra("studentId");
  }
}

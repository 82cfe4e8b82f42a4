/*
 * Fills a TeacherClassTaskActivity's fields from the launch Intent: the class as a Parcelable, the
 * start and end date strings, and the task type.
 */
package com.brivator.bican.mvp.ui.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherClassTaskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherClassTaskActivity substitute = (TeacherClassTaskActivity)target;
    // The activity reads classEntity without a null check, so the class_task extra is required to
    // launch it.
    substitute.classEntity = substitute.getIntent().getParcelableExtra("class_task");
    substitute.startDate = substitute.getIntent().getStringExtra("startDate");
    substitute.endDate = substitute.getIntent().getStringExtra("endDate");
    // A missing taskType extra gives 0, which the activity treats as TYPE_WRITE and uses to open
    // the first page.
    substitute.taskType = substitute.getIntent().getIntExtra("taskType", 0);
  }
}

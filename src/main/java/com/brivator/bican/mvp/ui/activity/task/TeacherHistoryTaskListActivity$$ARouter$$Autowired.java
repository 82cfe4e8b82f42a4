/*
 * Sets a TeacherHistoryTaskListActivity's taskType from the launch Intent's task_type extra.
 */
package com.brivator.bican.mvp.ui.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherHistoryTaskListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherHistoryTaskListActivity substitute = (TeacherHistoryTaskListActivity)target;
    // A missing extra gives 0, which the activity treats as TYPE_WRITE, so it asks for the
    // write-task list.
    substitute.taskType = substitute.getIntent().getIntExtra("task_type", 0);
  }
}

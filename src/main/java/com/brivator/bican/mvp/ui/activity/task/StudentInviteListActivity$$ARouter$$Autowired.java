/*
 * Copies the launch Intent's string extras into the four @Autowired fields of the
 * StudentInviteListActivity passed to inject, so the activity can read the student id, name and
 * date range as plain fields.
 */
package com.brivator.bican.mvp.ui.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentInviteListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentInviteListActivity substitute = (StudentInviteListActivity)target;
    // Each key matches the name on the activity's @Autowired field, and a missing extra leaves
    // that field null.
    substitute.studentId = substitute.getIntent().getStringExtra("task_student_id");
    substitute.studentName = substitute.getIntent().getStringExtra("task_student_name");
    substitute.startDate = substitute.getIntent().getStringExtra("start_date");
    substitute.endDate = substitute.getIntent().getStringExtra("end_date");
  }
}

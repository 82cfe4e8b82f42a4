/*
 * Copies the startDate, endDate and class_id routing arguments from a ClassReadTaskListFragment's
 * argument bundle into its matching fields when inject is called.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassReadTaskListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassReadTaskListFragment substitute = (ClassReadTaskListFragment)target;
    // getArguments() must not be null here; a key missing from the bundle leaves its field null.
    substitute.startDate = substitute.getArguments().getString("startDate");
    substitute.endDate = substitute.getArguments().getString("endDate");
    substitute.classId = substitute.getArguments().getString("class_id");
  }
}

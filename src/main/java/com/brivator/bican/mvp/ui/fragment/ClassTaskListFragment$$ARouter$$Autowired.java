/*
 * Copies routing values from a ClassTaskListFragment's arguments Bundle into its fragmentType,
 * classId, startDate and endDate fields. It uses the same key strings as the fragment's KEY_
 * constants.
 */
package com.brivator.bican.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ClassTaskListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    // The fragment must already have arguments set, or getArguments() returns null here.
    ClassTaskListFragment substitute = (ClassTaskListFragment)target;
    // A missing key gives 0, which equals TYPE_CLASS_TASK; missing string keys below give null.
    substitute.fragmentType = substitute.getArguments().getInt("fragment_type");
    substitute.classId = substitute.getArguments().getString("class_id");
    substitute.startDate = substitute.getArguments().getString("startDate");
    substitute.endDate = substitute.getArguments().getString("endDate");
  }
}

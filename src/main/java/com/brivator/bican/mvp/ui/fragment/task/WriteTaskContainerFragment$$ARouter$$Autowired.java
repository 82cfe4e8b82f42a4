/*
 * Copies routing arguments into WriteTaskContainerFragment: inject casts the target and reads
 * three strings from its arguments Bundle, so the target must be that type and must have arguments
 * set.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WriteTaskContainerFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    WriteTaskContainerFragment substitute = (WriteTaskContainerFragment)target;
    // Bundle.getString returns null for an absent key, which leaves that field null.
    substitute.startDate = substitute.getArguments().getString("startDate");
    substitute.endDate = substitute.getArguments().getString("endDate");
    substitute.classId = substitute.getArguments().getString("class_id");
  }
}

/*
 * Fills the fragment's sortType from its arguments Bundle when ARouter injection runs;
 * Bundle.getInt returns 0, the same as SORT_TYPE_0, when the famous_teacher_sort_type key is
 * absent.
 */
package com.brivator.bican.mvp.ui.fragment.famous;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamousTeacherListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamousTeacherListFragment substitute = (FamousTeacherListFragment)target;
    substitute.sortType = substitute.getArguments().getInt("famous_teacher_sort_type");
  }
}

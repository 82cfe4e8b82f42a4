/*
 * Copies the int argument stored under "type" into FocusListFragment.type. Bundle.getInt gives 0
 * when that key is absent.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class FocusListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    FocusListFragment substitute = (FocusListFragment)target;
    substitute.type = substitute.getArguments().getInt("type");
  }
}

/*
 * Reads the starting pager page for a HotReadActivity from the launching Intent's viewpage_index
 * extra, defaulting to 0, the first page, when the extra is absent.
 */
package com.brivator.bican.mvp.ui.activity.found;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HotReadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotReadActivity substitute = (HotReadActivity)target;
    substitute.viewPageIndex = substitute.getIntent().getIntExtra("viewpage_index", 0);
  }
}

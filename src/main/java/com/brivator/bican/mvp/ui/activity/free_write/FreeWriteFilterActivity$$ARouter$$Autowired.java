/*
 * Fills FreeWriteFilterActivity's route-injected fields from its launching Intent: userFilter from
 * the parcelable extra "user_filter_tag" and filterType from the int extra "user_filter_type_tag".
 */
package com.brivator.bican.mvp.ui.activity.free_write;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FreeWriteFilterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FreeWriteFilterActivity substitute = (FreeWriteFilterActivity)target;
    substitute.userFilter = substitute.getIntent().getParcelableExtra("user_filter_tag");
    // A missing type extra yields 0, which the activity treats as TYPE_NORMAL.
    substitute.filterType = substitute.getIntent().getIntExtra("user_filter_type_tag", 0);
  }
}

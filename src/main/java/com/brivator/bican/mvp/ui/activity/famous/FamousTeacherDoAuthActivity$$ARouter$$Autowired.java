/*
 * Copies the "authInfo" Parcelable extra from the launching Intent into
 * FamousTeacherDoAuthActivity.authInfo when ARouter injects into that activity.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamousTeacherDoAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService.class);
    FamousTeacherDoAuthActivity substitute = (FamousTeacherDoAuthActivity)target;
    // A missing extra leaves authInfo null, which the activity treats as a first-time submission.
    substitute.authInfo = substitute.getIntent().getParcelableExtra("authInfo");
  }
}

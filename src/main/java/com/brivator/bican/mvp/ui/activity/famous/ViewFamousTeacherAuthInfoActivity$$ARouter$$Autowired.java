/*
 * Fills ViewFamousTeacherAuthInfoActivity's route argument. The inject method looks up the
 * serialization service, casts the target, and copies the boolean intent extra "fromDoAuthPage"
 * into the activity field. The field defaults to false when the extra is absent.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ViewFamousTeacherAuthInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ViewFamousTeacherAuthInfoActivity, or this cast throws
    // ClassCastException.
    ViewFamousTeacherAuthInfoActivity substitute = (ViewFamousTeacherAuthInfoActivity)target;
    // The extra key must match the @Autowired name on the activity field for the value to arrive.
    substitute.fromDoAuthPage = substitute.getIntent().getBooleanExtra("fromDoAuthPage", false);
  }
}

/*
 * Copies the int extra "inviteMemberId" from the Intent that opened the activity into its
 * inviteMemberId field, using 0 when the extra is absent, so the activity must run this before
 * reading that field.
 */
package com.brivator.bican.mvp.ui.activity.famous.invite;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class InviteFamousTeacherReviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    InviteFamousTeacherReviewActivity substitute = (InviteFamousTeacherReviewActivity)target;
      substitute.inviteMemberId = substitute.getIntent().getIntExtra("inviteMemberId", 0);
    
  }
}

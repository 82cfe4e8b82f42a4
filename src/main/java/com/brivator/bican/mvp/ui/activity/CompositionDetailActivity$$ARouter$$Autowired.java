/*
 * Copies two intent extras into a CompositionDetailActivity: the int under "page_type" (0 when
 * absent) goes to mPageType, and the string under "commentId" goes to mCommentId. ARouter's
 * SerializationService is looked up on each call.
 */
package com.brivator.bican.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CompositionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    CompositionDetailActivity substitute = (CompositionDetailActivity)target;
    substitute.mPageType = substitute.getIntent().getIntExtra("page_type", 0);
    substitute.mCommentId = substitute.getIntent().getStringExtra("commentId");
  }
}

/*
 * Fills BCWebViewPageActivity's url and imageUrl fields from its launching Intent's string extras
 * keyed "url" and "imageUrl". It must run after the activity has its Intent and before those
 * fields are read. A missing extra leaves the matching field null.
 */
package com.brivator.bican.mvp.ui.activity.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BCWebViewPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BCWebViewPageActivity substitute = (BCWebViewPageActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.imageUrl = substitute.getIntent().getStringExtra("imageUrl");
  }
}

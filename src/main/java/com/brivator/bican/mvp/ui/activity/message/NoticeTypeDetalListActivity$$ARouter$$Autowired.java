/*
 * Fills the notice list screen's title and message type from its launching intent extras
 * "title_str" and "message_type".
 */
package com.brivator.bican.mvp.ui.activity.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeTypeDetalListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeTypeDetalListActivity substitute = (NoticeTypeDetalListActivity)target;
    substitute.titleStr = substitute.getIntent().getStringExtra("title_str");
    // A missing type extra gives 0, a type for which the screen adds no mark-all-read button.
    substitute.messageType = substitute.getIntent().getIntExtra("message_type", 0);
  }
}

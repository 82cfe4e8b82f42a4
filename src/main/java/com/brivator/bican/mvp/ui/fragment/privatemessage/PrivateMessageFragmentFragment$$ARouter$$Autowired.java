/*
 * Copies the memberId and unReadCount route arguments from the fragment's arguments Bundle into
 * its fields when inject is called.
 */
package com.brivator.bican.mvp.ui.fragment.privatemessage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrivateMessageFragmentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrivateMessageFragmentFragment substitute = (PrivateMessageFragmentFragment)target;
    // getArguments() must be non-null. A missing key yields 0, because Bundle.getInt defaults to
    // 0.
    substitute.memberId = substitute.getArguments().getInt("memberId");
    substitute.unReadCount = substitute.getArguments().getInt("unReadCount");
  }
}

/*
 * Copies the "follow_type" int from the fragment's argument bundle into its followType field when
 * inject is called. The fragment's arguments must already be set. A missing key yields 0, which
 * equals FOLLOW_TYPE_FOLLOW.
 */
package com.brivator.bican.mvp.ui.fragment.privatemessage.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class PrivateMessageUserListFragmentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    PrivateMessageUserListFragmentFragment substitute = (PrivateMessageUserListFragmentFragment)target;
    substitute.followType = substitute.getArguments().getInt("follow_type");
  }
}

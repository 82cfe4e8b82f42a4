/*
 * Copies the route argument into a ReviewingListFragment. inject casts the target, reads its
 * arguments Bundle and stores the int under student_type in studentType.
 */
package com.brivator.bican.mvp.ui.fragment.review;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ReviewingListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    ReviewingListFragment substitute = (ReviewingListFragment)target;
    // Fragment Autowired
    Bundle bundle= substitute.getArguments();
    // Bundle.getInt returns 0 when the key is absent, so a Bundle without student_type leaves
    // studentType at 0.
    substitute.studentType = bundle.getInt("student_type");
  }
}

/*
 * Fills TClassDetailActivity's tClassEntity field from the "tClassEntity" Parcelable extra of its
 * launch intent when ARouter injection runs.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.brivator.bican.mvp.model.entity.class_manage.TClassEntity;

public class TClassDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched from ARouter, though the Parcelable read below does not
    // go through it.
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    TClassDetailActivity substitute = (TClassDetailActivity)target;
    // getParcelableExtra returns null when the extra is absent, which leaves the field null.
    substitute.tClassEntity = (TClassEntity)substitute.getIntent().getParcelableExtra("tClassEntity");
  }
}

/*
 * Copies the launching Intent's extras into the generate-order activity's fields, using the same
 * keys its @Autowired annotations name. registrationId is read as a string, and productUserInfo
 * and installmentInfo are read as parcelables. A missing extra leaves its field null, and any
 * target other than that activity fails the cast.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvodor.fumin.mvp.entity.ActivityInstallmentListEntity;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorActivityProductUserInfoEntity;

public class PelvoDorActivityGenerateOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PelvoDorActivityGenerateOrderActivity substitute = (PelvoDorActivityGenerateOrderActivity)target;
    substitute.registrationId = substitute.getIntent().getStringExtra("registrationId");
    substitute.productUserInfo = substitute.getIntent().getParcelableExtra("productUserInfo");
    substitute.installmentInfo = substitute.getIntent().getParcelableExtra("installmentInfo");
  }
}

/*
 * ARouter injector that fills the column detail activity's columnEntity from the intent's
 * columnInfo parcelable extra.
 */
package com.pelvodor.fumin.mvp.ui.activity.write;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.pelvodor.fumin.mvp.entity.write.PelvoDorArticleColumnListEntity;

public class PelvoDorArticelColumnDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    // The target must be the column detail activity, or the cast throws ClassCastException; a
    // missing extra leaves columnEntity null.
    PelvoDorArticelColumnDetailActivity substitute = (PelvoDorArticelColumnDetailActivity)target;
    substitute.columnEntity = (PelvoDorArticleColumnListEntity) substitute.getIntent().getParcelableExtra("columnInfo");
  }
}

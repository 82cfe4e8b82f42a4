/*
 * Fills the review detail activity's reviewInfo from the Parcelable intent extra named reviewInfo;
 * if that extra is absent, the field is null.
 */
package com.pelvodor.fumin.mvp.ui.activity.product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PelvoDorProductReviewDetailActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any target that is not a
    // PelvoDorProductReviewDetailActivity.
    PelvoDorProductReviewDetailActivity substitute = (PelvoDorProductReviewDetailActivity)target;
    substitute.reviewInfo = substitute.getIntent().getParcelableExtra("reviewInfo");
  }
}

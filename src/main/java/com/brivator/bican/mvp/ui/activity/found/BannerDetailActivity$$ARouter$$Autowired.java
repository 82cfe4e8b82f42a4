/*
 * Copies the banner tag and banner type from the launching Intent's extras into a
 * BannerDetailActivity's fields, keyed by the activity's BANNER_TAG_KEY and BANNER_TYPE_KEY
 * constants.
 */
package com.brivator.bican.mvp.ui.activity.found;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BannerDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BannerDetailActivity substitute = (BannerDetailActivity)target;
    substitute.bannerTag = substitute.getIntent().getStringExtra(BannerDetailActivity.BANNER_TAG_KEY);
    // A missing type extra yields 0, the same value as TYPE_NONE; a missing tag leaves bannerTag
    // null.
    substitute.bannerType = substitute.getIntent().getIntExtra(BannerDetailActivity.BANNER_TYPE_KEY, 0);
  }
}

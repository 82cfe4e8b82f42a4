/*
 * Copies SearchReviewerActivity's routed extras from its launching Intent into the activity's
 * fields. roleType and articleId fall back to 0 when missing, and conditionSearchInfo is null when
 * no such parcelable extra exists. The router's serialization service is looked up on every inject
 * call.
 */
package com.brivator.bican.mvp.ui.activity.write;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivator.bican.mvp.model.entity.wirte.ConditionSearchInfo;

public class SearchReviewerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchReviewerActivity substitute = (SearchReviewerActivity)target;
    substitute.roleType = substitute.getIntent().getIntExtra("roleType", 0);
    substitute.articleId = substitute.getIntent().getIntExtra("articleId", 0);
    substitute.conditionSearchInfo = (ConditionSearchInfo) substitute.getIntent().getParcelableExtra("conditionSearchInfo");
  }
}

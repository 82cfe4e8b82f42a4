/*
 * ARouter injector for WritingActivity: inject casts the target and copies the launching Intent's
 * extras into its autowired fields, reading each one under the key named in its @Autowired
 * annotation.
 */
package com.brivator.bican.mvp.ui.activity.write;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WritingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every call, but none of the reads below use it.
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    WritingActivity substitute = (WritingActivity)target;
    substitute.topicId = substitute.getIntent().getStringExtra("topicTypeId");
    substitute.topicTitle = substitute.getIntent().getStringExtra("topicTitle");
    // Absent int extras read as 0 and the draft flag as false, while an absent string extra leaves
    // its field null.
    substitute.bigType = substitute.getIntent().getIntExtra("bigType", 0);
    substitute.articleTitle = substitute.getIntent().getStringExtra("articleTitle");
    substitute.articleContent = substitute.getIntent().getStringExtra("articleContent");
    substitute.parentId = substitute.getIntent().getIntExtra("parentId", 0);
    substitute.fromDraft = substitute.getIntent().getBooleanExtra("isFromDraft", false);
  }
}

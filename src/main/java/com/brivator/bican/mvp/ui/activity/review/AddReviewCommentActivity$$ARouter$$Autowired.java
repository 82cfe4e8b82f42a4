/*
 * Copies the launch Intent's extras into AddReviewCommentActivity's four autowired fields when
 * ARouter injects the activity. The extra names match the activity's *_KEY constants. An absent
 * int extra reads as 0, and 0 equals FROM_PAGE_LIST.
 */
package com.brivator.bican.mvp.ui.activity.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.entity.NoteInfo;

public class AddReviewCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddReviewCommentActivity substitute = (AddReviewCommentActivity)target;
    substitute.noteWindowId = substitute.getIntent().getIntExtra("noteWindowId", 0);
    substitute.sourceText = substitute.getIntent().getStringExtra("source_text");
    // A missing "annotation_data" extra leaves noteInfo null, and the activity treats that as
    // adding a new comment rather than editing one.
    substitute.noteInfo = (NoteInfo) substitute.getIntent().getParcelableExtra("annotation_data");
    substitute.fromPage = substitute.getIntent().getIntExtra("from_page", 0);
  }
}

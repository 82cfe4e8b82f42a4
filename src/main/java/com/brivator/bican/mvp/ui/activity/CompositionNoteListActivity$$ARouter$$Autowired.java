/*
 * Copies four intent extras into CompositionNoteListActivity's fields. The extra keys match the
 * activity's key constants.
 */
package com.brivator.bican.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompositionNoteListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompositionNoteListActivity substitute = (CompositionNoteListActivity)target;
    // getStringExtra gives null when the extra is missing. The int extras fall back to 0 and the
    // boolean extra to false, so a missing from_page is read as PAGE_ALL.
    substitute.articleId = substitute.getIntent().getStringExtra("articleId");
    substitute.fromPage = substitute.getIntent().getIntExtra("from_page", 0);
    substitute.isClassTeacher = substitute.getIntent().getBooleanExtra("is_classteacher", false);
    substitute.studentId = substitute.getIntent().getIntExtra("student_id", 0);
  }
}

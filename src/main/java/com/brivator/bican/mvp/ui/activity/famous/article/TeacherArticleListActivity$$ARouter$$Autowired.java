/*
 * Fills TeacherArticleListActivity.teacherId from the launching Intent when ARouter injection runs
 * on that activity.
 */
package com.brivator.bican.mvp.ui.activity.famous.article;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherArticleListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means any target that is not this activity fails with ClassCastException.
    TeacherArticleListActivity substitute = (TeacherArticleListActivity)target;
    // A missing "teacherId" extra yields 0, which keeps the activity's new-article button visible.
    substitute.teacherId = substitute.getIntent().getIntExtra("teacherId", 0);
  }
}

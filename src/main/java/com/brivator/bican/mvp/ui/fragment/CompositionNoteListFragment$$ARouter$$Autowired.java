/*
 * Copies the route arguments into a CompositionNoteListFragment. inject reads the fragment's
 * argument Bundle under the keys named in its @Autowired fields. It assigns the article id,
 * annotation user id, fragment type, review flag and source page.
 */
package com.brivator.bican.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompositionNoteListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompositionNoteListFragment substitute = (CompositionNoteListFragment)target;
    // getArguments() must be non-null or this line throws. A missing key yields null for strings,
    // 0 for ints and false for the boolean.
    substitute.articleId = substitute.getArguments().getString("articleId");
    substitute.annotationUserId = substitute.getArguments().getString("annotationUserId");
    substitute.fragmentType = substitute.getArguments().getInt("fragment_type");
    substitute.isReview = substitute.getArguments().getBoolean("is_Review");
    substitute.fromPage = substitute.getArguments().getInt("from_page");
  }
}

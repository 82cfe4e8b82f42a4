/*
 * Extends the parent binding: super binds the inherited comment-list views, and then the five
 * string fields are read from resources once, at bind time.
 */
package com.brivator.bican.mvp.ui.fragment.famous.article;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import com.brivator.bican.R;
import com.brivator.bican.mvp.ui.fragment.comment.CommonCommentListFragment_ViewBinding;

public class TeacherArticleDetailFragmentFragment_ViewBinding extends CommonCommentListFragment_ViewBinding {
  @UiThread
  public TeacherArticleDetailFragmentFragment_ViewBinding(TeacherArticleDetailFragmentFragment target,
      View source) {
    super(target, source);

    // Resources come from the inflated view's context rather than from the fragment.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.DELETE_ARTICLE_SUCCESS = res.getString(R.string.delete_article_success);
    target.DELETE_ARTICLE_FAILURE = res.getString(R.string.delete_article_failure);
    target.no_essay = res.getString(R.string.essay_not_exist);
    target.WORD_COLLECT_SUCCESS = res.getString(R.string.word_collect_success);
    target.WORD_COLLECT_FAILURE = res.getString(R.string.word_collect_failure);
  }
}

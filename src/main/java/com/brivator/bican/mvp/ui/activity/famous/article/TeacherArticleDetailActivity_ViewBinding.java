/*
 * Binds the detail activity's title text, more icon and fragment container from a root view, by
 * default the window's decor view. Clicks on the more icon reach onViewClicked through a
 * debouncing listener. unbind clears the three view fields and that listener, and a second call
 * throws because target is already null.
 */
package com.brivator.bican.mvp.ui.activity.famous.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TeacherArticleDetailActivity_ViewBinding implements Unbinder {
  private TeacherArticleDetailActivity target;

  private View viewIvRightMore;

  @UiThread
  public TeacherArticleDetailActivity_ViewBinding(TeacherArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherArticleDetailActivity_ViewBinding(final TeacherArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvEssayTitle = Utils.findRequiredViewAsType(source, R.id.tv_essay_title, "field 'mTvEssayTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_more, "field 'mIvRightMore' and method 'onViewClicked'");
    target.mIvRightMore = Utils.castView(view, R.id.iv_right_more, "field 'mIvRightMore'", ImageView.class);
    // Kept so unbind can remove the click listener from the same view it was set on.
    viewIvRightMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mFlFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'mFlFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherArticleDetailActivity target = this.target;
    // target is nulled right after this check, so any repeated unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEssayTitle = null;
    target.mIvRightMore = null;
    target.mFlFragmentContainer = null;

    viewIvRightMore.setOnClickListener(null);
    viewIvRightMore = null;
  }
}

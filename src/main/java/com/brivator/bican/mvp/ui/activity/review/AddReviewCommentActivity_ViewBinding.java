/*
 * Binds AddReviewCommentActivity's three views by id and routes taps on tv_ok to onViewClicked.
 * unbind nulls those fields and detaches the listener, and it may run once per binding.
 */
package com.brivator.bican.mvp.ui.activity.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class AddReviewCommentActivity_ViewBinding implements Unbinder {
  private AddReviewCommentActivity target;

  private View viewTvOk;

  @UiThread
  public AddReviewCommentActivity_ViewBinding(AddReviewCommentActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReviewCommentActivity_ViewBinding(final AddReviewCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is found first and cast afterwards, so the same View can be assigned to mTvOk and
    // also given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    viewTvOk = view;
    // A debouncing listener ignores clicks that arrive right after one it has just handled, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mTvSourceText = Utils.findRequiredViewAsType(source, R.id.tv_source_text, "field 'mTvSourceText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReviewCommentActivity target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOk = null;
    target.mEtComment = null;
    target.mTvSourceText = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}

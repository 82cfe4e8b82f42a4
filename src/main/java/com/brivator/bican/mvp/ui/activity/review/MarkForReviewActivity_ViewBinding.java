/*
 * Looks up MarkForReviewActivity's eight bound views by id under a root view and assigns them to
 * the activity's fields. It also attaches a debouncing click listener on submit_btn that calls
 * submit with the tapped view. unbind nulls those fields and detaches the listener, and it may run
 * once.
 */
package com.brivator.bican.mvp.ui.activity.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class MarkForReviewActivity_ViewBinding implements Unbinder {
  private MarkForReviewActivity target;

  private View viewSubmitBtn;

  @UiThread
  public MarkForReviewActivity_ViewBinding(MarkForReviewActivity target) {
    // Binding from the activity alone searches under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarkForReviewActivity_ViewBinding(final MarkForReviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from the layout or the view has a
    // different type, so layout mismatches surface here at bind time.
    target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
    target.foundationTv = Utils.findRequiredViewAsType(source, R.id.foundation_tv, "field 'foundationTv'", TextView.class);
    target.developmentTv = Utils.findRequiredViewAsType(source, R.id.development_tv, "field 'developmentTv'", TextView.class);
    target.customRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'customRatingBar'", RatingBar.class);
    target.feedbackTv = Utils.findRequiredViewAsType(source, R.id.feedback_tv, "field 'feedbackTv'", EditText.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'submit'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    // The button is also kept in viewSubmitBtn so unbind can still remove its listener after the
    // activity's field has been nulled.
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkForReviewActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userTv = null;
    target.foundationTv = null;
    target.developmentTv = null;
    target.customRatingBar = null;
    target.feedbackTv = null;
    target.gradeTv = null;
    target.submitBtn = null;
    target.scrollView = null;

    // Removing the listener drops the anonymous class's captured reference to the activity held by
    // the retained button.
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}

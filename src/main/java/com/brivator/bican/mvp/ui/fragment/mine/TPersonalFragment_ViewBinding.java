/*
 * ButterKnife binding for TPersonalFragment, run after the base class binding. The constructor
 * finds the invite and review buttons, attaches debounced click listeners to the seven button ids
 * that forward to the fragment's @OnClick methods, and resolves the auth-failure string. unbind
 * reverses this, clearing the fields and listeners before handing over to the base unbind.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.SelectButtonView;

public class TPersonalFragment_ViewBinding extends BasePersonalFragment_ViewBinding {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private TPersonalFragment target;

  /**
   * Each clicked view is kept only so unbind can remove its listener and drop the reference.
   */
  private View inviteBtnView;

  private View classBtnView;

  private View recommendBtnView;

  private View essayBtnView;

  private View courseBtnView;

  private View draftBtnView;

  private View focusBtnView;

  @UiThread
  public TPersonalFragment_ViewBinding(final TPersonalFragment target, View source) {
    // Binds the fields declared by BasePersonalFragment first, before this class's own bindings.
    super(target, source);

    this.target = target;

    View view;
    // invite_btn is bound two ways: as the mInviteBtn field, cast to SelectButtonView, and as the
    // onClickInvite target. findRequiredView throws if the id is missing from the layout.
    target.mInviteBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.invite_btn, "field 'mInviteBtn' and method 'onClickInvite'"), R.id.invite_btn, "field 'mInviteBtn'", SelectButtonView.class);
    this.inviteBtnView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its re-enable
    // post. This comes on top of any check the fragment makes itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInvite(p0);
      }
    });
    // review_btn is only a field and has no click handler.
    target.mReviewBtn = Utils.findRequiredViewAsType(source, R.id.review_btn, "field 'mReviewBtn'", SelectButtonView.class);
    view = Utils.findRequiredView(source, R.id.class_btn, "method 'onClickClass'");
    this.classBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClass(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_btn, "method 'onClickRecommend'");
    this.recommendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecommend(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.essay_btn, "method 'onClickEssay'");
    this.essayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEssay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_btn, "method 'onClickCourse'");
    this.courseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCourse(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.draft_btn, "method 'onClickDraft'");
    this.draftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDraft(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.focus_btn, "method 'onClickFocus'");
    this.focusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFocus(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved once at bind time from the source view's context.
    target.GET_AUTH_STATUS_FAILURE = res.getString(R.string.get_auth_status_failure);
  }

  @Override
  public void unbind() {
    TPersonalFragment target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInviteBtn = null;
    target.mReviewBtn = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the fragment.
    this.inviteBtnView.setOnClickListener(null);
    this.inviteBtnView = null;
    this.classBtnView.setOnClickListener(null);
    this.classBtnView = null;
    this.recommendBtnView.setOnClickListener(null);
    this.recommendBtnView = null;
    this.essayBtnView.setOnClickListener(null);
    this.essayBtnView = null;
    this.courseBtnView.setOnClickListener(null);
    this.courseBtnView = null;
    this.draftBtnView.setOnClickListener(null);
    this.draftBtnView = null;
    this.focusBtnView.setOnClickListener(null);
    this.focusBtnView = null;

    // Base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}

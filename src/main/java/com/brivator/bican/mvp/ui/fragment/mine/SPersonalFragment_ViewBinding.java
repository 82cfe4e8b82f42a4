/*
 * Extends the base binding for SPersonalFragment. The super constructor binds the shared header
 * and buttons first. This class then binds the counters, invite badges and review button, and
 * attaches listeners for focus, draft, anthology and the two invite buttons. Its unbind clears its
 * own fields and listeners and then calls the base unbind.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.brivator.bican.R;

import framework.widget.SelectButtonView;

public class SPersonalFragment_ViewBinding extends BasePersonalFragment_ViewBinding {
  /**
   * This is a separately typed reference to the same fragment the base holds, so subclass fields
   * are set without casts. It is nulled independently of the base's reference.
   */
  private SPersonalFragment target;

  private View viewFocus;

  private View viewDraft;

  private View viewAnthology;

  private View viewSendInvite;

  private View viewReceiveInvite;

  @UiThread
  public SPersonalFragment_ViewBinding(final SPersonalFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.articleNumTv = Utils.findRequiredViewAsType(source, R.id.article_num_tv, "field 'articleNumTv'", TextView.class);
    target.draftNumTv = Utils.findRequiredViewAsType(source, R.id.draft_num_tv, "field 'draftNumTv'", TextView.class);
    target.focusNumTv = Utils.findRequiredViewAsType(source, R.id.focus_num_tv, "field 'focusNumTv'", TextView.class);
    target.sendInviteBadge = Utils.findRequiredViewAsType(source, R.id.send_invite_badge, "field 'sendInviteBadge'", BGABadgeImageView.class);
    target.receiveInviteBadge = Utils.findRequiredViewAsType(source, R.id.receive_invite_badge, "field 'receiveInviteBadge'", BGABadgeImageView.class);
    // review_btn is also bound in the base for its click. Here the same view is typed as
    // SelectButtonView so the review badge can attach to it.
    target.mReviewBtn = Utils.findRequiredViewAsType(source, R.id.review_btn, "field 'mReviewBtn'", SelectButtonView.class);
    // Each clickable view is saved so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.focus_btn, "method 'onClickFocus'");
    viewFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFocus(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.draft_btn, "method 'onClickDraft'");
    viewDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDraft(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.anthology_btn, "method 'onClickAnthology'");
    viewAnthology = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAnthology(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_invite_btn, "method 'onClickSendReviewInvite'");
    viewSendInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendReviewInvite(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_invite_btn, "method 'onClickReceivedReviewInvite'");
    viewReceiveInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReceivedReviewInvite(v);
      }
    });
  }

  @Override
  public void unbind() {
    SPersonalFragment target = this.target;
    // A second unbind throws here, before the base's own check is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleNumTv = null;
    target.draftNumTv = null;
    target.focusNumTv = null;
    target.sendInviteBadge = null;
    target.receiveInviteBadge = null;
    target.mReviewBtn = null;

    viewFocus.setOnClickListener(null);
    viewFocus = null;
    viewDraft.setOnClickListener(null);
    viewDraft = null;
    viewAnthology.setOnClickListener(null);
    viewAnthology = null;
    viewSendInvite.setOnClickListener(null);
    viewSendInvite = null;
    viewReceiveInvite.setOnClickListener(null);
    viewReceiveInvite = null;

    // The base fields and listeners are released last, after this class's own.
    super.unbind();
  }
}

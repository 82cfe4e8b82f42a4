/*
 * Butter Knife binding for WritingActivity. The constructor looks up each required view in the
 * source, assigns it to the activity's field, and wires debounced click listeners on tvTopic,
 * tvChangeTopic and tvPublish to lookTopicDetail, cutTopic and toInviteReview; it also reads the
 * mingti_pk string. unbind reverses this exactly once, clearing the view fields and listeners and
 * dropping its own references.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class WritingActivity_ViewBinding implements Unbinder {
  private WritingActivity target;

  private View topicView;

  private View changeTopicView;

  private View publishView;

  @UiThread
  public WritingActivity_ViewBinding(WritingActivity target) {
    // With no source given, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WritingActivity_ViewBinding(final WritingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is not in the layout.
    target.flToolbarLayout = Utils.findRequiredViewAsType(source, R.id.fl_toolbar_layout, "field 'flToolbarLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTopic, "field 'tvTopic' and method 'lookTopicDetail'");
    target.tvTopic = Utils.castView(view, R.id.tvTopic, "field 'tvTopic'", TextView.class);
    // The clickable views are kept so that unbind can remove their listeners.
    topicView = view;
    // Debounced: a click that comes right after another is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lookTopicDetail(v);
      }
    });
    target.etArticalTitle = Utils.findRequiredViewAsType(source, R.id.etArticalTitle, "field 'etArticalTitle'", EditText.class);
    target.etArticalContent = Utils.findRequiredViewAsType(source, R.id.etArticalContent, "field 'etArticalContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvChangeTopic, "field 'tvChangeTopic' and method 'cutTopic'");
    target.tvChangeTopic = Utils.castView(view, R.id.tvChangeTopic, "field 'tvChangeTopic'", TextView.class);
    changeTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cutTopic();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tvContentCount, "field 'tvContentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPublish, "method 'toInviteReview'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toInviteReview(v);
      }
    });
    target.mingtiPk = source.getContext().getResources().getString(R.string.mingti_pk);
  }

  @Override
  @CallSuper
  public void unbind() {
    WritingActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; mingtiPk keeps its string.
    target.flToolbarLayout = null;
    target.tvTopic = null;
    target.etArticalTitle = null;
    target.etArticalContent = null;
    target.tvChangeTopic = null;
    target.recyclerView = null;
    target.tvContentCount = null;

    topicView.setOnClickListener(null);
    topicView = null;
    changeTopicView.setOnClickListener(null);
    changeTopicView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}

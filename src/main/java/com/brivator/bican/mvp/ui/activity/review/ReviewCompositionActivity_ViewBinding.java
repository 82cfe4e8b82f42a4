/*
 * Connects ReviewCompositionActivity to its layout. Each of its twenty-six view fields is looked
 * up by id and cast to its declared type. Two text views get debouncing click listeners that both
 * call onViewClicked with the tapped view, and four string fields are filled from resources.
 * unbind clears every view field and both listeners, and it can run only once.
 */
package com.brivator.bican.mvp.ui.activity.review;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.jaeger.library.widget.NoteView;
import com.brivator.bican.R;

import framework.widget.table_view.TableView;

public class ReviewCompositionActivity_ViewBinding implements Unbinder {
  private ReviewCompositionActivity target;

  /**
   * The two clickable views are held here so unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View viewTvWatchNote;

  private View viewTvGeneralComment;

  @UiThread
  public ReviewCompositionActivity_ViewBinding(ReviewCompositionActivity target) {
    // Binding from the activity alone searches under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewCompositionActivity_ViewBinding(final ReviewCompositionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    // The view is found first and cast afterwards, so the same View can be assigned to the field
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_watch_note, "field 'mTvWatchNote' and method 'onViewClicked'");
    target.mTvWatchNote = Utils.castView(view, R.id.tv_watch_note, "field 'mTvWatchNote'", TextView.class);
    viewTvWatchNote = view;
    // Both listeners pass the tapped view, so taps on tv_watch_note and tv_general_comment reach
    // the same method and differ only in the view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local variable is reused here; the first button is already kept in viewTvWatchNote.
    view = Utils.findRequiredView(source, R.id.tv_general_comment, "field 'mTvGeneralComment' and method 'onViewClicked'");
    target.mTvGeneralComment = Utils.castView(view, R.id.tv_general_comment, "field 'mTvGeneralComment'", TextView.class);
    viewTvGeneralComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCompleteReview = Utils.findRequiredViewAsType(source, R.id.tv_complete_review, "field 'mTvCompleteReview'", TextView.class);
    target.mTvCompositionType = Utils.findRequiredViewAsType(source, R.id.tv_composition_type, "field 'mTvCompositionType'", TextView.class);
    target.mTvViewName = Utils.findRequiredViewAsType(source, R.id.tv_view_name, "field 'mTvViewName'", TextView.class);
    target.mTvNameFrom = Utils.findRequiredViewAsType(source, R.id.tv_name_from, "field 'mTvNameFrom'", TextView.class);
    target.mTvNameSource = Utils.findRequiredViewAsType(source, R.id.tv_name_source, "field 'mTvNameSource'", TextView.class);
    target.mTvNameContent = Utils.findRequiredViewAsType(source, R.id.tv_name_content, "field 'mTvNameContent'", TextView.class);
    target.mLlNameImgContainer = Utils.findRequiredViewAsType(source, R.id.ll_name_img_container, "field 'mLlNameImgContainer'", LinearLayout.class);
    target.mLlNameContainer = Utils.findRequiredViewAsType(source, R.id.ll_name_container, "field 'mLlNameContainer'", LinearLayout.class);
    target.mTvCompositionTitle = Utils.findRequiredViewAsType(source, R.id.tv_composition_title, "field 'mTvCompositionTitle'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    target.mTvAuthorFrom = Utils.findRequiredViewAsType(source, R.id.tv_author_from, "field 'mTvAuthorFrom'", TextView.class);
    // The layout must declare a NoteView for tv_composition_content, and likewise TableView and
    // LabelsView for the table and label ids. Any other class fails the cast at bind time.
    target.mTvCompositionContent = Utils.findRequiredViewAsType(source, R.id.tv_composition_content, "field 'mTvCompositionContent'", NoteView.class);
    target.mLlCompositionNumberView = Utils.findRequiredViewAsType(source, R.id.ll_composition_number_view, "field 'mLlCompositionNumberView'", LinearLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mLlRootView'", LinearLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back_up, "field 'mBack'", ImageView.class);
    target.mSvScroll = Utils.findRequiredViewAsType(source, R.id.sv_scroll, "field 'mSvScroll'", ScrollView.class);
    target.mTbTable = Utils.findRequiredViewAsType(source, R.id.tb_table, "field 'mTbTable'", TableView.class);
    target.mEtSuggestionInput = Utils.findRequiredViewAsType(source, R.id.et_suggestion_input, "field 'mEtSuggestionInput'", EditText.class);
    target.mTvSuggestionCount = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_count, "field 'mTvSuggestionCount'", TextView.class);
    target.mLbContentLables = Utils.findRequiredViewAsType(source, R.id.lb_content_lables, "field 'mLbContentLables'", LabelsView.class);
    target.mLbExpressLables = Utils.findRequiredViewAsType(source, R.id.lb_express_lables, "field 'mLbExpressLables'", LabelsView.class);
    target.mLbDevelopLables = Utils.findRequiredViewAsType(source, R.id.lb_develop_lables, "field 'mLbDevelopLables'", LabelsView.class);

    // Resources come from the root view's context, so the four strings follow that context's
    // locale and configuration.
    Resources res = source.getContext().getResources();
    target.EXPAND_NAME = res.getString(R.string.expand_name);
    target.CLOSE_NAME = res.getString(R.string.close_name);
    target.OK = res.getString(R.string.ok);
    target.no_essay = res.getString(R.string.essay_not_exist);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewCompositionActivity target = this.target;
    // A null target marks a finished unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the four resource strings stay set on the activity.
    target.mTvRightText = null;
    target.mTvWatchNote = null;
    target.mTvGeneralComment = null;
    target.mTvCompleteReview = null;
    target.mTvCompositionType = null;
    target.mTvViewName = null;
    target.mTvNameFrom = null;
    target.mTvNameSource = null;
    target.mTvNameContent = null;
    target.mLlNameImgContainer = null;
    target.mLlNameContainer = null;
    target.mTvCompositionTitle = null;
    target.mTvAuthor = null;
    target.mTvAuthorFrom = null;
    target.mTvCompositionContent = null;
    target.mLlCompositionNumberView = null;
    target.mLayoutNone = null;
    target.mLlRootView = null;
    target.mBack = null;
    target.mSvScroll = null;
    target.mTbTable = null;
    target.mEtSuggestionInput = null;
    target.mTvSuggestionCount = null;
    target.mLbContentLables = null;
    target.mLbExpressLables = null;
    target.mLbDevelopLables = null;

    // Listeners are detached from the retained views because each anonymous listener captures the
    // activity as target.
    viewTvWatchNote.setOnClickListener(null);
    viewTvWatchNote = null;
    viewTvGeneralComment.setOnClickListener(null);
    viewTvGeneralComment = null;
  }
}

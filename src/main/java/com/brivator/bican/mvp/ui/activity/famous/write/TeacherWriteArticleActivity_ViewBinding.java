/*
 * Binds TeacherWriteArticleActivity's view fields and message strings from a root view and its
 * resources, and clears the view fields again on unbind. The one-argument constructor searches the
 * activity window's decor view, while the two-argument one takes any root. Each view is looked up
 * by id and cast to its field's type, and each string is read once at binding time.
 */
package com.brivator.bican.mvp.ui.activity.famous.write;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TeacherWriteArticleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is how a repeated unbind is detected.
   */
  private TeacherWriteArticleActivity target;

  @UiThread
  public TeacherWriteArticleActivity_ViewBinding(TeacherWriteArticleActivity target) {
    // The layout must already be in the window, because the whole decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherWriteArticleActivity_ViewBinding(TeacherWriteArticleActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes
    // findRequiredViewAsType throw, and the message names the field.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'mRightBtn'", RelativeLayout.class);
    target.mRgSwitchButton = Utils.findRequiredViewAsType(source, R.id.rg_switch_button, "field 'mRgSwitchButton'", RadioGroup.class);
    target.mEtInputWenbi = Utils.findRequiredViewAsType(source, R.id.et_input_wenbi, "field 'mEtInputWenbi'", EditText.class);
    target.mEtInputTitle = Utils.findRequiredViewAsType(source, R.id.et_input_title, "field 'mEtInputTitle'", EditText.class);
    target.mEtInputIntroduce = Utils.findRequiredViewAsType(source, R.id.et_input_introduce, "field 'mEtInputIntroduce'", EditText.class);
    target.mEtInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'mEtInputContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvContentCount = Utils.findRequiredViewAsType(source, R.id.tvContentCount, "field 'mTvContentCount'", TextView.class);
    target.mLlWenbiContainer = Utils.findRequiredViewAsType(source, R.id.ll_wenbi_container, "field 'mLlWenbiContainer'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The seven strings come from the source view's context, so they reflect its configuration at
    // bind time.
    target.SUBMIT_NEW_ARTICLE_SUCCESS = res.getString(R.string.submit_new_article_success);
    target.SUBMIT_NEW_ARTICLE_FAILURE = res.getString(R.string.submit_new_article_failure);
    target.SUBMIT_DRAFT_SUCCESS = res.getString(R.string.submit_draft_success);
    target.SUBMIT_DRAFT_FAILURE = res.getString(R.string.submit_draft_failure);
    target.AUTO_SAVE_DRAFT_FAILURE = res.getString(R.string.auto_save_draft_failure);
    target.GET_TEACHER_ARTICLE_DETAIL_FAILURE = res.getString(R.string.get_teacher_article_detail_failure);
    target.INPUT_FORMAT_WENBI_TIP = res.getString(R.string.input_format_wenbi_tip);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherWriteArticleActivity target = this.target;
    // A second unbind throws IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten view fields are nulled; the seven string fields keep their values.
    target.mTvRight = null;
    target.mRightBtn = null;
    target.mRgSwitchButton = null;
    target.mEtInputWenbi = null;
    target.mEtInputTitle = null;
    target.mEtInputIntroduce = null;
    target.mEtInputContent = null;
    target.mRecyclerView = null;
    target.mTvContentCount = null;
    target.mLlWenbiContainer = null;
  }
}

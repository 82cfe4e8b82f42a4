/*
 * Runs the screen where a reviewer reads a composition, marks text with annotations, scores it in
 * a table, writes a suggestion, and then submits the review or saves a draft. initData wires the
 * listeners, prepares a shared annotation template for the current user and asks the presenter for
 * the composition detail. The presenter answers through the show* callbacks, which fill the views,
 * filter the annotations and restore this reviewer's earlier scores and suggestion. The single
 * annotation field carries the selection captured when commenting starts until the add result
 * returns, so each new selection overwrites the previous one. Leaving compares the current scores
 * and suggestion with the restored ones and offers a draft save when they differ.
 */
package com.brivator.bican.mvp.ui.activity.review;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.labels.LabelsView;
import com.jaeger.library.entity.NoteDetailInfo;
import com.jaeger.library.entity.NoteInfo;
import com.jaeger.library.entity.SelectionInfo;
import com.jaeger.library.widget.NoteView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.review.DaggerReviewCompositionComponent;
import com.brivator.bican.injection.ProfileModule;
import com.brivator.bican.mvp.composition2.CompositionDetailContract;
import com.brivator.bican.mvp.model.entity.annotation.AddAnnotationResult;
import com.brivator.bican.mvp.model.entity.review.TableViewLableChildEntity;
import com.brivator.bican.mvp.model.entity.review.TableViewLableTypeEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.model.entity.user.UserRelationShip;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionAnnotation;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionConclusion;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionDetailInfo;
import com.brivator.bican.mvp.model.entity.wirte.TopicDetail;
import com.brivator.bican.mvp.presenter5.CompositionPresenter;

import timber.log.Timber;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.tools.ColorTextBuilder;
import framework.tools.StringUtils;
import framework.widget.table_view.TableView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Route path the router uses to open this screen; the invited_id and article_id extras feed the
 * autowired fields below.
 */
@Route(path = "/review/ReviewCompositionActivity")
public class ReviewCompositionActivity extends BaseActivity<CompositionPresenter> implements CompositionDetailContract.CompositionDetailView {

  @BindView(R.id.back_up) ImageView mBack;

  public final static int STATE_NONE = 0;
  public final static int STATE_VIEW = 1;
  public final static int STATE_EDIT = 1;
  public final static int STATE_REVIEW = 2;
  public final static int STATE_DONE = 3;
  public final static String INVITED_ID_KEY = "invited_id";
  public final static String ARTICLE_ID_KEY = "article_id";

  private final static int STATE_DEFAULT = STATE_VIEW;
  /**
   * Both fields are filled by the injector from the intent extras. initAnnotation parses articleId
   * as an int, and the detail load and submissions are keyed by it.
   */
  @Autowired(name = INVITED_ID_KEY) String invitedId;
  @Autowired(name = ARTICLE_ID_KEY) String articleId;

  @BindView(R.id.tv_watch_note) TextView mTvWatchNote;
  @BindView(R.id.tv_general_comment) TextView mTvGeneralComment;
  @BindView(R.id.lb_content_lables) LabelsView mLbContentLables;
  @BindView(R.id.lb_express_lables) LabelsView mLbExpressLables;
  @BindView(R.id.lb_develop_lables) LabelsView mLbDevelopLables;
  @BindView(R.id.et_suggestion_input) EditText mEtSuggestionInput;
  @BindView(R.id.tv_suggestion_count) TextView mTvSuggestionCount;
  @BindView(R.id.tb_table) TableView mTbTable;
  @BindView(R.id.tv_complete_review) TextView mTvCompleteReview;
  @BindView(R.id.ll_root_view) LinearLayout mLlRootView;
  @BindView(R.id.tv_composition_type) TextView mTvCompositionType;
  @BindView(R.id.tv_view_name) TextView mTvViewName;
  @BindView(R.id.ll_name_container) LinearLayout mLlNameContainer;
  @BindView(R.id.tv_name_from) TextView mTvNameFrom;
  @BindView(R.id.tv_name_source) TextView mTvNameSource;
  @BindView(R.id.tv_name_content) TextView mTvNameContent;
  @BindView(R.id.ll_name_img_container) LinearLayout mLlNameImgContainer;
  @BindView(R.id.tv_composition_title) TextView mTvCompositionTitle;
  @BindView(R.id.tv_author) TextView mTvAuthor;
  @BindView(R.id.tv_author_from) TextView mTvAuthorFrom;
  @BindView(R.id.tv_composition_content) NoteView mTvCompositionContent;
  @BindView(R.id.layout_none) LinearLayout mLayoutNone;
  @BindView(R.id.tv_right_text) TextView mTvRightText;
  @BindView(R.id.ll_composition_number_view) LinearLayout mLlCompositionNumberView;
  /**
   * Labels for the name-material toggle: CLOSE_NAME while the panel is open, EXPAND_NAME while it
   * is closed.
   */
  @BindString(R.string.close_name) String CLOSE_NAME;
  @BindString(R.string.expand_name) String EXPAND_NAME;
  @BindString(R.string.essay_not_exist) String no_essay;
  @BindString(R.string.ok) String OK;
  @BindView(R.id.sv_scroll) ScrollView mSvScroll;
  /**
   * Draft-save popup. It is built on the first back press that has changes, reused after that, and
   * dismissed and cleared in onDestroy.
   */
  private CustomPopupWindow rightPopup;
  /**
   * Set by showCompositionDetail. The note list, the general comment, buildConclusion and the
   * recommend tip all read it, so they rely on the detail having been shown first.
   */
  private CompositionDetailInfo detailInfo;
  /**
   * Template annotation for the current user, created in initAnnotation. Each new selection
   * overwrites its text and range, and the add result gives it a server id before it is turned
   * into a note.
   */
  private CompositionAnnotation annotation;
  private List<CompositionAnnotation> annotations;
  /**
   * Set by showUserRelation; isClassTeacher reads it.
   */
  private UserRelationShip userRelation;
  /**
   * Baseline for hasChanges, in the order content, express, development, total. A -1 in a slot
   * means unscored. showCompositionUpdated replaces it with this reviewer's saved scores.
   */
  private int lastScores[] = new int[] { -1, -1, -1, -1 };
  /**
   * Baseline suggestion text compared by hasChanges. It stays empty until a saved conclusion by
   * the current user is shown.
   */
  private String lastProposal = "";

  /**
   * Builds the Dagger component from the app component and a ProfileModule bound to this view,
   * then injects this activity, which supplies mPresenter.
   */
  @Override public void setupActivityComponent(AppComponent appComponent) {
    DaggerReviewCompositionComponent.builder()
        .appComponent(appComponent)
        .profileModule(new ProfileModule(this))
        .build()
        .inject(this);
  }

  /**
   * Layout resource the base activity inflates for this screen.
   */
  @Override public int initView(Bundle bundle) {
    return R.layout.activity_review_composition;
  }

  /**
   * The listeners and the annotation template must exist before loading starts, because the
   * presenter's callbacks use both. The detail request is keyed by the autowired articleId.
   */
  @Override public void initData(Bundle bundle) {
    initListeners();
    initAnnotation();
    mPresenter.loadCompositionDetail(articleId);
  }

  @Override public void showLoading() {
    if (mLoadingView != null) mLoadingView.show();
  }

  @Override public void hideLoading() {
    if (mLoadingView != null) mLoadingView.hide();
  }

  @Override public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
  }

  @Override public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  @Override public void killMyself() {
    finish();
  }

  /**
   * Dismisses the popup so its window does not outlive the activity, and releases the note view
   * before the base teardown runs.
   */
  @Override protected void onDestroy() {
    if (rightPopup != null) {
      rightPopup.dismiss();
      rightPopup = null;
    }
    if (mTvCompositionContent != null) {
      mTvCompositionContent.release();
    }
    super.onDestroy();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Acts only on request code 1002 paired with result code 1001. A viewID of -1 means no note
    // key came back, so the pending selection in the note view is reset.
    if (requestCode == 1002 && resultCode == 1001) {
      int viewID = data.getIntExtra("viewID", -1);
      if (viewID == -1) {
        if (mTvCompositionContent != null) {
          mTvCompositionContent.reset();
        }
      } else {
        if (mTvCompositionContent != null) {
          String comment = data.getStringExtra("commentContent");
          int noteTag = data.getIntExtra("viewID", -1);
          // When is_edit is true, the returned text replaces the comment of the existing note
          // under that key, locally. Otherwise the text completes the template annotation and the
          // presenter adds it, and showAnnotationAdded later places the note under the same key.
          if (data.getBooleanExtra("is_edit", false)) {
            mTvCompositionContent.updateComment(comment, noteTag);
          } else {
            annotation.setContent(comment);
            mPresenter.addAnnotation(annotation, noteTag);
          }
        }
      }
    }
  }

  @OnClick({ R.id.tv_watch_note, R.id.tv_general_comment }) public void onViewClicked(View view) {
    // The note list receives the article id as text, mode 1 and whether the user is a class
    // teacher. The general comment screen receives every conclusion of the article.
    switch (view.getId()) {
      case R.id.tv_watch_note:
        AppRouter.openCompositionNoteList(detailInfo.getArticleId() + "", 1, isClassTeacher());
        break;
      case R.id.tv_general_comment:
        AppRouter.openReviewGeneralComment(detailInfo.getArticleConclusionList());
        break;
    }
  }

  /**
   * Name compositions show only the big type name and also load the topic detail for their naming
   * material. Other compositions show "big-small", so big type A with type B reads "A-B". The note
   * view is then set up so the current user can add notes inside the scroll view.
   */
  @Override public void showCompositionDetail(CompositionDetailInfo info) {
    detailInfo = info;
    updateGeneralCommentVisibility();
    if (info.isNameComposition()) {
      mTvCompositionType.setText(info.getBigTypeName());
      mPresenter.loadTopicDetail(info.getTypeId() + "");
    } else {
      mTvCompositionType.setText(info.getBigTypeName() + "-" + info.getTypeName());
    }
    mTvViewName.setVisibility(info.isNameComposition() ? View.VISIBLE : View.GONE);
    mTvCompositionTitle.setText(info.getTitle());
    mTvAuthor.setText(info.getNickname());
    mTvAuthorFrom.setText(info.getSchoolName());
    mTvCompositionContent.setContent(info.getContent());
    mTvCompositionContent.setCanAddNote(true);
    mTvCompositionContent.setNoteMode(1);
    mTvCompositionContent.setCurrentUserID(UserSession.getCurrentUserId());
    mTvCompositionContent.setParenteViewTag(mSvScroll);
    // The listener captures info, so a tap on the author opens that composition author's profile.
    mTvAuthor.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        AppRouter.openViewUserInfo(info.getUserId() + "");
      }
    });
  }

  @Override public void showAnnotations(List<CompositionAnnotation> annotations) {
    if (annotations != null && !annotations.isEmpty()) {
      // For a user who is not a class teacher, the iterator removes every annotation whose user id
      // differs from the session user's, which changes the passed list itself. A null or empty
      // list leaves the existing notes untouched.
      if (!isClassTeacher()) {//如果不是班主任，只保留我的批注
        Iterator<CompositionAnnotation> annoationIterator = annotations.iterator();
        int myId = UserSession.getUserMessage().getUserId();
        while (annoationIterator.hasNext()) {
          if (annoationIterator.next().getUserId() != myId) {
            annoationIterator.remove();
          }
        }
      }
      // Each remaining annotation becomes a NoteInfo, and the whole set replaces the note view's
      // notes.
      List<NoteInfo> notes = new ArrayList<>();
      for (CompositionAnnotation annotation : annotations) {
        notes.add(toNoteInfo(annotation));
      }
      mTvCompositionContent.setNoteInfos(notes);
    }
  }

  @Override public void showCompositionUpdated(CompositionDetailInfo info) {
    // Uses the first conclusion written by the current user to fill the table, the baselines and
    // the suggestion box, so hasChanges compares against saved values. If there is no such
    // conclusion, the table is reset and the baselines keep their previous values.
    List<CompositionConclusion> conclusionList = info.getArticleConclusionList();
    if (conclusionList != null && !conclusionList.isEmpty()) {
      for (CompositionConclusion conclusion : conclusionList) {
        if (UserSession.isCurrentUser(conclusion.getCommentMemberId())) {
          // The order matches getAllScores and validateScores: content, express, development,
          // total.
          lastScores = new int[] {
              conclusion.getBasicContentScore(), conclusion.getBasicExpressScore(),
              conclusion.getDevelomentScore(), conclusion.getArticleFraction()
          };
          mTbTable.setScores(lastScores);
          lastProposal = conclusion.getProposal();
          mEtSuggestionInput.setText(lastProposal);
          return;
        }
      }
    }
    mTbTable.resetScores();
  }

  @Override public void showTopicDetail(TopicDetail detail) {
    // A null detail hides and disables the toggle. Otherwise the panel starts expanded, so the tag
    // is true and the label is CLOSE_NAME, which is the state the toggle listener expects.
    if (detail == null) {
      mTvViewName.setEnabled(false);
      mTvViewName.setVisibility(View.GONE);
    } else {
      mLlNameContainer.setVisibility(View.VISIBLE);
      mTvViewName.setText(CLOSE_NAME);
      mTvViewName.setTag(true);
      mTvViewName.setVisibility(View.VISIBLE);
      mTvNameFrom.setText("@" + detail.getProvider() + "提供");
      mTvNameSource.setText(detail.getSource());
      mTvNameContent.setText(Html.fromHtml(detail.getContent()));
      // The picture field holds comma-separated URLs, and each one loads into the image-container
      // child at the same index. The container therefore needs at least as many ImageView children
      // as there are URLs. For example, "a,b" fills children 0 and 1, and a tap on child 1 opens
      // the photo viewer at index 1 of the full list.
      String pictures = detail.getPicture();
      if (!TextUtils.isEmpty(pictures)) {
        String[] imageUrls = pictures.split(",");

        if (imageUrls != null && imageUrls.length != 0) {
          mLlNameImgContainer.setVisibility(View.VISIBLE);
          final ArrayList<String> images = new ArrayList<>();
          images.addAll(Arrays.asList(imageUrls));
          for (int i = 0; i < imageUrls.length; i++) {
            ImageView image = (ImageView) mLlNameImgContainer.getChildAt(i);
            image.setVisibility(View.VISIBLE);
            com.brivator.bican.app.BCApplication.getImageLoader()
                .loadImage(this,
                    ImageConfigImpl.builder()
                        .url(imageUrls[i])
                        .imageView(image)
                        .build());
            // The index is kept in the view tag so the click listener knows which picture was
            // tapped.
            image.setTag(R.id.glide_index_id, i);
            image.setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                AppRouter.openPhotoPicker(ReviewCompositionActivity.this, images,
                    (Integer) v.getTag(R.id.glide_index_id));
              }
            });
          }
        } else {
          mLlNameImgContainer.setVisibility(View.GONE);
        }
      } else {
        mLlNameImgContainer.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Disables the name toggle and shows the empty-state layout.
   */
  @Override public void finishRefresh() {
    mTvViewName.setEnabled(false);
    mLayoutNone.setVisibility(View.VISIBLE);
  }

  @Override public void showResult(boolean result, String msg) {
    // Posts the article id under the "complete_review_article" tag for subscribers elsewhere,
    // finishes this screen, then opens the recommend tip with the title and id from detailInfo.
    if (result) {//完成评阅成功
      EventBus.getDefault().post(articleId + "", "complete_review_article");
      killMyself();
      AppRouter.openReviewRecommendTip(detailInfo.getTitle(), detailInfo.getArticleId());
    } else {
      showMessage(TextUtils.isEmpty(msg) ? "完成评阅失败" : msg);
    }
  }

  @Override public void showDeleteResult(boolean result, String msg) {
    // Closes the screen on success. On failure the screen stays open and shows the message, or a
    // fixed text when the message is empty.
    if (result) {//保存草稿成功
      killMyself();
    } else {
      showMessage(TextUtils.isEmpty(msg) ? "保存草稿失败" : msg);
    }
  }

  /**
   * Gives the template annotation its server id, then converts it into a note under the key the
   * note view assigned when commenting started.
   */
  @Override public void showAnnotationAdded(AddAnnotationResult result, int key) {
    showMessage("添加批注成功");
    annotation.setAnnotationId(result.getAnnotationId());
    mTvCompositionContent.addNote(toNoteInfo(annotation), key);
  }

  @Override public void showToastText(String msg) {
    showMessage(TextUtils.isEmpty(msg) ? "添加批注失败" : msg);
  }

  /**
   * Removes the note under the key that was passed to deleteAnnotation, and only on success.
   */
  @Override public void showCommentResult(boolean result, int key, String msg) {
    if (result) {
      showMessage("删除批注成功");
      mTvCompositionContent.removeNote(key);
    } else {
      showMessage(TextUtils.isEmpty(msg) ? "删除批注失败" : msg);
    }
  }

  @Override
  public void showLikeResult(boolean result, String msg) {
    // Only reports the outcome; no note changes here.
    if (result) {
      showMessage("修改批注成功");
    } else {
      showMessage(TextUtils.isEmpty(msg) ? "修改批注失败" : msg);
    }
  }

  @Override public void showUserRelation(UserRelationShip userRelationShip) {
    this.userRelation = userRelationShip;
  }

  @Override public void finishLoadMore() {
    // Tells the user the essay does not exist and closes the screen once they confirm.
    CommonDialogs.showMessageDialog(this, no_essay, "", new CommonDialogs.ConfirmClickListener() {
      @Override public void onConfirmClicked(View v) {
        killMyself();
      }
    }, false);
  }


  /**
   * 获取完成评阅内容建议
   */
  private CompositionConclusion buildConclusion() {
    // Label rows are joined with commas, so labels ["x","y"] become "x,y". Scores come from the
    // table in the order content, express, development, total.
    CompositionConclusion conclusion = new CompositionConclusion();
    conclusion.setArticleId(detailInfo.getArticleId());
    conclusion.setProposal(mEtSuggestionInput.getText().toString());
    List<String> contentLables = mLbContentLables.getLabels();
    List<String> expressLables = mLbExpressLables.getLabels();
    List<String> developLables = mLbDevelopLables.getLabels();

    String contentLevel = StringUtils.join(contentLables, ",");
    String expressLevel = StringUtils.join(expressLables, ",");
    String developLevel = StringUtils.join(developLables, ",");

    conclusion.setBasicLevel(contentLevel);
    conclusion.setExpressLevel(expressLevel);
    conclusion.setDevelopmentLevel(developLevel);
    int[] scores = mTbTable.getAllScores();
    conclusion.setBasicContentScore(scores[0]);
    conclusion.setBasicExpressScore(scores[1]);
    conclusion.setDevelomentScore(scores[2]);
    conclusion.setArticleFraction(scores[3]);
    return conclusion;
  }

  /**
   * 获取自己的标注
   */
  private List<CompositionAnnotation> buildAnnotations() {
    // Only the current user's notes are collected, and each is converted back into an annotation
    // for submission.
    List<NoteInfo> nodeInfos = mTvCompositionContent.getMyNoteInfo();
    List<CompositionAnnotation> annotations = new ArrayList<>();
    for (NoteInfo noteInfo : nodeInfos) {
      annotations.add(toAnnotation(noteInfo));
    }
    return annotations;
  }

  private void updateGeneralCommentVisibility() {
    if (isClassTeacher()) {
      mTvGeneralComment.setVisibility(View.VISIBLE);
    } else {
      mTvGeneralComment.setVisibility(View.GONE);
    }
  }

  private boolean isClassTeacher() {
    // Depends on showUserRelation having stored the relation before this is called.
    return userRelation.isClassTeacher();
  }


  private void initListeners() {
    // Starting a comment copies the selected text and its start and end offsets into the template,
    // then opens the comment screen with no existing note. The result comes back to
    // onActivityResult with the same key.
    mTvCompositionContent.setStartToCommentListener(new NoteView.StartToCommentListener() {
      @Override public void onStartComment(int key, SelectionInfo info) {
        Timber.d("goToComment" + info.toString());
        annotation.setSourceTxt(info.getSelectionContent());
        annotation.setStartTxt(info.getStart());
        annotation.setEndTxt(info.getEnd());
        AppRouter.openAddReviewComment(info.getSelectionContent(), null,
            ReviewCompositionActivity.this, key, 0);
      }

      // Editing opens the same screen with the user's existing note, and the key lets
      // onActivityResult update that note.
      @Override public void onPrimaryAction(int key) {//编辑
        NoteInfo noteInfo = mTvCompositionContent.findUserNote(key);
        if (noteInfo == null) {
          showMessage("编辑失败");
        } else {
          AppRouter.openAddReviewComment(noteInfo.getNoteDetailInfo().getSelectedContent(),
              noteInfo, ReviewCompositionActivity.this, key, 0);
        }
      }

      // Deleting sends the annotation id as text together with the key, and showCommentResult
      // removes the note by that key.
      @Override public void onSecondaryAction(int key) {
        NoteInfo noteInfo = mTvCompositionContent.findUserNote(key);
        if (noteInfo == null) {
          showMessage("删除失败");
        } else {
          mPresenter.deleteAnnotation(noteInfo.getAnnotationId() + "", key);
        }
      }
    });

    // The tag holds the expanded state, and the first click with no tag expands the panel. Later
    // clicks flip the state, so a tag of true collapses the panel and shows EXPAND_NAME.
    mTvViewName.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Object tag = v.getTag();
        boolean expanded = true;
        if (tag != null) {
          expanded = !(boolean) v.getTag();
        }
        mLlNameContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
        mTvViewName.setText(expanded ? CLOSE_NAME : EXPAND_NAME);
        v.setTag(expanded);
      }
    });

    // throttleFirst drops extra taps within one second, so one burst of taps sends one submission,
    // and only after the scores pass validation.
    Observable<Object> completeObserable = RxView.clicks(mTvCompleteReview);
    completeObserable.throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(new Consumer<Object>() {
          @Override public void accept(Object o) throws Exception {
            if (validateScores()) {//验证评分是否正确
              mPresenter.submitConclusionAndAnnotations(buildConclusion(), buildAnnotations(),
                  invitedId,
                  articleId);
            }
          }
        });


    Observable<Object> backObservable = RxView.clicks(mBack);
    backObservable.throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(new Consumer<Object>() {
          @Override public void accept(Object o) throws Exception {
            onBackPressed();
          }
        });

    // The right-hand action asks for confirmation first, because the prompt says a submitted
    // review cannot be withdrawn.
    Observable<Object> compleObservable = RxView.clicks(mTvRightText);
    compleObservable.throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(new Consumer<Object>() {
          @Override public void accept(Object o) throws Exception {
            if (validateScores()) {//验证评分是否正确
              CommonDialogs.showConfirmDialog(ReviewCompositionActivity.this,
                  "评阅提交后不能撤回哦,您确定完成吗？",
                  "", new CommonDialogs.ConfirmClickListener() {
                    @Override public void onConfirmClicked(View v) {
                      mPresenter.submitConclusionAndAnnotations(buildConclusion(),
                          buildAnnotations(), invitedId, articleId);
                    }
                  });
            }
          }
    });
    // The counter is hidden below 50 characters. From 50 to 500 it shows "n/500" with n in the
    // highlight color, and above 500 n uses the second color; the markers "<>" delimit the colored
    // part. For example, 120 characters show "120/500" with 120 colored.
    RxTextView.textChanges(mEtSuggestionInput).subscribe(new Consumer<CharSequence>() {
      @Override public void accept(CharSequence charSequence) throws Exception {
        if (charSequence.length() < 50) {
          mTvSuggestionCount.setVisibility(View.INVISIBLE);
        } else if (charSequence.length() <= 500) {
          CharSequence countSpan =
              ColorTextBuilder.from("<" + charSequence.length() + ">/500").markers("<>")
                  .highlightColor(ContextCompat.getColor(ReviewCompositionActivity.this, R.color.color_f75093ff))
                  .normalColor(ContextCompat.getColor(ReviewCompositionActivity.this, R.color.color_9f9f9f))
                  .build();
          mTvSuggestionCount.setText(countSpan);
          mTvSuggestionCount.setVisibility(View.VISIBLE);
        } else {
          CharSequence countSpan =
              ColorTextBuilder.from("<" + charSequence.length() + ">/500").markers("<>")
                  .highlightColor(ContextCompat.getColor(ReviewCompositionActivity.this, R.color.color_dd0000))
                  .normalColor(ContextCompat.getColor(ReviewCompositionActivity.this, R.color.color_9f9f9f))
                  .build();
          mTvSuggestionCount.setText(countSpan);
          mTvSuggestionCount.setVisibility(View.VISIBLE);
        }
      }
    });

    // Each score change rebuilds the three label rows from the label sets at positions 0, 1 and 2
    // (content, express, development). A null set, or a set without labels, clears its row.
    mTbTable.setOnTableScoreChanged(new TableView.ScoreChangeListener() {
      @Override
      public void onScoreChanged(int index, int[] result, TableViewLableTypeEntity[] lables) {
        TableViewLableTypeEntity contentLables = lables[0];
        TableViewLableTypeEntity expressLables = lables[1];
        TableViewLableTypeEntity developLables = lables[2];

        List<String> contentLablesNames = new ArrayList<>();
        if (contentLables != null && contentLables.getLables() != null) {
          List<TableViewLableChildEntity> modals = contentLables.getLables();
          for (TableViewLableChildEntity modal : modals) {
            contentLablesNames.add(modal.getDescription());
          }
          mLbContentLables.setLabels(contentLablesNames);
        } else {
          mLbContentLables.setLabels(null);
        }

        List<String> expressLablesName = new ArrayList<>();
        if (expressLables != null && expressLables.getLables() != null) {
          List<TableViewLableChildEntity> modals = expressLables.getLables();
          for (TableViewLableChildEntity modal : modals) {
            expressLablesName.add(modal.getDescription());
          }
          mLbExpressLables.setLabels(expressLablesName);
        } else {
          mLbExpressLables.setLabels(null);
        }

        List<String> developLablesName = new ArrayList<>();
        if (developLables != null && developLables.getLables() != null) {
          List<TableViewLableChildEntity> modals = developLables.getLables();
          for (TableViewLableChildEntity modal : modals) {
            developLablesName.add(modal.getDescription());
          }
          mLbDevelopLables.setLabels(developLablesName);
        } else {
          mLbDevelopLables.setLabels(null);
        }
      }
    });
  }

  /**
   * 验证分数是否可提交
   * 总分必须填写；内容、表达、发展分数要么全部填写，要么全部不填；
   * 全部填写时，三者之和须与总分相等
   */
  private boolean validateScores() {
    // For example, with a total of 90 and parts 30, 30 and 25, the sum of 85 fails. Parts -1, -1,
    // -1 with a total of 90 pass. Parts 30, -1, -1 ask for the express score. The sum check
    // applies only when all three parts are set.
    boolean result = false;
    if (mTbTable.getAllScores()[3] < 0) {//总分
      showMessage("请给文章评分");
    } else if (!((mTbTable.getAllScores()[0] >= 0 && mTbTable.getAllScores()[1] >= 0
        && mTbTable.getAllScores()[2] >= 0) || (mTbTable.getAllScores()[0] < 0
        && mTbTable.getAllScores()[1] < 0
        && mTbTable.getAllScores()[2] < 0))) {
      if (mTbTable.getAllScores()[0] < 0) {
        showMessage("请给内容评分");
      } else if (mTbTable.getAllScores()[1] < 0) {
        showMessage("请给表达评分");
      } else if (mTbTable.getAllScores()[2] < 0) {
        showMessage("请给发展评分");
      }
    } else if (mTbTable.getAllScores()[0] >= 0
        && mTbTable.getAllScores()[1] >= 0
        && mTbTable.getAllScores()[2] >= 0
        && mTbTable.getAllScores()[0]
        + mTbTable.getAllScores()[1]
        + mTbTable.getAllScores()[2]
        != mTbTable.getAllScores()[3]) {
      showMessage("内容,表达,发展分数之和与总分不一致");
    } else {
      result = true;
    }
    return result;
  }

  private boolean hasChanges() {
    // Arrays.equals compares element by element. For example, a baseline of {-1,-1,-1,-1} against
    // a table with a total of 80 counts as a change, and so does any difference in the suggestion
    // text. Annotations are not part of this check.
    int currentsScores[] = mTbTable.getAllScores();
    String currentPro = mEtSuggestionInput.getText().toString();
    return !Arrays.equals(lastScores, currentsScores) || !(lastProposal.equals(currentPro));
  }

  /**
   * Copies the offsets and the id onto the note, and the comment, source text, author and date
   * onto its detail, which the note view uses to render it.
   */
  private NoteInfo toNoteInfo(CompositionAnnotation annotation) {
    NoteInfo info = new NoteInfo();
    info.setStartOffSet(annotation.getStartTxt());
    info.setEndOffSet(annotation.getEndTxt());
    info.setAnnotationId(annotation.getAnnotationId());
    NoteDetailInfo detailInfo = new NoteDetailInfo();
    detailInfo.setComment(annotation.getContent());
    detailInfo.setSelectedContent(annotation.getSourceTxt());
    detailInfo.setUserId(annotation.getUserId());
    detailInfo.setSendDate(annotation.getSendDate());
    detailInfo.setFirstname(annotation.getFirstname());
    detailInfo.setNickname(annotation.getNickname());
    detailInfo.setRoleType(annotation.getRole());
    info.setNoteDetailInfo(detailInfo);
    return info;
  }

  /**
   * A null note gives an empty annotation. Only the id, comment, range and source text are copied,
   * not the author fields.
   */
  private CompositionAnnotation toAnnotation(NoteInfo note) {
    CompositionAnnotation annotation = new CompositionAnnotation();
    if (note != null) {
      annotation.setAnnotationId(note.getAnnotationId());
      annotation.setContent(note.getNoteDetailInfo().getComment());
      annotation.setStartTxt(note.getStartOffSet());
      annotation.setEndTxt(note.getEndOffSet());
      annotation.setSourceTxt(note.getNoteDetailInfo().getSelectedContent());
    }
    return annotation;
  }

  /**
   * Filled once with the article id and the current user's identity. parseInt throws for a null or
   * non-numeric articleId, and checkNotNull throws when there is no user message.
   */
  private void initAnnotation() {
    annotation = new CompositionAnnotation();
    annotation.setArticleId(Integer.parseInt(articleId));
    UserMessage message = UserSession.getUserMessage();
    Preconditions.checkNotNull(message);
    annotation.setNickname(message.getNickname());
    annotation.setFirstname(message.getFirstName());
    annotation.setUserId(message.getUserId());
    annotation.setRole(message.getRoleType());
  }

  /**
   * EventBus subscriber for deletions made on another screen. It maps the annotation id to a key,
   * and a key of -1 means the note is not shown, so nothing happens.
   */
  @Subscriber(tag = "review_delete_note") public void deleteNote(int annotationID) {
    int key = mTvCompositionContent.findKeyByAnnotationId(annotationID);
    if (key != -1) {
      mTvCompositionContent.removeNote(key);
    }
  }

  /**
   * Same lookup for edits made elsewhere; only the comment text of the matching note is updated.
   */
  @Subscriber(tag = "review_alter_note") public void alterData(NoteInfo info) {
    int key = mTvCompositionContent.findKeyByAnnotationId(info.getAnnotationId());
    if (key != -1) {
      mTvCompositionContent.updateComment(info.getNoteDetailInfo().getComment(),key);
    }
  }

  /**
   * 展示是否保存草稿的弹窗
   */
  private void showRightPopup() {
    // The first call inflates the layout, hides the delete option and relabels the prompt and
    // confirm button. Later calls reuse the same window.
    if (rightPopup == null) {
      final View customContent = LayoutInflater.from(this)
          .inflate(R.layout.composition_right_popup_window, null);
      rightPopup = CustomPopupWindow.builder(this)
          .contentView(customContent)
          .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
            @Override public void initPopupView(View contentView) {
              TextView tvInvited = (TextView) contentView.findViewById(R.id.tv_invited);
              TextView tvEdit = (TextView) contentView.findViewById(R.id.edit_composition);
              View delete = contentView.findViewById(R.id.delete_composition);
              delete.setVisibility(View.GONE);
              TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancle);
              tvInvited.setText("是否保存草稿");
              tvCancel.setOnClickListener(clickListener);
              tvEdit.setText(OK);
              tvEdit.setOnClickListener(clickListener);
            }

            // This field is initialized while the listener object is constructed, so it is already
            // set when the builder calls initPopupView. Save submits a draft through
            // submitConclusion, and cancel finishes without saving.
            private View.OnClickListener clickListener = new View.OnClickListener() {
              @Override public void onClick(View v) {
                switch (v.getId()) {
                  case R.id.edit_composition://保存
                    mPresenter.submitConclusion(buildConclusion(), buildAnnotations());
                    break;
                  case R.id.tv_cancle:
                    killMyself();
                    break;
                }
              }
            };
          })
          .parentView(mBack)
          .animationStyle(R.style.dialog_anim)
          .isOutsideTouch(false)
          .windowAlpha(0.8f)
          .isHeightWrap(true)
          .isWidthWrap(false)
          .build();
    }
    rightPopup.showWindowBottom();
  }

  @Override public void onBackPressed() {
    // Leaves normally when the scores and suggestion match the baselines; otherwise shows the
    // draft popup.
    if (hasChanges()) {
      showRightPopup();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Binds the views and strings to the fields after the base creation step.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }
}

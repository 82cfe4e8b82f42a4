/*
 * Drives the article detail screen: it fetches an article and one page of its comments together,
 * merges them, pushes the result to the view and tracks which comment page to ask for next. The
 * inherited pageNumber and pageSize fields hold the paging state. loadArticleDetail reads
 * pageNumber to build the request and moves it forward only after a page arrives that reports more
 * pages. deleteCollection and submitComment each send one request and report the outcome to the
 * view. The remaining public methods only hand back the model's observables.
 */
package com.brivator.bican.mvp.famousarticle.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.brivator.bican.app.UserSession;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.famous.article.ArticleDetailContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.TeacherFamousArticleDetailEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;
import com.brivator.bican.mvp.presenter.comment.CommentPresenter;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ArticleDetailPresenter extends CommentPresenter<ArticleDetailContract.Model, ArticleDetailContract.View2> {

    /**
     * Every dependency goes straight to CommentPresenter, and this class adds no fields of its
     * own, so paging state and the view reference live in the parent.
     */
    @Inject
    public ArticleDetailPresenter(ArticleDetailContract.Model model, ArticleDetailContract.View2 rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }

    /**
     * This method and the four after it return the model's observable as is. No subscription or
     * lifecycle binding happens here, so the caller must subscribe and bind it.
     */
    public Observable<BaseJson<BasePage<CompositionCommentListEntity>>> getComments(HashMap<String, String> map) {
        return ((ArticleDetailContract.Model) mModel).getCompositionComments(map);
    }

    public Observable<BaseJson> getArticleStatus(String articleId) {
        return ((ArticleDetailContract.Model) mModel).removeComment(articleId);
    }

    public Observable<BaseJson<Integer>> getCollectCount(String articleId, String articleType) {
        return ((ArticleDetailContract.Model) mModel).praiseComment(articleId, articleType);
    }

    public Observable<BaseJson<Integer>> getStatistics(String articleId, String articleType, String userId) {
        return ((ArticleDetailContract.Model) mModel).addComment(articleId, articleType, userId);
    }

    public Observable<BaseJson> getCommentsPage(String articleId, int pageStart) {

        // pageStart is sent as its decimal string, so 2 becomes "2".
        return ((ArticleDetailContract.Model) mModel).collectArticle(articleId, pageStart + "");
    }

    public Observable<BaseJson> getFollowStatus(String memberId, String teachMemberId) {
        return ((ArticleDetailContract.Model) mModel).updateArticleStatus(memberId, teachMemberId);
    }

    /**
     * isRefresh restarts paging from page 1. Otherwise the request uses whatever page the last
     * successful load moved to. showLoading is passed to the subscriber to decide whether a
     * loading indicator appears.
     */
    public void loadArticleDetail(String articleId, final boolean isRefresh, boolean showLoading) {
        HashMap<String, String> map = new HashMap<>();
        if (isRefresh) {
            pageNumber = 1;
        }
        // Paging values go in as strings. With pageNumber 2 and pageSize 10, the map holds
        // pageStart "2" and pageRows "10".
        map.put("pageStart", pageNumber + "");

        map.put("pageRows", pageSize + "");
        map.put("articleId", articleId);
        // 文章详情与评论列表合并为一个结果
        Observable.combineLatest(((ArticleDetailContract.Model) mModel).getArticleDetail(articleId),
                ((ArticleDetailContract.View2) mRootView).requestCommentList(map), new BiFunction() {

                    // combineLatest only calls this once both the article source and the view's
                    // comment request have emitted. Until then the view gets nothing. A later
                    // emission from either source triggers another merge with the other source's
                    // latest value.
                    @Override
                    public Object apply(Object o, Object o2) throws Exception {
                        return mergeArticleAndComments((BaseJson<TeacherFamousArticleDetailEntity>) o, (BaseJson<BasePage<CompositionCommentListEntity>>) o2);
                    }

                    // The article response is what gets returned in every case, so a failed
                    // comment request still lets the article through, just without comments or
                    // page info attached. Comments are attached only when both responses succeed
                    // and the article data is non-null.
                    public BaseJson<TeacherFamousArticleDetailEntity> mergeArticleAndComments(BaseJson<TeacherFamousArticleDetailEntity> articleDetailBaseJson
                            , BaseJson<BasePage<CompositionCommentListEntity>> commentsBaseJson) throws Exception {
                        if (articleDetailBaseJson.isSuccess() && commentsBaseJson.isSuccess()) {
                            TeacherFamousArticleDetailEntity articleDetailEntity = articleDetailBaseJson.getData();
                            if (articleDetailEntity != null) {
                                BasePage<CompositionCommentListEntity> basePage = commentsBaseJson.getData();
                                articleDetailEntity.setCompositionCommentListEntities(basePage.getList());
                                articleDetailEntity.setPages(basePage.getPages());
                            }
                        }
                        return articleDetailBaseJson;
                    }
                }).compose(RxLifecycleUtils.bindLifecycle(mRootView)).subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, showLoading) {
            @Override
            public void onNext(Object o) {
                handleArticleDetailResult((BaseJson<TeacherFamousArticleDetailEntity>) o);
            }

            // An empty title is treated the same as missing data: the loading indicator is hidden
            // and nothing is shown. Every branch, failures included, ends by stopping the refresh
            // indicator.
            public void handleArticleDetailResult(BaseJson<TeacherFamousArticleDetailEntity> result) {
                if (result.isSuccess()) {
                    TeacherFamousArticleDetailEntity data = result.getData();

                    if (data == null || TextUtils.isEmpty(data.getTitle())) {
                        ((ArticleDetailContract.View2) ArticleDetailPresenter.this.mRootView).hideLoading();
                    } else {
                        List<CompositionCommentListEntity> comments = data.getCompositionCommentListEntities();

                        ((ArticleDetailContract.View2) ArticleDetailPresenter.this.mRootView).showArticleDetail(data);

                        ((ArticleDetailContract.View2) ArticleDetailPresenter.this.mRootView).showComments(comments, isRefresh);

                        // Paging moves forward only when this page had comments and the server
                        // reports more pages than the one just loaded. With pageCount 3 and
                        // pageNumber 1, pageNumber becomes 2 and more loading stays enabled; with
                        // pageNumber 3, setNoMore2(true) ends it.
                        if (comments != null && comments.size() > 0 && data.getPages().getPageCount() > ArticleDetailPresenter.this.pageNumber) {
                            ArticleDetailPresenter.this.pageNumber++;
                            ((ArticleDetailContract.View2) ArticleDetailPresenter.this.mRootView).setNoMore2(false);
                        } else {
                            ((ArticleDetailContract.View2) ArticleDetailPresenter.this.mRootView).setNoMore2(true);
                        }
                    }

                } else if (result.isUnSuccessWith2005()) {
                    ((ArticleDetailContract.View2) ArticleDetailPresenter.this.mRootView).hideLoading();
                }
                ((ArticleDetailContract.View2) ArticleDetailPresenter.this.mRootView).stopRefreshing();

            }

        });
    }

    /**
     * Ids of zero or below are ignored, with no request and no callback to the view. For any
     * response the view gets its success flag and message. For a thrown error it gets false and
     * the exception message, after the subscriber's own error handling has run.
     */
    public void deleteCollection(int collectId) {
        //取消收藏,需要收藏id
        if (collectId > 0) {
            ((ArticleDetailContract.Model) mModel).deleteArticle(collectId + "").compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                @Override
                public void onNext(Object o) {
                    handleDeleteResult((BaseJson) o);
                }

                public void handleDeleteResult(BaseJson result) {
                    ((ArticleDetailContract.View2) ArticleDetailPresenter.this.mRootView).showDeleteResult(result.isSuccess(), result.getMsg());
                }

                @Override
                public void onError(Throwable e1) {
                    super.onError(e1);
                    ((ArticleDetailContract.View2) ArticleDetailPresenter.this.mRootView).showDeleteResult(false, e1.getMessage());
                }
            });
        }
    }

    /**
     * Builds the request from the arguments, the current user's id from UserSession and a fixed
     * articleType of "4", with numbers sent as decimal strings. A loading indicator is shown, and
     * the response's flag and message go to the view's onCollectResult.
     */
    public void submitComment(int articleId, int collectionType, String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("articleId", articleId + "");
        map.put("collectionType", collectionType + "");
        map.put("articleType", "4");
        map.put("content", content);
        map.put("memberId", UserSession.getUserId() + "");
        ((ArticleDetailContract.Model) mModel).submitArticle(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
            @Override
            public void onNext(Object o) {
                handleCommentResult((BaseJson) o);
            }

            public void handleCommentResult(BaseJson result) {
                ((ArticleDetailContract.View2) ArticleDetailPresenter.this.mRootView).onCollectResult(result.isSuccess(), result.getMsg());
            }
        });
    }


}

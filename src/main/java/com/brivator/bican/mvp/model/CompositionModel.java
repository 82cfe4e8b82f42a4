/*
 * Serves the composition screens' data: each method forwards its arguments to a CompositionApi or
 * MainApi endpoint obtained from the repository manager and returns the resulting observable.
 * Detail and comment-page reads go through ArticleCacheProviders, which receives the network
 * observable, a key built from the request parameters and an eviction flag taken from current
 * connectivity. Most calls do their work on the IO scheduler and deliver on the Android main
 * thread. The Application feeds the connectivity check and Gson serialises the save parameters for
 * logging, so both are needed until onDestroy clears them.
 */
package com.brivator.bican.mvp.model;

import timber.log.Timber;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.CompositionContract;
import com.brivator.bican.mvp.model.api.cache.ArticleCacheProviders;
import com.brivator.bican.mvp.model.api.CompositionApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionDetailInfo;
import com.brivator.bican.mvp.model.entity.wirte.SaveArticalResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.EvictProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CompositionModel extends com.jess.arms.mvp.BaseModel implements CompositionContract.Model {
    /**
     * Read only by saveArticle to log its parameters; null after onDestroy.
     */
    private com.google.gson.Gson gson;
    /**
     * Read by the connectivity checks in the cached reads; null after onDestroy.
     */
    private Application application;

    @Inject
    public CompositionModel(IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * 获取范文的详细信息
     */
    @Override
    public Observable<BaseJson<CompositionDetailInfo>> getCompositionDetail(String compositionId) {
        // The key map mirrors the arguments sent to getArticleV4Cache ("1" and "0"), so a cached
        // detail is found again only for the same compositionId with those two flags.
        HashMap<String, String> map = new HashMap<>();
        map.put("compositionId", compositionId);
        map.put("isAll", "1");
        map.put("isComment", "0");
        // When the device is online the EvictProvider flag is true, so RxCache drops the stored
        // entry and fetches from the network; offline the flag is false and the stored entry for
        // this key can be returned instead.
        return mRepositoryManager.obtainCacheService(ArticleCacheProviders.class).getCompositionDetail(
                mRepositoryManager.obtainRetrofitService(CompositionApi.class)
                        .getArticleV4Cache(compositionId, "1", "0"),
                new io.rx_cache2.DynamicKey(map),
                new EvictProvider(com.jess.arms.utils.DeviceUtils.netIsConnected(application))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取评论页数据
     */
    @Override
    public Observable<BaseJson<BasePage<CompositionCommentListEntity>>> getCommentPage(HashMap<String, String> map) {
        // The caller's map is both the request query and the DynamicKey, so each distinct set of
        // parameters, such as another page number, gets its own cache entry.
        return mRepositoryManager.obtainCacheService(ArticleCacheProviders.class).getCommentList(
                mRepositoryManager.obtainRetrofitService(CompositionApi.class)
                        .getCommentListCache(map),
                new io.rx_cache2.DynamicKey(map),
                new EvictProvider(com.jess.arms.utils.DeviceUtils.netIsConnected(application))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 更改范文的状态
     */
    @Override
    public Observable<BaseJson> updateCompositionStatus(String compositionId, int status) {
        // Sends compositionId and status to CompositionApi.praiseArticle, without caching.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).praiseArticle(compositionId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 喜欢或者不喜欢评论
     */
    @Override
    public Observable<BaseJson> setCommentLikeState(String commentId, int state) {
        // Sends commentId and state to CompositionApi.collectArticle.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).collectArticle(commentId, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<Integer>> getCompositionCount(String conclusionId, String type) {
        // Forwards conclusionId and type to CompositionApi.addComment and yields the Integer
        // carried in its response.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).addComment(conclusionId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<Integer>> getCompositionStatistics(String conclusionId, String type, String userId) {
        // Like getCompositionCount but also passes userId, through CompositionApi.replyComment.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).replyComment(conclusionId, type, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteComposition(String compositionId) {
        // Sends compositionId to CompositionApi.removeComment.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).removeComment(compositionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteComment(String commentId, String userId) {
        // Sends commentId and userId to CompositionApi.gradeConclusion.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).gradeConclusion(commentId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消关注
     */
    @Override
    public Observable<BaseJson> cancelFollow(String userId) {
        // Sends userId to CompositionApi.deleteArticle.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).deleteArticle(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> removeRecommend(String compositionId) {
        // Sends compositionId to CompositionApi.recommendArticle.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).recommendArticle(compositionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存文章
     */
    @Override
    public Observable<BaseJson<SaveArticalResult>> saveArticle(
            int bigTypeId,
            String typeId,
            int parentId,
            String title,
            String summary,
            String content,
            String statementCount,
            int status,
            int joinId) {

        // Every value is sent as a string: ints are turned into text with + "", so bigTypeId 3
        // becomes "3", and a null statementCount becomes "null" under the key wordCount.
        Map<String, String> saveArticalParams = new HashMap<>();
        saveArticalParams.put("bigTypeId", bigTypeId + "");
        saveArticalParams.put("typeId", typeId);
        saveArticalParams.put("parentId", parentId + "");
        saveArticalParams.put("title", title);
        saveArticalParams.put("summary", summary);
        saveArticalParams.put("content", content);
        saveArticalParams.put("wordCount", statementCount + "");
        saveArticalParams.put("status", status + "");
        // joinId is sent under the key articleId.
        saveArticalParams.put("articleId", joinId + "");
        // Logs the whole parameter map as JSON at error level under the tag saveArticalParams;
        // this needs gson, so calling saveArticle after onDestroy throws a NullPointerException.
        Timber.tag("saveArticalParams").e(gson.toJson(saveArticalParams));
        return mRepositoryManager.obtainRetrofitService(MainApi.class).saveArticle(saveArticalParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<List<InvitedReport>>> getInvitedReports(int articleId) {
        // No schedulers are applied here, so the thread the request runs and delivers on is left
        // to the returned observable and whoever subscribes to it.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getArticleInviteUsers(articleId);
    }

    @Override
    public Observable<BaseJson> submitComment(HashMap<String, String> map) {
        // Forwards the caller's map unchanged to MainApi.insertCollectionStatement.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).insertCollectionStatement(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<List<FoundCompositonListEntity>>> getRecommendList(String compositionId) {
        // Asks CompositionApi.getRecommendListBySystem for the list tied to compositionId, without
        // caching.
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class).getRecommendListBySystem(
                compositionId) .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

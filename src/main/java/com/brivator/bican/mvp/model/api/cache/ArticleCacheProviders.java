/*
 * Declares RxCache providers. Each method pairs a source Observable with a cache record: a call
 * gets the stored record while one exists, and otherwise subscribes to the passed Observable and
 * stores what it emits. The @ProviderKey string names the cache bucket and repeats the matching
 * relative path in ApiEndpoints, so a bucket can be traced to its endpoint. A DynamicKey splits
 * one bucket into separate records, for example one per page or per id. The evict argument decides
 * whether stored data is dropped before the call.
 */
package com.brivator.bican.mvp.model.api.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.CompositionNoteListEntity;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.NoticePage;
import com.brivator.bican.mvp.model.entity.TaskDescriptionJson;
import com.brivator.bican.mvp.model.entity.annotation.AnnotationUserListEntity;
import com.brivator.bican.mvp.model.entity.banner.BannerDetailInfo;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;
import com.brivator.bican.mvp.model.entity.cache.AnnotationUserListCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.BannerDetailInfoCache;
import com.brivator.bican.mvp.model.entity.cache.BannerListCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.BulletinCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.CompositionCommentListCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.CompositionDetailInfoCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.CompositionListCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.CompositionNoteListCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.FreeWriteCategoryCache;
import com.brivator.bican.mvp.model.entity.cache.FreeWriteCategoryDetailCache;
import com.brivator.bican.mvp.model.entity.cache.NoticePageCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.TaskListCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.TeacherTaskListCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.TopicWriteCache;
import com.brivator.bican.mvp.model.entity.message.BulletinEntity;
import com.brivator.bican.mvp.model.entity.task.TaskListEntity;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionDetailInfo;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategoryDetail;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.ProviderKey;

import java.util.List;

/**
 * 缓存接口provider
 */

public interface ArticleCacheProviders {


    /**
     * Records are kept per DynamicKey inside the article/list bucket, so keying by page number
     * keeps page 1 and page 2 apart. An EvictProvider created with true drops every record in the
     * bucket, not only the one for this key.
     */
    @ProviderKey("article/list")
    Observable<BaseJson<BasePage<FoundCompositonListEntity>>> getArticleList(
                            Observable<CompositionListCacheEntity> compositionList,
                            DynamicKey dynamicKey,
                            EvictProvider evictProvider);


    /**
     * There is no DynamicKey, so the whole banner list is one record for this provider, and an
     * evicting call replaces all of it.
     */
    @ProviderKey("sys/getBannerList")
    Observable<BaseJson<List<BannerSimpleInfo>>> getBannerList(
                Observable<BannerListCacheEntity> bannerListCacheEntity,
                EvictProvider evictProvider
                );

    /**
     * Each banner detail is stored under its own DynamicKey in the sys/getBannerById bucket, the
     * same string as ApiEndpoints.SYS_BANNER_BY_ID.
     */
    @ProviderKey("sys/getBannerById")
    Observable<BaseJson<BannerDetailInfo>> getBannerById(
                Observable<BannerDetailInfoCache> bannerDetailInfoCache,
                DynamicKey dynamicKey,
                EvictProvider evictProvider
                );

    @ProviderKey("articleType/list")
    Observable<BaseJson<List<FreeWriteCategory>>> getArticleTypeList(
                Observable<FreeWriteCategoryCache> freeWriteCategoryCache,
                EvictProvider evictProvider
                );

    @ProviderKey("articleType/get")
    Observable<BaseJson<FreeWriteCategoryDetail>> getArticleType(
            Observable<FreeWriteCategoryDetailCache> freeWriteCategoryDetailCache,
            DynamicKey dynamicKey,
            EvictProvider evictProvider
    );

    @ProviderKey("proposition/listByActivity")
    Observable<BaseJson<List<TopicWrite>>> getPropositionListByActivity(
            Observable<TopicWriteCache> propositionListCache,
            EvictDynamicKey evictDynamicKey
    );


    @ProviderKey("task/teacherList")
    Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherTaskList(
            Observable<TeacherTaskListCacheEntity> teacherTaskListCache,
            DynamicKey dynamicKey,
            EvictProvider evictProvider
    );


    /**
     * This is the only provider whose result is TaskDescriptionJson itself rather than a BaseJson
     * wrapper, the same type as its source Observable.
     */
    @ProviderKey("task/getTaskDescription")
    Observable<TaskDescriptionJson> getTaskDescription(
            Observable<TaskDescriptionJson> taskDescription,
            DynamicKey dynamicKey,
            EvictProvider evictProvider
            );


    /**
     * The key matches ApiEndpoints.MESSAGE_MESSAGE_LIST, not MESSAGE_LIST, which differs from it
     * only in the last segment.
     */
    @ProviderKey("message/messagelist")
    Observable<BaseJson<NoticePage>> getMessageList(
            Observable<NoticePageCacheEntity> noticePage,
            DynamicKey dynamicKey,
            EvictProvider evictProvider
    );

    @ProviderKey("bulletin/list")
    Observable<BaseJson<BasePage<BulletinEntity>>> getBulletinList(
            Observable<BulletinCacheEntity> bulletinCacheEntity,
            DynamicKey dynamicKey,
            EvictProvider evictProvider
    );

    @ProviderKey("task/studentList")
    Observable<BaseJson<BasePage<TaskListEntity>>> getStudentTaskList(
            Observable<TaskListCacheEntity> taskListCache,
            DynamicKey dynamicKey,
            EvictProvider evictProvider
    );

    /**
     * getArticleDetail and getCompositionDetail return the same result type but use different
     * keys, article/get and article/version4/get. Evicting one therefore leaves the other's
     * records in place.
     */
    @ProviderKey("article/get")
    Observable<BaseJson<CompositionDetailInfo>> getArticleDetail(
            Observable<CompositionDetailInfoCacheEntity> compositionDetailInfoCache,
            DynamicKey dynamicKey,
            EvictProvider evictProvider
    );

    @ProviderKey("article/commentList")
    Observable<BaseJson<BasePage<CompositionCommentListEntity>>> getArticleCommentList(
            Observable<CompositionCommentListCacheEntity> compositionCommentListCache,
            DynamicKey dynamicKey,
            EvictProvider evictProvider
    );

    @ProviderKey("annotation/userList")
    Observable<BaseJson<List<AnnotationUserListEntity>>> getAnnotationUserList(
            Observable<AnnotationUserListCacheEntity> annotationUserListCacheEntity,
            DynamicKey dynamicKey,
            EvictProvider evictProvider
            );

    @ProviderKey("annotation/list")
    Observable<BaseJson<BasePage<CompositionNoteListEntity>>> getAnnotationList(
            Observable<CompositionNoteListCacheEntity> compositionNoteListCacheEntity,
            DynamicKey dynamicKey,
            EvictProvider evictProvider
            );

    @ProviderKey("article/version4/get")
    Observable<BaseJson<CompositionDetailInfo>> getCompositionDetail(
            Observable<CompositionDetailInfoCacheEntity> compositionDetailInfoCache,
            DynamicKey dynamicKey,
            EvictProvider evictProvider
    );

    /**
     * This provider uses the same key string as getArticleCommentList. With an equal DynamicKey,
     * the two methods address the same bucket and evict each other's records.
     */
    @ProviderKey("article/commentList")
    Observable<BaseJson<BasePage<CompositionCommentListEntity>>> getCommentList(
            Observable<CompositionCommentListCacheEntity> compositionCommentListCache,
            DynamicKey dynamicKey,
            EvictProvider evictProvider
    );
}

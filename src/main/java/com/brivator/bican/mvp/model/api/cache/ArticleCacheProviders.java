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
import io.rx_cache2.d;
import io.rx_cache2.h;
import io.rx_cache2.j;
import io.rx_cache2.p;

import java.util.List;

/**
 * 缓存接口provider
 */

public interface ArticleCacheProviders {


    @p(a = "article/list")
    Observable<BaseJson<BasePage<FoundCompositonListEntity>>> getArticleList(
                            Observable<CompositionListCacheEntity> compositionList,
                            d dynamicKey,
                            h evictProvider);


    @p(a = "sys/getBannerList")
    Observable<BaseJson<List<BannerSimpleInfo>>> getBannerList(
                Observable<BannerListCacheEntity> bannerListCacheEntity,
                j evictDynamicKey
                );

    @p(a = "sys/getBannerById")
    Observable<BaseJson<BannerDetailInfo>> getBannerById(
                Observable<BannerDetailInfoCache> bannerDetailInfoCache,
                d dynamicKey,
                h evictProvider
                );

    @p(a = "articleType/list")
    Observable<BaseJson<List<FreeWriteCategory>>> getArticleTypeList(
                Observable<FreeWriteCategoryCache> freeWriteCategoryCache,
                j evictDynamicKey
                );

    @p(a = "articleType/get")
    Observable<BaseJson<FreeWriteCategoryDetail>> getArticleType(
            Observable<FreeWriteCategoryDetailCache> freeWriteCategoryDetailCache,
            d dynamicKey,
            h evictProvider
    );

    @p(a = "proposition/listByActivity")
    Observable<BaseJson<List<TopicWrite>>> getPropositionListByActivity(
            Observable<TopicWriteCache> propositionListCache,
            j evictDynamicKey
    );


    @p(a = "task/teacherList")
    Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherTaskList(
            Observable<TeacherTaskListCacheEntity> teacherTaskListCache,
            d dynamicKey,
            h evictProvider
    );


    @p(a = "task/getTaskDescription")
    Observable<TaskDescriptionJson> getTaskDescription(
            Observable<TaskDescriptionJson> taskDescription,
            d dynamicKey,
            h evictProvider
            );


    @p(a = "message/messagelist")
    Observable<BaseJson<NoticePage>> getMessageList(
            Observable<NoticePageCacheEntity> noticePage,
            d dynamicKey,
            h evictProvider
    );

    @p(a = "bulletin/list")
    Observable<BaseJson<BasePage<BulletinEntity>>> getBulletinList(
            Observable<BulletinCacheEntity> bulletinCacheEntity,
            d dynamicKey,
            h evictProvider
    );

    @p(a = "task/studentList")
    Observable<BaseJson<BasePage<TaskListEntity>>> getStudentTaskList(
            Observable<TaskListCacheEntity> taskListCache,
            d dynamicKey,
            h evictProvider
    );

    @p(a = "article/get")
    Observable<BaseJson<CompositionDetailInfo>> getArticleDetail(
            Observable<CompositionDetailInfoCacheEntity> compositionDetailInfoCache,
            d dynamicKey,
            h evictProvider
    );

    @p(a = "article/commentList")
    Observable<BaseJson<BasePage<CompositionCommentListEntity>>> getArticleCommentList(
            Observable<CompositionCommentListCacheEntity> compositionCommentListCache,
            d dynamicKey,
            h evictProvider
    );

    @p(a = "annotation/userList")
    Observable<BaseJson<List<AnnotationUserListEntity>>> getAnnotationUserList(
            Observable<AnnotationUserListCacheEntity> annotationUserListCacheEntity,
            d dynamicKey,
            h evictProvider
            );

    @p(a = "annotation/list")
    Observable<BaseJson<BasePage<CompositionNoteListEntity>>> getAnnotationList(
            Observable<CompositionNoteListCacheEntity> compositionNoteListCacheEntity,
            d dynamicKey,
            h evictProvider
            );

}

package com.brivator.bican.mvp.model.api;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.TaskDescriptionJson;
import com.brivator.bican.mvp.model.entity.cache.TaskListCacheEntity;
import com.brivator.bican.mvp.model.entity.cache.TeacherTaskListCacheEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;
import com.brivator.bican.mvp.model.entity.mine.ArticleSummaryEntity;
import com.brivator.bican.mvp.model.entity.task.ClassListEntity;
import com.brivator.bican.mvp.model.entity.task.ClassTaskListEntity;
import com.brivator.bican.mvp.model.entity.task.ClassTaskReadListEntity;
import com.brivator.bican.mvp.model.entity.task.ReadTaskDescriptionEntity;
import com.brivator.bican.mvp.model.entity.task.StudentReadTaskListEntity;
import com.brivator.bican.mvp.model.entity.task.StudentReviewListEntity;
import com.brivator.bican.mvp.model.entity.task.TaskBeautifulEssayListEntity;
import com.brivator.bican.mvp.model.entity.task.TaskListEntity;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;
import com.brivator.bican.mvp.model.entity.task.WriteTaskDescriptionEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <p>
 * 描述：任务处理相关的接口类
 * <p>
 */
public interface TaskApi {
    /**
     * 获取班级列表
     * @param type 班级类型
     */
    @FormUrlEncoded
    @POST("array/classList")
    Observable<BaseJson<List<ClassListEntity>>> getClassList(@Field("type") int type);

    /**
     * 获取任务描述
     * @param type 任务类型
     */
    @FormUrlEncoded
    @POST("task/getTaskDescription")
    Observable<TaskDescriptionJson> getTaskDescription(@Field("taskType") String type);

    /**
     * 获取学生任务数据列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("task/studentList")
    Observable<BaseJson<BasePage<TaskListEntity>>> getStudentTaskList(@FieldMap HashMap<String,String> params);

    /**
     * 获取学生任务数据列表　缓存
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("task/studentList")
    Observable<TaskListCacheEntity> getStudentTaskListCache(@FieldMap HashMap<String,String> params);

    /**
     * 获取写作任务描述
     * @param type 任务类型
     */
    @FormUrlEncoded
    @POST("task/getWriteDescription")
    Observable<BaseJson<WriteTaskDescriptionEntity>> getWriteTaskDescription(@Field("taskType") int type);

    /**
     * 获取朗读任务描述
     * @param type 任务类型
     */
    @FormUrlEncoded
    @POST("task/getReadDescription")
    Observable<BaseJson<ReadTaskDescriptionEntity>> getReadTaskDescription(@Field("taskType") int type);

    /**
     * 获取老师创建的任务数据列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("task/teacherList")
    Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherTaskList(@FieldMap HashMap<String,String> params);

    /**
     * 获取老师创建的任务数据列表 缓存
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("task/teacherList")
    Observable<TeacherTaskListCacheEntity> getTeacherTaskListCache(@FieldMap HashMap<String,String> params);

    /**
     * 获取班级任务数据列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("task/classList")
    Observable<BaseJson<BasePage<ClassTaskListEntity>>> getClassTaskList(@FieldMap HashMap<String,String> params);

    /**
     * 获取已发表的作文列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("article/pubList")
    Observable<BaseJson<BasePage<StudentReviewListEntity>>> getPublishedArticleList(@FieldMap HashMap<String,String> params);

    /**
     * 获取已发表的作文列表（按每周）
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("article/pubListByWeeks")
    Observable<BaseJson<List<StudentReviewListEntity>>> getPublishedArticleListByWeeks(@FieldMap HashMap<String,String> params);

    /**
     * 获取已发表的作文简单信息列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("article/pubList")
    Observable<BaseJson<BasePage<ArticleSummaryEntity>>> getArticleSummaryList(@FieldMap HashMap<String,String> params);

    /**
     * 添加写作任务
     * @param params 任务参数
     */
    @FormUrlEncoded
    @POST("array/addWriteTask")
    Observable<BaseJson> addWriteTask(@FieldMap HashMap<String, String> params);

    /**
     * 添加朗读任务
     * @param params 任务参数
     */
    @FormUrlEncoded
    @POST("array/addReadTask")
    Observable<BaseJson> addReadTask(@FieldMap HashMap<String, String> params);


    /**
     * 获取学生写作任务数据列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("task/studentListByWrite")
    Observable<BaseJson<BasePage<TaskListEntity>>> getStudentWriteTaskList(@FieldMap HashMap<String,String> params);


    /**
     * 获取学生朗读任务数据列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("task/studentListByRead")
    Observable<BaseJson<BasePage<StudentReadTaskListEntity>>> getStudentReadTaskList(@FieldMap HashMap<String,String> params);


    /**
     * 老师获取写作任务数据列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("task/teacherListByWrite")
    Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherWriteTaskList(@FieldMap HashMap<String,String> params);


    /**
     * 老师获取朗读任务数据列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("task/teacherListByRead")
    Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherReadTaskList(@FieldMap HashMap<String,String> params);


    /**
     * 获取班级写作任务列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("task/classListByWrite")
    Observable<BaseJson<BasePage<ClassTaskListEntity>>> getClassWriteTaskList(@FieldMap HashMap<String,String> params);


    /**
     * 获取班级朗读任务列表
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("task/classListByRead")
    Observable<BaseJson<BasePage<ClassTaskReadListEntity>>> getClassReadTaskList(@FieldMap HashMap<String,String> params);

    /**
     * 获取美文列表（按每周）
     * @param params 列表请求参数
     */
    @FormUrlEncoded
    @POST("task/beautifulListByWeeks")
    Observable<BaseJson<List<BeautifulEssayListEntity>>> getBeautifulEssayListByWeeks(@FieldMap HashMap<String,String> params);

    /**
     * 获取美文列表
     */
    @POST("array/beautifulArticleList")
    Observable<BaseJson<TaskBeautifulEssayListEntity>> getBeautifulArticleList();


}

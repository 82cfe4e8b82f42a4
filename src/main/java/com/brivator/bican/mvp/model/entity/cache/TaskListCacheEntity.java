/*
 * Fixes BaseJson to hold a BasePage of TaskListEntity, giving that paged payload one concrete
 * type.
 */
package com.brivator.bican.mvp.model.entity.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.TaskListEntity;

public class TaskListCacheEntity extends BaseJson<BasePage<TaskListEntity>> {
}

/*
 * Fixes BaseJson to hold a BasePage of TeacherTaskListEntity, giving that paged payload one
 * concrete named type.
 */
package com.brivator.bican.mvp.model.entity.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;

public class TeacherTaskListCacheEntity extends BaseJson<BasePage<TeacherTaskListEntity>> {
}

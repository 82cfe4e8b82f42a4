/*
 * Marker subtype of BaseListEntity that adds no fields or behaviour of its own.
 */
package com.brivator.bican.mvp.model.entity;

public class TaskHistoryListEntity extends BaseListEntity {
}

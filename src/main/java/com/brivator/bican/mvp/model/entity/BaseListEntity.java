/*
 * Empty base type with no fields or behaviour, extended by list entity classes such as
 * TaskHistoryListEntity.
 */
package com.brivator.bican.mvp.model.entity;

public class BaseListEntity {
}

/*
 * Fixes BaseJson to hold a BasePage of CompositionCommentListEntity; the subclass records that
 * type argument in its class signature, where reflection can read it.
 */
package com.brivator.bican.mvp.model.entity.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;

public class CompositionCommentListCacheEntity extends BaseJson<BasePage<CompositionCommentListEntity>> {
}

/*
 * Fixes BaseJson's type argument to CompositionDetailInfo; the class adds no fields or methods.
 */
package com.brivator.bican.mvp.model.entity.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionDetailInfo;

public class CompositionDetailInfoCacheEntity extends BaseJson<CompositionDetailInfo> {
}

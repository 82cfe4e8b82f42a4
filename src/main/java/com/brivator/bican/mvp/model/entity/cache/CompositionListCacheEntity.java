/*
 * Fixes BaseJson to a BasePage of FoundCompositonListEntity, naming that paged payload shape with
 * an empty subclass.
 */
package com.brivator.bican.mvp.model.entity.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;

public class CompositionListCacheEntity extends BaseJson<BasePage<FoundCompositonListEntity>> {
}

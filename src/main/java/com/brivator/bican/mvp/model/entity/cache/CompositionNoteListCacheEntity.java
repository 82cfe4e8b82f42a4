/*
 * Fixes BaseJson to a BasePage of CompositionNoteListEntity, naming that paged payload shape with
 * an empty subclass.
 */
package com.brivator.bican.mvp.model.entity.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.CompositionNoteListEntity;

public class CompositionNoteListCacheEntity extends BaseJson<BasePage<CompositionNoteListEntity>> {
}

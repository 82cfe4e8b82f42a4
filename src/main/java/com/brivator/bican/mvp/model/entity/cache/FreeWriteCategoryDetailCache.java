/*
 * Fixes BaseJson's type argument to FreeWriteCategoryDetail in a subclass with no members.
 */
package com.brivator.bican.mvp.model.entity.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategoryDetail;

public class FreeWriteCategoryDetailCache extends BaseJson<FreeWriteCategoryDetail> {
}

/*
 * Fixes BaseJson's type argument to List<FreeWriteCategory>; the subclass adds no members of its
 * own.
 */
package com.brivator.bican.mvp.model.entity.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;

import java.util.List;

public class FreeWriteCategoryCache extends BaseJson<List<FreeWriteCategory>> {
}

/*
 * Fixes BaseJson's type argument to List<AnnotationUserListEntity>, giving that payload shape its
 * own named class.
 */
package com.brivator.bican.mvp.model.entity.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.annotation.AnnotationUserListEntity;

import java.util.List;

public class AnnotationUserListCacheEntity extends BaseJson<List<AnnotationUserListEntity>> {

}

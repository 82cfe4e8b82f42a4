/*
 * Fixes BaseJson's type argument to NoticePage in an empty subclass.
 */
package com.brivator.bican.mvp.model.entity.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.NoticePage;

public class NoticePageCacheEntity extends BaseJson<NoticePage> {
}

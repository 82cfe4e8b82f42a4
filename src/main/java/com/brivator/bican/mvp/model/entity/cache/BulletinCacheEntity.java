/*
 * Fixes BaseJson to hold a BasePage of BulletinEntity, so a paged bulletin payload has one
 * concrete type.
 */
package com.brivator.bican.mvp.model.entity.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.message.BulletinEntity;

public class BulletinCacheEntity extends BaseJson<BasePage<BulletinEntity>> {
}

/*
 * Names BaseJson carrying a List of BannerSimpleInfo; the subclass adds no fields or methods of
 * its own.
 */
package com.brivator.bican.mvp.model.entity.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;

import java.util.List;

public class BannerListCacheEntity extends BaseJson<List<BannerSimpleInfo>> {
}

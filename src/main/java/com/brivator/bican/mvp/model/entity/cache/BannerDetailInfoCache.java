/*
 * Fixes BaseJson's type argument to BannerDetailInfo in an empty subclass with no members.
 */
package com.brivator.bican.mvp.model.entity.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.banner.BannerDetailInfo;

public class BannerDetailInfoCache extends BaseJson<BannerDetailInfo> {
}

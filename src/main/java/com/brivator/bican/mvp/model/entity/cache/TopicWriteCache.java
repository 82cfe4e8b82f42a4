/*
 * Fixes BaseJson's type argument to List<TopicWrite>; the subclass adds no members.
 */
package com.brivator.bican.mvp.model.entity.cache;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;

import java.util.List;

public class TopicWriteCache extends BaseJson<List<TopicWrite>> {
}

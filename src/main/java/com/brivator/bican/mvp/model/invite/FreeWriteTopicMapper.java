/*
 * Converts a list of free-writing categories into search topics for SearchTopicModel.searchTopics,
 * returning the result wrapped in an Observable so that it fits flatMap.
 */
package com.brivator.bican.mvp.model.invite;

import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.model.entity.wirte.SearchTopic;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class FreeWriteTopicMapper implements Function {
    /**
     * The mapper holds no state, so one shared instance is handed out.
     */
    private static final FreeWriteTopicMapper INSTANCE = new FreeWriteTopicMapper();

    private FreeWriteTopicMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    /**
     * The raw input must be a List<FreeWriteCategory>. Each category becomes a topic titled with a
     * fixed prefix plus its name and carrying its typeId, in input order. An empty list yields an
     * empty topic list.
     */
    @Override
    public Object apply(Object o) throws Exception {
        List<FreeWriteCategory> categories = (List<FreeWriteCategory>) o;
        List<SearchTopic> topics = new ArrayList<>();
        for (FreeWriteCategory category : categories) {
            SearchTopic freeWriteTopic = new SearchTopic();
            freeWriteTopic.setTitle("自由写-"+category.getName());
            freeWriteTopic.setTypeId(category.getTypeId());
            topics.add(freeWriteTopic);
        }
        return Observable.just(topics);
    }
}

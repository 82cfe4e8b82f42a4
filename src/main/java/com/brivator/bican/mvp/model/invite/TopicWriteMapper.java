/*
 * Converts same-topic write records into search topics with a fixed PK prefix, returning them
 * inside an Observable for flatMap in SearchTopicModel.getTopicsByList.
 */
package com.brivator.bican.mvp.model.invite;

import com.brivator.bican.mvp.model.entity.wirte.SearchTopic;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class TopicWriteMapper implements Function {
    private static final TopicWriteMapper INSTANCE = new TopicWriteMapper();

    private TopicWriteMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) throws Exception {
        List<TopicWrite> writes = (List<TopicWrite>) o;
        List<SearchTopic> topics = new ArrayList<>();
        for (TopicWrite write:writes){
            SearchTopic topic = new SearchTopic();
            topic.setTitle("同题PK-"+write.getTitle());
            // typeId arrives as a string: "15" becomes 15, while a null or non-numeric value makes
            // parseInt throw, which flatMap delivers as onError.
            topic.setTypeId(Integer.parseInt(write.getTypeId()));
            topics.add(topic);
        }
        return Observable.just(topics);
    }
}

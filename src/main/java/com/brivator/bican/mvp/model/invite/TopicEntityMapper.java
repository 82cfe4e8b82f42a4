/*
 * Turns a topic-search response into SearchTopic items for SearchTopicModel.getTopicByName,
 * choosing each title prefix by big type and logging the result with the owning model's Gson. Its
 * apply returns an Observable so that it plugs into flatMap.
 */
package com.brivator.bican.mvp.model.invite;

import util.log.Logger;

import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.SearchTopic;
import com.brivator.bican.mvp.model.entity.wirte.SearchTopicEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class TopicEntityMapper implements Function {
    /**
     * Used only to reach gson for logging, which requires that the model has not yet been
     * destroyed.
     */
    private final SearchTopicModel model;
    private TopicEntityMapper(SearchTopicModel model) {
        this.model = model;
    }

    public static Function create(SearchTopicModel model) {
        return new TopicEntityMapper(model);
    }


    @Override
    public Object apply(Object o) throws Exception {
        BaseJson<List<SearchTopicEntity>> json = (BaseJson<List<SearchTopicEntity>>) o;
        Observable<List<SearchTopic>> observable;
            // Failed responses, null data and empty data all emit an empty list rather than an
            // error.
            if (json.isSuccess()) {
                List<SearchTopicEntity> topicEntities = json.getData();
                if (topicEntities != null && topicEntities.size() != 0) {
                    List<SearchTopic> topics = new ArrayList<>();
                    SearchTopic topic;
                    for (SearchTopicEntity entity : topicEntities) {
                        topic = new SearchTopic();
                        // big type 2 is a same-topic PK, anything else is free writing
                        topic.setTitle((entity.getBigTypeId()==2? "同题PK-" : "自由写-") + entity.getTypeName());
                        topic.setTypeId(entity.getTypeId());
                        // The big type id is also copied, which the other two mappers leave unset.
                        // For example, bigTypeId 2 with typeName X gives the PK-prefixed title,
                        // the entity's typeId and bigTypyId 2.
                        topic.setBigTypyId(entity.getBigTypeId());
                        topics.add(topic);
                    }
                    Logger.e("topics = "+model.gson.toJson(topics));
                    observable = Observable.just(topics);
                } else {
                    observable = Observable.just(new ArrayList<SearchTopic>());
                }
            } else {
                observable = Observable.just(new ArrayList<>());
            }
        return observable;
    }
}

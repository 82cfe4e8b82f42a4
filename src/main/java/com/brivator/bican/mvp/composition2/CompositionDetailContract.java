/*
 * Declares the composition detail screen for the arms MVP pattern. The model exposes one RxJava
 * observable per server action: fetching details, topic and labels, liking, deleting, updating,
 * relation lookup and annotation saving, adding and deleting. The view has a matching result
 * callback for most actions, usually a success flag with a message, plus refresh and load-more
 * completion signals. Several actions return raw BaseJson without a type argument, so any payload
 * they carry arrives untyped.
 */
package com.brivator.bican.mvp.composition2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.annotation.AddAnnotationResult;
import com.brivator.bican.mvp.model.entity.review.ReviewConclusionLableListEntity;
import com.brivator.bican.mvp.model.entity.user.UserRelationShip;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionAnnotation;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionDetailInfo;
import com.brivator.bican.mvp.model.entity.wirte.TopicDetail;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;

public interface CompositionDetailContract {
    interface CompositionDetailView extends IView {

        void showCompositionDetail(CompositionDetailInfo compositionDetailInfo);

        void showTopicDetail(TopicDetail topicDetail);

        void showAnnotations(List<CompositionAnnotation> compositionAnnotations);

        void showCommentResult(boolean success, int commentId, String message);

        void showResult(boolean success, String message);

        void showCompositionUpdated(CompositionDetailInfo compositionDetailInfo);

        void showToastText(String message);

        void showDeleteResult(boolean success, String message);

        void finishRefresh();

        void finishLoadMore();

        void showLikeResult(boolean success, String message);

        void showUserRelation(UserRelationShip userRelationShip);

        /**
         * Receives the typed result of adding an annotation together with an int index that the
         * caller passes alongside it.
         */
        void showAnnotationAdded(AddAnnotationResult addAnnotationResult, int placeIndex);
    }

    interface CompositionDetailModel extends IModel {
        /**
         * Unlike the other fetch methods, which take String ids, this one is keyed by an int gzId
         * and yields a list of label entities.
         */
        Observable<BaseJson<List<ReviewConclusionLableListEntity>>> fetchLabelList(int gzId);

        Observable<BaseJson<TopicDetail>> fetchTopicDetail(String id);

        /**
         * Takes a behaviour string alongside the id, as likeComposition does with wzId.
         */
        Observable<BaseJson<CompositionDetailInfo>> fetchCompositionDetail(String id, String behaviour);

        Observable<BaseJson> saveAnnotation(HashMap<String, String> paramMaps);

        Observable<BaseJson> deleteComposition(String id);

        Observable<BaseJson> likeComposition(String wzId, String behaviour);

        /**
         * Retrofit's FieldMap marks params as a map of form fields, given as string name-value
         * pairs.
         */
        Observable<BaseJson<AddAnnotationResult>> addAnnotation(@FieldMap HashMap<String, String> params);

        Observable<BaseJson<UserRelationShip>> fetchUserRelation(String userId);

        Observable<BaseJson> updateComposition(HashMap<String, String> params);

        /**
         * Takes the same FieldMap form-field map form as addAnnotation but returns raw BaseJson
         * with no typed result.
         */
        Observable<BaseJson> deleteAnnotation(@FieldMap HashMap<String, String> params);
    }
}

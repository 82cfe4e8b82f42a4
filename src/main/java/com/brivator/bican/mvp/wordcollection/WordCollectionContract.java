/*
 * Declares a paged word-collection fetch by string map and a delete that takes its ids as one
 * String, both returned as Observables of BaseJson. The view gets the List taken from the page
 * with a refresh flag, and for a result it gets a mark flag, a message and an int index.
 */
package com.brivator.bican.mvp.wordcollection;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.annotation.WordCollectionListEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface WordCollectionContract {

    interface WordCollectionModel extends IModel {

        Observable<BaseJson<BasePage<WordCollectionListEntity>>> getWordCollectionList(HashMap<String, String> map);

        Observable<BaseJson> deleteWordCollection(String ids);
    }

    interface WordCollectionView extends BaseListView {

        void showWordCollectionList(List<WordCollectionListEntity> list, boolean refresh);

        void showWordCollectionResult(boolean mark, String msg, int index);
    }
}

/*
 * Declares an essay list model that takes a string request map and emits a plain List of
 * BeautifulEssayListEntity in BaseJson rather than a BasePage. Its list view receives that List
 * with no refresh flag.
 */
package com.brivator.bican.mvp.contract.task;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface BeautifulEssayContract {

    interface BeautifulEssayModel extends IModel {

        Observable<BaseJson<List<BeautifulEssayListEntity>>> getBeautifulEssayList(HashMap<String, String> map);
    }

    interface BeautifulEssayView extends BaseListView {

        void showBeautifulEssayList(List<BeautifulEssayListEntity> list);
    }
}

/*
 * Declares the essay feed contract. The model requests one page of essays from a parameter map as
 * an Observable of BaseJson<BasePage>. The view, a BaseListView, receives the list with a refresh
 * flag, messages and the current keyword.
 */
package com.brivator.bican.mvp.essay;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 优美文章模块feed列表mvp
 */

public interface BeautifulEssayFeedContract {

    interface BeautifulEssayFeedContractView extends BaseListView {
        void showEssayList(List<BeautifulEssayListEntity> list, boolean isRefresh);

        void showMessage(String message);

        void setKeyword(String key);
    }

    interface BeautifulEssayFeedContractModel extends IModel {
        Observable<BaseJson<BasePage<BeautifulEssayListEntity>>> requestEssayList(HashMap<String, String> params);
    }

}

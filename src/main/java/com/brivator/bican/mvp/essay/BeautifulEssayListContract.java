/*
 * Declares the expanded essay list contract. The model both requests paged essays and holds a list
 * of selected integer ids through a setter and a getter, so the selection state lives in the model
 * and not in the view.
 */
package com.brivator.bican.mvp.essay;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;
import com.brivator.bican.mvp.ui.adapter.essay.BeautifulEssayListAdapter;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 优美文章模块展开页面列表mvp
 */

public interface BeautifulEssayListContract {

    interface BeautifulEssayListContractView extends BaseListView {
        void showEssayList(List<BeautifulEssayListEntity> list, boolean isRefresh);

        /**
         * Exposes the view's adapter so other code can reach the shown items directly.
         */
        BeautifulEssayListAdapter getAdapter();
    }

    interface BeautifulEssayListContractModel extends IModel {
        Observable<BaseJson<BasePage<BeautifulEssayListEntity>>> requestEssayList(HashMap<String, String> params);
        void setSelectedIds(List<Integer> ids);
        List<Integer> getSelectedIds();
    }

}

/*
 * Declares a composition search result screen on BaseListView. The model returns one BasePage of
 * found compositions for a string parameter map. The view receives each batch with an isRefresh
 * flag to tell a first load from an appended page, and can show the search keyword.
 */
package com.brivator.bican.mvp.search;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface FoundCompositionContract {
    interface FoundCompositionView extends BaseListView {
        void showFoundCompositions(List<FoundCompositonListEntity> foundCompositonListEntities, boolean isRefresh);

        void showSearchKeyword(String keyWord);
    }

    interface FoundCompositionModel extends IModel {
        Observable<BaseJson<BasePage<FoundCompositonListEntity>>> fetchFoundCompositions(HashMap<String, String> paramMaps);
    }
}

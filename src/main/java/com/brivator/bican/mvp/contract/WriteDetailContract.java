/*
 * Supports a writing-category detail screen. The model loads one category's details by id and a
 * page of found compositions from a string-keyed parameter map. The view, a BaseListView, shows
 * the detail and receives each list page along with a boolean flag.
 */
package com.brivator.bican.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategoryDetail;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface WriteDetailContract  {
    interface View2 extends framework.base.BaseListView {

        void showCategoryDetail(FreeWriteCategoryDetail info);

        void showCompositionList(List< FoundCompositonListEntity> list, boolean m);
    }

    interface Model extends IModel {
        Observable<BaseJson<FreeWriteCategoryDetail>> getWriteCategoryDetail(String id);

        Observable<BaseJson<BasePage<FoundCompositonListEntity>>> getFoundCompositionList(HashMap<String,String> params);
    }
}

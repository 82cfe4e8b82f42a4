/*
 * Contract for a paged list of collected products. The model loads a BasePage from a string
 * parameter map, and the view receives the page's entries. The view's boolean is named isRefresh
 * rather than loadMore, so check which way callers set it.
 */
package com.pelvodor.fumin.mvp.contract.productcollect;

import com.pelvodor.fumin.mvp.entity.product.PelvoDorProductCollectListEntity;
import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ProductCollectContract {

    interface Model extends IModel {
        Observable<BaseJson<BasePage<PelvoDorProductCollectListEntity>>> loadProductCollects(HashMap<String, String> params);
    }

    interface View2 extends BaseListView {
        void showProductCollects(List<PelvoDorProductCollectListEntity> collects, boolean isRefresh);
    }
}

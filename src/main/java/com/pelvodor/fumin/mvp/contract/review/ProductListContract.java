/*
 * Contract for a paged product list. The model loads a BasePage of product entries from a string
 * parameter map, and the view receives the entries together with an isLoadMore flag.
 */
package com.pelvodor.fumin.mvp.contract.review;

import com.pelvodor.fumin.mvp.entity.product.PelvoDorProductListEntity;
import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ProductListContract {

    interface View2 extends BaseListView {
        void showProductList(List<PelvoDorProductListEntity> products, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<PelvoDorProductListEntity>>> loadProductList(HashMap<String, String> params);
    }
}

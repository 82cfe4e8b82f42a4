/*
 * Contract with the same shape as the product list contract: a parameter map yields a BasePage of
 * product entries, which the view shows with an isLoadMore flag.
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

public interface ProductPageContract {

    interface View2 extends BaseListView {
        void showProductPage(List<PelvoDorProductListEntity> products, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<PelvoDorProductListEntity>>> loadProductPage(HashMap<String, String> params);
    }
}

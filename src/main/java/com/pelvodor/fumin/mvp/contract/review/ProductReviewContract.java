/*
 * Contract for one product review. The model loads the detail entity by string id, and the view
 * receives it unwrapped from BaseJson.
 */
package com.pelvodor.fumin.mvp.contract.review;

import com.pelvodor.fumin.mvp.entity.product.ProductReviewDetailEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface ProductReviewContract {
    interface View2 extends IView {
        void showProductReview(ProductReviewDetailEntity detailEntity);
    }

    interface Model extends IModel {
        Observable<BaseJson<ProductReviewDetailEntity>> loadProductReview(String id);
    }
}

/*
 * Declares the free-write category contract. The model fetches the category list as an Observable
 * of BaseJson<List<FreeWriteCategory>>, and the view shows it. View is an empty alias of
 * FreeWriteCategoryContractView.
 */
package com.brivator.bican.mvp.freewrite;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;

import io.reactivex.Observable;

import java.util.List;

public interface FreeWriteCategoryContract {
    interface View extends FreeWriteCategoryContractView {}
    interface FreeWriteCategoryContractView extends IView {

        void showFreeWriteCategories(List<FreeWriteCategory> list);

    }

    interface FreeWriteCategoryContractModel extends IModel {
        Observable<BaseJson<List<FreeWriteCategory>>> requestFreeWriteCategories();
    }
}

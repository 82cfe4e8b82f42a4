/*
 * Loads a paged follow list by a type number, user id and page size, and gives it to a list view
 * that adds nothing to BaseListView.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.FocusEntity;

import framework.base.BaseListView;

import io.reactivex.Observable;

public interface FocusListContract {
    interface Model extends IModel{
        Observable<BaseJson<BasePage<FocusEntity>>> loadFollowList(int typeNum,int userId,int pageSize);
    }

    interface View2 extends BaseListView{

    }
}

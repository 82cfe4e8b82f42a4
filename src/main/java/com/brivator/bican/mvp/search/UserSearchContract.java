/*
 * Declares a user search result screen on BaseListView. The model returns one BasePage of user
 * entities for a string parameter map. The view receives each batch with an isRefresh flag that
 * separates replacing the list from appending a page, and can show the keyword.
 */
package com.brivator.bican.mvp.search;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.search.UserInfoListEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface UserSearchContract {
    interface UserSearchView extends BaseListView {
        void showUsers(List<UserInfoListEntity> userInfoListEntityList, boolean isRefresh);

        void showSearchKeyword(String keyWord);
    }

    interface UserSearchModel extends IModel {
        Observable<BaseJson<BasePage<UserInfoListEntity>>> searchUsers(HashMap<String, String> paramMaps);
    }
}

/*
 * Declares the famous link contract. The model loads the link list and submits a link from a
 * form-field map, and the view shows the list and a submit outcome flag with a message. View and
 * Model are empty aliases.
 */
package com.brivator.bican.mvp.famous.link;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.FamousLinkListEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;

public interface FamousLinkContract {
    interface View extends FamousLinkContractView {}
    interface Model extends FamousLinkContractModel {}

    interface FamousLinkContractModel extends IModel {
        Observable<BaseJson<List<FamousLinkListEntity>>> loadLinkList();

        Observable<BaseJson> submitLink(@FieldMap HashMap<String, String> params);
    }

    interface FamousLinkContractView extends IView {
        void showLinkList(List<FamousLinkListEntity> list);

        void showSubmitResult(boolean b, String message);
    }
}

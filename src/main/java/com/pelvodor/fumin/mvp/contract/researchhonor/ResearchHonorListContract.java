/*
 * Contract that loads the same BasePage of research honor entries as its sibling contract. Its
 * view takes only the list and no load-more flag, so one call cannot tell a first page from a
 * later one.
 */
package com.pelvodor.fumin.mvp.contract.researchhonor;

import com.pelvodor.fumin.mvp.entity.ResearchHonorListEntity;
import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ResearchHonorListContract {

    interface View2 extends BaseListView {
        void showResearchHonorList(List<ResearchHonorListEntity> honors);
    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<ResearchHonorListEntity>>> loadResearchHonorPage(HashMap<String, String> params);
    }
}

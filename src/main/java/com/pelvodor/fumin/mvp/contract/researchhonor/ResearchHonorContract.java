/*
 * Contract for a paged research honor list. The model wraps a BasePage of ResearchHonorListEntity
 * in BaseJson from a parameter map, and the view receives the entries with an isLoadMore flag.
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

public interface ResearchHonorContract {

    interface View2 extends BaseListView {
        void showResearchHonors(List<ResearchHonorListEntity> honors, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<ResearchHonorListEntity>>> loadResearchHonors(HashMap<String, String> params);
    }
}

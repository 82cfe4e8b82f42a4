/*
 * Declares a teacher list screen. The model turns a parameter map into a wrapped page of teacher
 * entities. The view shows the unpacked list, with a flag for appending to earlier pages.
 */
package com.pelvodor.fumin.mvp.contract.teacher;

import com.pelvodor.fumin.mvp.entity.ResearchTeacherListEntity;
import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface TeacherContract {
    interface TeacherView extends BaseListView {
        void showTeachers(List<ResearchTeacherListEntity> list,boolean isMore);
    }

    interface TeacherModel extends IModel {
        /**
         * Returns the full wrapper, so the caller unpacks BaseJson and BasePage before calling
         * showTeachers.
         */
        Observable<BaseJson<BasePage<ResearchTeacherListEntity>>> fetchTeachers(HashMap<String, String> params);
    }
}

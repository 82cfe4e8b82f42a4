/*
 * Declares a student list view on plain IView that only receives refresh and load-more completion
 * signals. Its model loads one BasePage of StudentEntity for a pageId.
 */
package com.brivator.bican.mvp.contract3;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.class_manage.StudentEntity;

import io.reactivex.Observable;

public interface StudentListContract {
    interface StudentListView extends IView {
        void finishRefresh();

        void finishLoadMore();
    }

    interface StudentListModel extends IModel {
        Observable<BaseJson<BasePage<StudentEntity>>> fetchStudentPage(int pageId);
    }
}

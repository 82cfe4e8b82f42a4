/*
 * Declares a paged student list. The model fetches students by id, page and count, deletes one by
 * id and updates a student's isDelete value. The view reports delete and update results.
 */
package com.brivator.bican.mvp.user;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.class_manage.StudentEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

public interface StudentListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseListView {
        /**
         * Both defaults do nothing, so removal and count updates show only in views that override
         * them.
         */
        default void removeItem(int position) {}
        default void setStudentCount(int count) {}
        void showDeleteResult(boolean b, final String msg);
        void showUpdateResult(boolean b,final String msg);
    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<StudentEntity>>> getStudents(int id, int page,int count);
        Observable<BaseJson> deleteStudent(int studentId);
        Observable<BaseJson> updateStudent(int id, int isDelete);
    }
}

/*
 * Declares a paged teacher list. The model's loadTeachers takes a HashMap of request parameters
 * and yields a BasePage of teacher entities inside BaseJson. The list view receives each batch
 * through showTeachers, with an isRefresh flag.
 */
package com.brivator.bican.mvp.famous;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherListEntity;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface FamousTeacherContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseListView {
        void showTeachers(List<FamousTeacherListEntity> teachers, boolean isRefresh);
    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<FamousTeacherListEntity>>> loadTeachers(HashMap<String,String> params);
    }
}

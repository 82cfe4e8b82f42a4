/*
 * Declares a view that switches between an empty state and content, and a model with three
 * BaseJson requests about classes and essays.
 */
package com.brivator.bican.mvp.user;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.model.entity.task.ClassListEntity;
import com.brivator.bican.mvp.model.entity.task.TaskBeautifulEssayListEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

public interface ClassListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showEmptyView();

        default void showEmpty() {
            showEmptyView();
        }

        default void hideEmpty() {
            // hideEmpty has no abstract counterpart of its own; it relies entirely on showContent.
            showContent();
        }
        void showContent();
    }

    interface Model extends IModel {
        Observable<BaseJson<List<ClassListEntity>>> getClassList(@Field("type")int type);

        Observable<BaseJson<List<ClassEntity>>> getClasses();

        Observable<BaseJson<TaskBeautifulEssayListEntity>> getBeautifulEssayList();
    }
}

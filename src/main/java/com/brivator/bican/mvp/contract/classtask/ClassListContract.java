package com.brivator.bican.mvp.contract.classtask;

import com.jess.arms.c.c;
import com.jess.arms.c.e;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.ClassEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ClassListContract {

    interface ClassListModel extends c {

        Observable<BaseJson<List<ClassEntity>>> getClassList();
    }

    /**
     * Declares its own loading callbacks and no list-delivery method.
     */
    interface ClassListView extends e {

        void showLoading();

        void hideLoading();
    }
}

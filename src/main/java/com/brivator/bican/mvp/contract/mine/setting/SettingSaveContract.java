package com.brivator.bican.mvp.contract.mine.setting;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * @Description:保存设置
 * <p>
 * 1、在 Contract 接口中统一管理
 * 2、View 和 Model 需要实现的方法都在这里定义
 * 3、Presenter 仅仅作为 View 接口调用， 所以不需要定义方法
 * <p>
 * ================================================
 */
public interface SettingSaveContract {
    interface SettingSaveView extends IView {

        void onSettingSaved(boolean isSuccess, String msg);
    }

    interface SettingSaveModel extends IModel {

        /**
         * It takes a concrete HashMap, not Map, and the raw BaseJson has no typed payload.
         */
        Observable<BaseJson> saveSettings(HashMap<String, String> map);
    }
}

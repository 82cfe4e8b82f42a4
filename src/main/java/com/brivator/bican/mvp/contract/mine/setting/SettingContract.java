package com.brivator.bican.mvp.contract.mine.setting;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * @Description:设置Contract
 *
 * 1、在 Contract 接口中统一管理
 * 2、View 和 Model 需要实现的方法都在这里定义
 * 3、Presenter 仅仅作为 View 接口调用， 所以不需要定义方法
 * <p>
 * ================================================
 */
public interface SettingContract {
    /**
     * It is empty, so implementing it requires only the methods inherited from e.
     */
    interface SettingView extends IView {

    }

    interface SettingModel extends IModel {

    }
}

/*
 * Changes and announces user filter settings. The reset methods set a UserFilterEntity back to its
 * defaults in place, then tell the view which part was cleared. postFilterUpdate sends the entity
 * over the event bus. onDestroy releases the four injected references after the base teardown.
 */
package com.brivator.bican.mvp.presenter.freewrite;

import android.app.Application;

import com.brivator.bican.mvp.freewrite.FreeWriteContract;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@com.jess.arms.di.scope.ActivityScope
public class UserFilterPresenter extends com.jess.arms.mvp.BasePresenter<FreeWriteContract.FreeWriteContractModel, FreeWriteContract.FreeWriteContractView> {
    private RxErrorHandler errorHandler;

    private Application application;

    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;

    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public UserFilterPresenter(FreeWriteContract.FreeWriteContractModel model, FreeWriteContract.FreeWriteContractView rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader2, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = imageLoader2;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;

    }

    /**
     * 恢复过滤条件到默认
     */
    public void applyFilter(UserFilterEntity dataModel) {
        // applyFilter and resetFilter both reset the given entity in place first. They differ only
        // in the call on mRootView that follows.
        restoreDefaultFilter(dataModel);
        mRootView.onTimeCleared();
    }

    /**
     * 重置过滤条件
     */
    public void clearTime(UserFilterEntity dataModel) {
        // Same effect as applyFilter: the entity is reset and the view gets onTimeCleared, not
        // onScopeCleared.
        applyFilter(dataModel);
    }

    public void resetFilter(UserFilterEntity dataModel) {
        restoreDefaultFilter(dataModel);
        mRootView.onScopeCleared();
    }

    /**
     * Posts the same entity object, not a copy made here, under a fixed tag; only subscribers
     * registered with exactly this tag string receive it.
     */
    public void postFilterUpdate(UserFilterEntity dataModel) {
        // 发送数据更新事件
        EventBus.getDefault().post(dataModel, "update_composition_list_whilte_filter");
    }

    /**
     * The one place that resets. It mutates the caller's object instead of returning a new one, so
     * callers keep using the same reference; a null entity throws NullPointerException.
     */
    private void restoreDefaultFilter(UserFilterEntity dataModel) {
        dataModel.restoreDefault();
    }

}

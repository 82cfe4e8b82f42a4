package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.brivator.bican.mvp.contract.freewrite.InvitedReportListContract;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The reviewer search presenter as SearchReviewerActivity's component builds it, with the steps of
 * the search by condition: the loading state on subscribe, the filtered request, the end of loading.
 */
public class WriteCategoryPresenter extends SearchReviewPresenter {

    public WriteCategoryPresenter(InvitedReportListContract.Model model, InvitedReportListContract.View2 view, RxErrorHandler handler,
                                  Application application, com.jess.arms.http.imageloader.ImageLoader loader, com.jess.arms.integration.AppManager manager) {
        super(model, view, handler, application, loader, manager);
    }

    static void addDisposable(WriteCategoryPresenter presenter, Disposable disposable) {
        if (!presenter.isRefresh && presenter.pageNum > presenter.totalPages) {
            presenter.mRootView.setLoading(true);
        }
    }

    static void dismissLoading(WriteCategoryPresenter presenter) {
        if (!presenter.isRefresh) {
            presenter.mRootView.hideEmpty();
        }
    }

    static Object mapResult(WriteCategoryPresenter presenter, Map<String, String> params) {
        return presenter.mModel.getFilteredInvited(params);
    }
}

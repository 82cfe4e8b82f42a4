/*
 * Presenter for a paged order list and two per-order actions. loadOrderList sends page, size and
 * status to the model. It then updates the list, the empty view and the no-more flag, and records
 * the server row count. pageStart is state shared between calls. deleteOrder and cancelOrder send
 * the order id and, on success, post a status code from mapOrderStatus on the EventBus under a
 * per-action tag, then report the outcome with the row position. Each of the three requests is
 * bound to the view's lifecycle through RxUtils before subscribing.
 */
package com.pelvodor.fumin.mvp.presenter.order2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.order.OrderListContract;
import com.pelvodor.fumin.mvp.entity.order.OrderListEntity;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 订单列表
 * </pre>
 */
@com.jess.arms.di.scope.ActivityScope
public class OrderListPresenter extends com.jess.arms.mvp.BasePresenter<OrderListContract.Model, OrderListContract.View2> {
    /**
     * These four fields are nulled in onDestroy, so a request started after that would hand a null
     * application and errorHandler to its subscriber.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /** Rows the server holds for the state shown, from the last page loaded. */
    private int totalCount;

    @Inject
    public OrderListPresenter(OrderListContract.Model model, OrderListContract.View2 view, RxErrorHandler rxErrorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取订单列表数据
     */
    public void loadOrderList(final boolean isRefresh, boolean showProgress, int orderStatus){
        // pageStart is the page number sent as the pageStart parameter. A refresh restarts it at 1;
        // otherwise the page after the last successful load is requested. pageRows is sent
        // unchanged as the pageRows parameter.
        if(isRefresh)
            pageStart = 1;
        // Every value is sent as a string. orderStatus goes to the server as given by the caller
        // and is not mapped here.
        HashMap<String, String> map = new HashMap();
        map.put("pageStart",pageStart+"");
        map.put("pageRows",pageRows+"");
        map.put("orderStatus",orderStatus+"");
        mModel.loadOrderList(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,showProgress) {
                    @Override
                    public void onNext(Object o) {
                        // The cast assumes the model emits a BaseJson holding a page of
                        // OrderListEntity; any other type throws ClassCastException here.
                        handleLoadOrderList((BaseJson<BasePage<OrderListEntity>>)o);
                    }

                    public void handleLoadOrderList(BaseJson<BasePage<OrderListEntity>> json){
                        if(json.isSuccess()){
                            BasePage<OrderListEntity> basePage = json.getData();
                            totalCount = basePage.getRowsCount();
                            List<OrderListEntity> resultList = basePage.getList();
                            // The rows go to the view before the empty and paging checks, with
                            // isRefresh passed through for the view to decide how to apply them.
                            mRootView.showOrderList(resultList,isRefresh);
                            // The empty view shows only when the first page comes back with no
                            // rows; an empty later page keeps the list visible. This check reads
                            // pageStart before it can be advanced below.
                            if(pageStart == 1&&resultList.size()<=0){
                                mRootView.showEmpty();
                            }else{
                                mRootView.hideEmpty();
                            }
                            // pageStart advances only after a non-empty page with more pages left.
                            // Example: with pageCount 3, pageStart goes from 1 to 2 and more is
                            // allowed. At pageStart 3 the check 3 > 3 fails, so pageStart stays 3
                            // and no-more is set.
                            if(resultList.size()>0&&basePage.getPageCount()>pageStart){
                                pageStart = pageStart + 1;
                                mRootView.setNoMore2(false);
                            }else {
                                mRootView.setNoMore2(true);
                            }
                        }else{
                            // On a failed response, the empty view shows only for a first-page
                            // load that is not a refresh. A failed refresh leaves the current list
                            // alone, and a failed later page leaves pageStart unchanged, so the
                            // same page is asked for next time.
                            if(pageStart == 1&&!isRefresh){
                                mRootView.showEmpty();
                            }
                        }
                        // Reached for both successful and failed responses, after the list and
                        // paging flags have been updated.
                        mRootView.stopRefreshing();
                    }
                });
    }

    /**
     * 删除订单
     */
    public void deleteOrder(final OrderListEntity order, final int position,final int payStatus){
        // The numeric order id becomes a string by concatenation with an empty string; deletion
        // goes through submitOrderAction.
        mModel.submitOrderAction(""+order.getOrderId())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,true) {
                    @Override
                    public void onNext(Object o) {
                        handleDeleteOrder((BaseJson)o);
                    }

                    public void handleDeleteOrder(BaseJson json){
                        if(json.isSuccess()){
                            int orderStatus = order.getOrderStatus();
                            // The payload is the mapped status, not the order itself; only
                            // subscribers registered for this tag receive it.
                            EventBus.getDefault().post(mapOrderStatus(orderStatus,payStatus),"pelvodor_order_delete_success");
                        }
                        // Runs on failure too, passing the server message, so the view learns the
                        // outcome for the row at position either way.
                        mRootView.showActionResult(json.isSuccess(),json.getMsg(),position);
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(final OrderListEntity order,final int position,final int payStatus){
        // Cancelling sends only the order id, through submitOrderRefund.
        mModel.submitOrderRefund(""+order.getOrderId())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,true) {
                    @Override
                    public void onNext(Object o) {
                        handleCancelOrder((BaseJson)o);
                    }

                    public void handleCancelOrder(BaseJson json){
                        if(json.isSuccess()){
                            int orderStatus = order.getOrderStatus();
                            // Same mapping as delete, but posted under its own tag so subscribers
                            // can tell the two actions apart.
                            EventBus.getDefault().post(mapOrderStatus(orderStatus,payStatus),"pelvodor_order_cancle_success");
                        }
                        mRootView.showRefundResult(json.isSuccess(),json.getMsg(),position);
                    }
                });
    }

    /***
     * 将订单状态转换为本地需要的状态
     */
    private int mapOrderStatus(int orderStatus,int payStatus){
        // result starts at 0, which cases 0, 1 and 4 keep when payStatus is not 0. Example:
        // orderStatus 1 with payStatus 0 gives 2, and orderStatus 1 with payStatus 1 gives 0.
        // Cases 2, 3 and 6 give -1 whatever payStatus is, and any other value, such as 5, reaches
        // default and also gives -1.
        int result = 0;
        switch (orderStatus){
            case 0:
                if(payStatus == 0){
                    result = 1;
                }
                break;
            case 1:
                if(payStatus == 0){
                    result = 2;
                }
                break;
            case 2:
                result = -1;
                break;
            case 3:
                result = -1;
                break;
            case 4:
                if(payStatus == 0){
                    result = 3;
                }
                break;
            case 6:
                result = -1;
                break;
            default:
                result = -1;
                break;
        }
        return result;
    }


    /**
     * Stays 0 until a successful load sets it. A refresh or a failed load does not reset it.
     */
    public int getTotalCount() {
        return totalCount;
    }
}

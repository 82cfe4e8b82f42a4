/*
 * Presenter for the refund request screen. loadRefundInfo fetches refund details for an order and
 * copies its product and status fields into an ActivityInstallmentListEntity, so the view receives
 * both objects. applyRefund checks the chosen reason locally before sending anything, then reports
 * the result and, on success, posts the order id on the EventBus. callPhone asks for the call
 * permission through PermissionUtil and places the call once it is granted.
 */
package com.pelvodor.fumin.mvp.presenter.order2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pelvodor.fumin.mvp.contract.order.OrderRefundContract;
import com.pelvodor.fumin.mvp.entity.ActivityInstallmentListEntity;
import com.pelvodor.fumin.mvp.entity.order.PelvoDorOrderRefundInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 申请退款
 * </pre>
 */
@com.jess.arms.di.scope.ActivityScope
public class RefundPresenter extends com.jess.arms.mvp.BasePresenter<OrderRefundContract.Model, OrderRefundContract.View2> {
    /**
     * These four fields are cleared in onDestroy, so a request or call started afterwards would
     * pass null to its subscriber or permission helper.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public RefundPresenter(OrderRefundContract.Model model, OrderRefundContract.View2 view, RxErrorHandler rxErrorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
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
     * 加载订单信息
     * @param orderId
     */
    public void loadRefundInfo(String orderId){
        mModel.loadRefundInfo(orderId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,true) {
                    @Override
                    public void onNext(Object o) {
                        handleRefundInfo((BaseJson<PelvoDorOrderRefundInfo>)o);
                    }


                    // Only a successful response reaches the view; on a failed one this method
                    // shows nothing.
                    public void handleRefundInfo(BaseJson<PelvoDorOrderRefundInfo> json){
                        if(json.isSuccess()){
                            PelvoDorOrderRefundInfo refundInfo = json.getData();
                            // A new entity is filled from the refund info. Only these eight fields
                            // are copied; every other field keeps its default value.
                            ActivityInstallmentListEntity listEntity = new ActivityInstallmentListEntity();
                            listEntity.setProductPicture(refundInfo.getPicturePath());
                            listEntity.setProductTitle(refundInfo.getProductTitle());
                            listEntity.setProductCourse(refundInfo.getProductCourse());
                            listEntity.setCourseDuration(refundInfo.getCourseDuration());
                            listEntity.setCourseTime(refundInfo.getCourseTime());
                            listEntity.setCourseSalePrice(refundInfo.getCoursePrice());
                            listEntity.setOrderStatus(refundInfo.getOrderStatus());
                            listEntity.setOrderStatusStr(refundInfo.getOrderStatusStr());
                            mRootView.showRefundInfo(refundInfo,listEntity);
                        }
                    }
                });
    }

    public void applyRefund(final String orderId, int reasonId, String reasonContent){
        // If validation fails, a message has already been shown and no request is sent.
        if(!isRefundReasonValid(reasonId,reasonContent))
            return;
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("reasonId",reasonId+"");
        // reasonId 0 stands for a typed reason, so remark is sent only then. Example: reasonId 3
        // with text sends orderId and reasonId only, while reasonId 0 with text also sends remark.
        if(reasonId == 0){
            map.put("remark",reasonContent);
        }
        mModel.submitRefundRequest(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,true) {
                    @Override
                    public void onNext(Object o) {
                        handleApplyRefund((BaseJson)o);
                    }

                    public void handleApplyRefund(BaseJson json){
                        if(json.isSuccess()){
                            // Posts the order id string under this tag, not the response itself.
                            EventBus.getDefault().post(orderId,"pelvodor_order_apply_refund_success");
                        }
                        // Called for both success and failure, passing the server message through.
                        mRootView.showRefundStatus(json.isSuccess(),json.getMsg());
                    }
                });
    }

    public void callPhone(final Activity activity, String phone) {
        // The phone string is appended after the tel: scheme as given, with no checks.
        final String telUrl = "tel:" + phone;
        try {
            // The permission is requested through RxPermissions for this activity. The call starts
            // only in the success callback, and the failure callback does nothing.
            com.jess.arms.utils.PermissionUtil.callPhone(new com.jess.arms.utils.PermissionUtil.RequestPermission(){
                @SuppressLint("MissingPermission")
                @Override
                public void onRequestPermissionSuccess() {
                    Uri uri = Uri.parse(telUrl);
                    Intent intent = new Intent(Intent.ACTION_CALL, uri);
                    activity.startActivity(intent);
                }

                @Override
                public void onRequestPermissionFailure() {

                }
            },new RxPermissions(activity),errorHandler);


        } catch (Exception e) {
            // Any exception thrown while requesting is only printed; the caller gets no result or
            // signal.
            e.printStackTrace();
        }
    }

    /**
     * The checks run in order: a negative reasonId fails first, then reasonId 0 with null or empty
     * text. Any positive reasonId passes whatever the text. Each failure shows exactly one message
     * through the view.
     */
    private boolean isRefundReasonValid(int reasonId,String reasonContent){
        boolean result = true;
        if(reasonId<0){
            mRootView.showMessage("请选择退款理由");
            result = false;
        }else if(reasonId == 0 && TextUtils.isEmpty(reasonContent)){
            mRootView.showMessage("请填写退款理由");
            result = false;
        }
        return result;
    }
}

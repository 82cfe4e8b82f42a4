/*
 * Drives a private-message conversation screen: it loads pages of messages, sends a message made
 * of text or of an uploaded picture, and deletes single messages. Each of these calls mModel and
 * reports the response to mRootView. Every request is bound to the view's lifecycle with
 * RxUtils.bindLifecycle(mRootView) and subscribed with a LoadingErrorSubscriber built from the
 * stored application and errorHandler. requestMessageList reads and advances page across calls, so
 * a load with flag false must come before next-page loads with flag true.
 */
package com.brivator.bican.mvp.presenter.privatemessage;

import android.app.Application;
import android.text.TextUtils;

import com.brivator.bican.mvp.contract.message.PrivateMessageContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.UpLoadFileEntity;
import com.brivator.bican.mvp.model.entity.privatemessage.AddPrivateMessageResultEntity;
import com.brivator.bican.mvp.model.entity.privatemessage.PrivateMessageDetailListEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Requests go through mModel and results go to mRootView. pageSize and page hold the paging state that
 * requestMessageList shares across calls.
 */
@com.jess.arms.di.scope.ActivityScope
public class PrivateMessageDetailPresenter extends
        com.jess.arms.mvp.BasePresenter<PrivateMessageContract.PrivateMessageModel, PrivateMessageContract.PrivateMessageView> {

    /**
     * Handed to every LoadingErrorSubscriber this class builds; imageLoader and appManager are
     * only stored here and cleared in onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    /**分页大小*/
    private int pageSize = 10;
    /**当前页*/
    private int page = 1;

    /**
     * Dagger calls this through PrivateMessageDetailPresenter_Factory.get(); model and view go to
     * BasePresenter, which exposes them as mModel and mRootView.
     */
    @Inject
    public PrivateMessageDetailPresenter(PrivateMessageContract.PrivateMessageModel model, PrivateMessageContract.PrivateMessageView rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * super.onDestroy() runs first. The four references stored by the constructor are then cleared so the
     * presenter no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends text when content is non-empty, and otherwise uploads the pictures and sends the
     * returned url as picture. Text wins when both are given, so the pictures are then not sent.
     * The result, success or not, comes back through mRootView.onMessageSent with the same
     * sendMessageEntity, which on success also receives the server's message id.
     */
    public void sendMessage(int memberId, String content, List<String> pictures,
                            PrivateMessageDetailListEntity sendMessageEntity){
        // Rejects a message with neither text nor pictures before any request is made; null
        // pictures counts as none.
        if(TextUtils.isEmpty(content) && (pictures == null || pictures.isEmpty())){
            mRootView.onMessageSent(false, "请输入留言内容或要发送的图片", sendMessageEntity);
            return;
        }else{
            Observable sendRequest = null;
            HashMap<String, String> params = new HashMap<>();
            // The upload branch reuses this same params map, so the picture url is added to it
            // only after the upload succeeds.
            params.put("opertionMemberId", ""+memberId);
            if(!TextUtils.isEmpty(content)){
                params.put("content", content);
                sendRequest = mModel.sendPrivateMessage(params);
            }else if(!pictures.isEmpty()){
                // upload the pictures first, then send a message with the uploaded url
                sendRequest = mModel.uploadMessageImages(pictures)
                        .flatMap(new Function<BaseJson<UpLoadFileEntity>,
                                ObservableSource<BaseJson<AddPrivateMessageResultEntity>>>() {
                            @Override
                            public ObservableSource<BaseJson<AddPrivateMessageResultEntity>> apply(@NonNull BaseJson<UpLoadFileEntity>
                                                                                                           baseJson) throws Exception {
                                Observable<BaseJson<AddPrivateMessageResultEntity>> result = null;
                                // On a failed upload no message is sent; a new BaseJson carrying
                                // only the upload's status and msg, with no data, is emitted
                                // instead, so the subscriber below reports that failure through
                                // the same onMessageSent path.
                                if(baseJson.isSuccess()){
                                    String imagePath = baseJson.getData().getUrl();
                                    params.put("picture", imagePath);
                                    result = mModel.sendPrivateMessage(params);
                                }else{
                                    BaseJson errorJson = new BaseJson();
                                    errorJson.setStatus(baseJson.getStatus());
                                    errorJson.setMsg(baseJson.getMsg());
                                    result = Observable.just(errorJson);
                                }
                                return result;
                            }
                        });
            }
            if(sendRequest != null) {
                sendRequest.compose(RxUtils.bindLifecycle(mRootView))
                        .subscribe(new LoadingErrorSubscriber<BaseJson<AddPrivateMessageResultEntity>>(application, errorHandler, mRootView, true){
                            @Override
                            public void onNext(BaseJson<AddPrivateMessageResultEntity> baseJson) {
                                handleSendResult(baseJson);
                            }

                            public void handleSendResult(BaseJson<AddPrivateMessageResultEntity> baseJson){
                                if(baseJson.isSuccess()){
                                    String messageIdString = baseJson.getData().getMessageId();
                                    // The server returns the id as a string; Integer.parseInt
                                    // turns "42" into 42 and throws NumberFormatException for text
                                    // that is not a decimal int.
                                    int messageId = Integer.parseInt(messageIdString);
                                    sendMessageEntity.setMessageId(messageId);
                                }
                                // Called on success and failure alike, so the view always gets
                                // back the entity it passed in, with the message id set only on
                                // success.
                                mRootView.onMessageSent(baseJson.isSuccess(), baseJson.getMsg(), sendMessageEntity);
                            }
                        });
            }
        }
    }

    /**
     * flag false starts over at page 1; flag true requests the page held in page, which an earlier
     * successful response advanced. pullToRefresh goes to the subscriber and to
     * showMessageDetails.
     */
    public void requestMessageList(int memberId, boolean flag, boolean pullToRefresh){
        if(!flag) {
            page = 1;
        }
        HashMap<String, String> params = new HashMap<>();
        // Page numbers start at 1, and every request asks for pageSize rows, which is 10.
        params.put("pageStart", ""+page);
        params.put("pageRows", ""+pageSize);
        params.put("opertionMemberId", ""+memberId);
        mModel.getMessageDetails(params)
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<PrivateMessageDetailListEntity>>>(application, errorHandler, mRootView, pullToRefresh) {
                    @Override
                    public void onNext(BaseJson<BasePage<PrivateMessageDetailListEntity>> baseJson) {
                        handleMessageList(baseJson);
                    }

                    public void handleMessageList(BaseJson<BasePage<PrivateMessageDetailListEntity>> result){
                        if(result.isSuccess()){
                            BasePage<PrivateMessageDetailListEntity> pageData = result.getData();
                            List<PrivateMessageDetailListEntity> entities = pageData.getList();
                            mRootView.showMessageDetails(entities, flag, pullToRefresh);
                            // Whether the list is empty is judged only on page 1: an empty first
                            // page shows the empty view, while an empty later page hides it.
                            if(page == 1 && entities.size() <= 0){
                                mRootView.showEmpty();
                            }else{
                                mRootView.hideEmpty();
                            }
                            // page advances only when this response had items and the server
                            // reports more pages than the current one. With pageCount 3, responses
                            // at pages 1 and 2 move page to 2 and 3; the response at page 3 leaves
                            // it at 3 and tells the view there is no more.
                            if(entities.size() > 0 && pageData.getPageCount() > page){
                                page ++;
                                mRootView.setNoMore2(false);
                            }else{
                                mRootView.setNoMore2(true);
                            }
                        }else if(page == 1 && !flag){
                            mRootView.showEmpty();
                        }
                        // Runs after every response that reaches onNext, whether it succeeded or
                        // not.
                        mRootView.stopRefreshing();
                    }
                });
    }

    /**
     * Gives callers the page size of 10 that is sent as pageRows.
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Deletes one message; position is not sent to the server and is only passed back to the view
     * with the result.
     */
    public void deleteMessage(int messageId, int position){
        // Ids of 0 or less are ignored: no request is made and the view gets no callback.
        if(messageId > 0){
            mModel.deleteMessage(""+messageId)
                    .compose(RxUtils.bindLifecycle(mRootView))
                    .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                        @Override
                        public void onNext(BaseJson baseJson) {
                            handleDeleteResult(baseJson);
                        }

                        public void handleDeleteResult(BaseJson baseJson){
                            mRootView.onMessageSendResult(baseJson.isSuccess(), baseJson.getMsg(), position);
                        }
                    });
        }
    }
}

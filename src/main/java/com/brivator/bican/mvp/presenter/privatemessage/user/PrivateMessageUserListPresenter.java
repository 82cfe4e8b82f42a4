/*
 * Loads pages of a user's conversation list filtered by type and deletes single conversations,
 * passing each response to mRootView. Paging state lives in page: requestUserList with refresh
 * true restarts at 1, each successful response that has items and more pages moves it forward, and
 * a later call with refresh false fetches that next page. Every request is bound to the view's
 * lifecycle and subscribed with a LoadingErrorSubscriber built from the stored application and
 * errorHandler.
 */
package com.brivator.bican.mvp.presenter.privatemessage.user;

import android.app.Application;

import com.brivator.bican.mvp.contract.message.conversation.UserListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.privatemessage.PrivateMessageUserListEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class PrivateMessageUserListPresenter extends
        com.jess.arms.mvp.BasePresenter<UserListContract.UserListModel, UserListContract.UserListView> {

    /**
     * application and errorHandler go to every subscriber; imageLoader and appManager are only
     * stored and cleared.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /**分页大小*/
    private int pageSize = 10;
    /**
     * Current page number, starting at 1; it is read when each request is built and again when its
     * response arrives.
     */
    private int page = 1;

    @Inject
    public PrivateMessageUserListPresenter(UserListContract.UserListModel model, UserListContract.UserListView rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * super.onDestroy() runs first, then the injected references are cleared.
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
     * type is sent as the type parameter. refresh decides whether page resets and is also passed
     * on to showUserConversations; pullToRefresh goes only to the subscriber.
     */
    public void requestUserList(int type, boolean refresh, boolean pullToRefresh){
        if(refresh) {
            page = 1;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", ""+page);
        params.put("pageRows", ""+pageSize);
        params.put("type", ""+type);
        mModel.getUserConversations(params)
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<PrivateMessageUserListEntity>>>(application, errorHandler, mRootView, pullToRefresh) {
                    @Override
                    public void onNext(BaseJson<BasePage<PrivateMessageUserListEntity>> result) {
                        handleUserList(result);
                    }

                    public void handleUserList(BaseJson<BasePage<PrivateMessageUserListEntity>> result){
                        if(result.isSuccess()){
                            BasePage<PrivateMessageUserListEntity> pageData = result.getData();
                            List<PrivateMessageUserListEntity> itemEntities = pageData.getList();
                            mRootView.showUserConversations(itemEntities, refresh);
                            // Extensible data from getExtensible() is passed on for every successful
                            // page, not only the first one.
                            mRootView.onUserConversationDeleted(pageData.getExtensible() instanceof Number ? ((Number) pageData.getExtensible()).intValue() : 0);
                            // An empty result shows the empty view only on page 1; an empty later
                            // page hides it.
                            if(page == 1 && itemEntities.size() <= 0){
                                mRootView.showEmpty();
                            }else{
                                mRootView.hideEmpty();
                            }
                            // With pageCount 2, a response at page 1 that has items moves page to
                            // 2 and tells the view there is more; at page 2 pageCount is not
                            // greater, so page stays at 2 and the view is told there is no more.
                            if(itemEntities.size() > 0 && pageData.getPageCount() > page){
                                page ++;
                                mRootView.setNoMore2(false);
                            }else{
                                mRootView.setNoMore2(true);
                            }
                        }else if(page == 1 && !refresh){
                            mRootView.showEmpty();
                        }
                        // Called after each response that reaches onNext, whether it succeeded or
                        // not.
                        mRootView.stopRefreshing();
                    }
                });
    }

    /**
     * Sends conversationId to deleteUserConversation and reports the success flag and message to
     * onUserListResult together with position, which is never sent to the server.
     */
    public void markRead(int position, int conversationId){
        mModel.deleteUserConversation(""+conversationId)
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson baseJson){
                        mRootView.onUserListResult(position, baseJson.isSuccess(), baseJson.getMsg());
                    }
                });
    }
}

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

@com.jess.arms.a.c.a_2
public class PrivateMessageUserListPresenter extends
        com.jess.arms.c.b<UserListContract.UserListModel, UserListContract.UserListView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;
    /**分页大小*/
    private int pageSize = 10;
    /**
     * The next page to request. It goes back to 1 on refresh and goes up by one after each
     * successful non-empty page that still has more pages.
     */
    private int page = 1;

    @Inject
    public PrivateMessageUserListPresenter(UserListContract.UserListModel model, UserListContract.UserListView rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * super.a() runs first, then the injected references are cleared.
     */
    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * refresh true resets to page 1. false loads the stored next page. This is the opposite of the
     * flag in requestMessageList, where true continues.
     */
    public void requestUserList(int type, boolean refresh, boolean pullToRefresh){
        if(refresh) {
            page = 1;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", ""+page);
        params.put("pageRows", ""+pageSize);
        params.put("type", ""+type);
        c_3.getUserConversations(params)
                .compose(RxUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<PrivateMessageUserListEntity>>>(application, errorHandler, d_3, pullToRefresh) {
                    @Override
                    public void onNext(BaseJson<BasePage<PrivateMessageUserListEntity>> result) {
                        handleUserList(result);
                    }

                    public void handleUserList(BaseJson<BasePage<PrivateMessageUserListEntity>> result){
                        if(result.isSuccess()){
                            BasePage<PrivateMessageUserListEntity> pageData = result.getData();
                            List<PrivateMessageUserListEntity> itemEntities = pageData.getList();
                            d_3.showUserConversations(itemEntities, refresh);
                            // Extensible data from getPages() is passed on for every successful
                            // page, not only the first one.
                            d_3.showExtensible(pageData.getPages().getExtensible());
                            // Only an empty first page shows the empty state. An empty later page
                            // hides it.
                            if(page == 1 && itemEntities.size() <= 0){
                                d_3.showEmpty();
                            }else{
                                d_3.hideEmpty();
                            }
                            // Example: getPageCount() 4 and page 4 gives setNoMore2(true) with
                            // page unchanged. page 3 moves it to 4 and allows another load.
                            if(itemEntities.size() > 0 && pageData.getPageCount() > page){
                                page ++;
                                d_3.setNoMore2(false);
                            }else{
                                d_3.setNoMore2(true);
                            }
                        }else if(page == 1 && !refresh){
                            d_3.showEmpty();
                        }
                        // Runs after every onNext, whether it succeeded or not.
                        d_3.stopRefreshing();
                    }
                });
    }

    /**
     * conversationId goes to deleteUserConversation unchecked. position is only handed back with
     * the outcome.
     */
    public void markRead(int position, int conversationId){
        c_3.deleteUserConversation(""+conversationId)
                .compose(RxUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, d_3, true) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson baseJson){
                        d_3.onUserListResult(position, baseJson.isSuccess(), baseJson.getMsg());
                    }
                });
    }
}

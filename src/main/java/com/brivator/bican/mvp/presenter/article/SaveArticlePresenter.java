/*
 * Drives the article save screen. initPunctuationAdapter gives the view a SeparatorAdapter of
 * eight punctuation strings and routes its clicks through SaveArticleClickListener to the static
 * onItemClick, which passes the clicked string to the view. saveArticle and deleteArticle send
 * model requests tied to the view's lifecycle and report results through the view. Both
 * subscribers read application and errorHandler, so they must be started before onDestroy clears
 * those fields.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.mvp.contract.freewrite.SaveArticleContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.SaveArticalResult;
import com.brivator.bican.mvp.ui.adapter.r.SeparatorAdapter;
import framework.rx.LoadingErrorSubscriber;
import framework.toast.ToastUtils;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class SaveArticlePresenter extends com.jess.arms.mvp.BasePresenter<SaveArticleContract.Model, SaveArticleContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public SaveArticlePresenter(SaveArticleContract.Model model, SaveArticleContract.View2 rootView,
                                RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * Runs super.onDestroy() first and then drops the injected references. Any method here that reads
     * application or errorHandler must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void initPunctuationAdapter(){
        // The adapter is built from this list in this order; each string, including the
        // multi-character entries, becomes one item.
        List<String> strings=new ArrayList<>();
        strings.add("，");
        strings.add("。");
        strings.add(";");
        strings.add("!");
        strings.add("?");
        strings.add("、");
        strings.add("……");
        strings.add("--");

        SeparatorAdapter separatorAdapter = new SeparatorAdapter(strings);
        mRootView.setSaveAdapter(separatorAdapter);
        // The listener is attached after the adapter is handed to the view; clicks go through
        // SaveArticleClickListener to onItemClick below.
        separatorAdapter.setOnItemClickListener(SaveArticleClickListener.create(this));
    }

    /**
     * 标点列表点击回调，将所选标点交给视图
     */
    static void onItemClick(SaveArticlePresenter presenter, View view, int viewType, Object data, int position) {
        // viewType and position are ignored. data is cast to String, so any other type throws
        // ClassCastException.
        presenter.mRootView.showSaveError((String) data);
    }

    /**
     * 保存文章
     */
    public void saveArticle(int id, String title, int categoryId, String content, String summary, String tags, String outsideCategory, int outsideCategoryid, int type, boolean usePublic) {
        // usePublic is not sent to the model. It goes to LoadingErrorSubscriber and also chooses
        // which success branch runs. The other nine arguments are passed in order.
        mModel.saveArticle(id,title,categoryId,content,summary,tags,outsideCategory,outsideCategoryid,type)
                .compose(RxUtils.<BaseJson<SaveArticalResult>>bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application,errorHandler,mRootView,usePublic) {
                    @Override
                    public void onNext(@NonNull Object data) {
                        // The subscriber is typed to Object, so the response is cast back here
                        // before handling.
                        handleResult((BaseJson<SaveArticalResult>) data);
                    }

                    public void handleResult(@NonNull BaseJson<SaveArticalResult> data){
                        // When isSuccess() is false, the server's message, or one looked up by
                        // status, is shown.
                        if (data.isSuccess()){
                            // With usePublic, the whole result, possibly null, goes to
                            // showSaveResult. Otherwise the article id is sent only when data is
                            // present, then the save view is hidden and a success toast is shown.
                            if(usePublic){
                                SaveArticlePresenter.this.mRootView.showSaveResult(data.getData());
                            }else{
                                if(data.getData()!=null){
                                    SaveArticlePresenter.this.mRootView.setSaveProgress(data.getData().getArticleId());
                                }
                                SaveArticlePresenter.this.mRootView.hideSave();
                                // Reads application, which is null after onDestroy.
                                ToastUtils.showTopToast(application,application.getString(R.string.saveSuccess), Toast.LENGTH_SHORT);
                            }
                        }else{
                            String msg = data.getMsg();
                            if (TextDateUtils.isBlank(msg)) {
                                msg = AppConstants.getErrorMessage(data.getStatus());
                            }
                            SaveArticlePresenter.this.mRootView.showMessage(msg);
                        }

                    }

                });
    }

    /**
     * 删除草稿
     */
    public void deleteArticle(int id) {
        // The int id is sent as its decimal string; for example, 42 becomes "42".
        mModel.deleteArticle(id+"")
                .compose(RxUtils.<BaseJson>bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application,errorHandler,mRootView,true) {
                    @Override
                    public void onNext(@NonNull Object data) {
                        handleResult((BaseJson<Object>) data);
                    }

                    public void handleResult(@NonNull BaseJson<Object> data) {
                        // hideSave runs for every response that reaches onNext; neither isSuccess
                        // nor the status is checked.
                        SaveArticlePresenter.this.mRootView.hideSave();
                    }
                });
    }
}

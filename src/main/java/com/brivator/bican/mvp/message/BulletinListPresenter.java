/*
 * Drives a paged list of bulletins with sticky headers. It fetches pages from the model, appends
 * them to one shared list, and keeps the adapter, header decoration, empty view and no-more flag
 * in step with that list. setupRecyclerView must run before the first requestBulletins, because
 * the reply handler uses the adapter it creates. A tap opens a bulletin's detail screen, and a
 * long press asks the view for a confirmation dialog that leads to deleteBulletin. Successful page
 * loads also start an unread-count request, whose result is posted on the EventBus.
 */
package com.brivator.bican.mvp.message;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.message.bulletin.BulletinListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.message.BulletinEntity;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;
import com.brivator.bican.mvp.ui.adapter.message.BulletinAdapter;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@com.jess.arms.di.scope.ActivityScope
public class BulletinListPresenter extends BasePresenter<BulletinListContract.Model, BulletinListContract.View> {

    private BulletinAdapter                adapter;
    private StickyRecyclerHeadersDecoration headersDecoration;
    /**
     * pageSize is fixed at 10 per request. pageNum is the next page to fetch; it starts at 1 and
     * advances only after a non-empty page that is not the last.
     */
    private int                            pageSize        = 10;
    private int                            pageNum         = 1;
    /**
     * The list backing the adapter; reply handlers change it in place and then notify the adapter.
     */
    private List<BulletinEntity>           bulletins       = new ArrayList<>();
    private RxErrorHandler errorHandler;
    private Application                    application;
    private com.jess.arms.http.imageloader.ImageLoader         imageLoader;
    private com.jess.arms.integration.AppManager              appManager;

    @Inject
    public BulletinListPresenter(BulletinListContract.Model model, BulletinListContract.View rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public List<BulletinEntity> getBulletins() {
        return bulletins;
    }

    public void setupRecyclerView(RecyclerView mRecyclerView) {
        adapter = new BulletinAdapter(bulletins);
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data, int id) {
                // The click payload is cast to BulletinEntity, so the adapter's items must be
                // bulletins; only the id is forwarded to the router.
                int bulletinId = ((BulletinEntity) data).getBulletinId();
                AppRouter.openBulletinDetail(bulletinId);
            }
        });
        // 确认后删除该公告
        adapter.setOnItemLongClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position, Object data, int id) {
                final BulletinEntity bulletin = (BulletinEntity) data;
                // The captured bulletin's id is read only when the dialog's listener fires, and
                // that starts the delete request.
                mRootView.showDialog(v -> deleteBulletin(bulletin.getBulletinId()));
            }
        });

        mRecyclerView.setAdapter(adapter);
        // Refreshes the sticky headers on every full data-set change; headersDecoration is
        // assigned in the first successful page reply.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecoration.invalidateHeaders();
            }
        });
    }

    public void requestBulletins(boolean isRefresh) {
        // The loading dialog is requested only for a plain first-page load. Example: initial load
        // (isRefresh false, pageNum 1) gives true; pull-to-refresh gives false; load-more at
        // pageNum 2 gives false.
        boolean showDailog = (!isRefresh) && pageNum == 1;
        if (isRefresh) {
            // A refresh restarts at page 1, but old rows are cleared only when the reply succeeds,
            // so a failed refresh keeps the current list.
            pageNum = 1;
        }

        mModel.loadBulletinPage(pageNum, pageSize)
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, showDailog) {

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleBulletinPage((BaseJson<BasePage<BulletinEntity>>) o);
                    }

                    public void handleBulletinPage(@NonNull BaseJson<BasePage<BulletinEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            if (isRefresh) {
                                bulletins.clear();
                            }

                            BasePage<BulletinEntity> bulletinPage = baseJson.getData();
                            List<BulletinEntity> data             = bulletinPage.getList();
                            bulletins.addAll(data);

                            // The decoration is created on the first successful reply and added to
                            // the view's RecyclerView once; later replies only invalidate its
                            // headers.
                            if (headersDecoration == null) {
                                headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
                                BulletinListPresenter.this.mRootView.getRecyclerView().addItemDecoration(headersDecoration);
                            } else {
                                headersDecoration.invalidateHeaders();
                            }
                            adapter.notifyDataSetChanged();

                            // The empty view shows only when page 1 comes back with no rows; an
                            // empty later page keeps the loaded rows visible.
                            if (pageNum == 1 && data.size() <= 0) {
                                BulletinListPresenter.this.mRootView.showEmpty();
                            } else {
                                BulletinListPresenter.this.mRootView.hideEmpty();
                            }
                            // Example: with pageCount 3, a reply with rows for page 2 sets pageNum
                            // to 3 and allows more. A reply for page 3 fails 3 > 3, so
                            // setNoMore2(true) runs and pageNum stays 3. An empty page also ends
                            // paging.
                            if (data.size() > 0 && bulletinPage.getPageCount() > pageNum) {
                                pageNum += 1;
                                BulletinListPresenter.this.mRootView.setNoMore2(false);
                            } else {
                                BulletinListPresenter.this.mRootView.setNoMore2(true);
                            }

                            //notify update unread count message
                            updateMessageCount();
                        } else {
                            // On a failed reply only a non-refresh first-page load switches to the
                            // empty view.
                            if (pageNum == 1 && !isRefresh) {
                                BulletinListPresenter.this.mRootView.showEmpty();
                            }
                        }
                        // Runs for both success and failure replies, so the refresh indicator
                        // stops whenever onNext is reached.
                        BulletinListPresenter.this.mRootView.stopRefreshing();
                    }
                });
    }

    /**
     * Requests the message count, bound to the view's lifecycle. A successful reply's
     * MessageCountEntity is posted on the default EventBus under the tag
     * update_message_count_after_refresh_notice_data; unsuccessful replies are ignored.
     */
    public void updateMessageCount() {
        mModel.loadMessageCount()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, false) {

                    @Override
                    public void onNext(Object o) {
                        handleMessageCount((BaseJson<MessageCountEntity>) o);
                    }

                    public void handleMessageCount(BaseJson<MessageCountEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            MessageCountEntity messageCount = baseJson.getData();
                            EventBus.getDefault().post(messageCount, "update_message_count_after_refresh_notice_data");
                        }
                    }

                });
    }

    public void deleteBulletin(int bulletinId) {
        // Calls the model's markBulletinRead for the id. On success it reloads from page 1;
        // otherwise the reply message goes to displayMessage.
        mModel.markBulletinRead(bulletinId)
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleDelete((BaseJson) o);
                    }

                    public void handleDelete(@NonNull BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The reload is asynchronous, so showDeleteSuccess runs before the
                            // refreshed page arrives.
                            requestBulletins(true);
                            BulletinListPresenter.this.mRootView.showDeleteSuccess(baseJson.getMsg());
                        } else {
                            BulletinListPresenter.this.mRootView.displayMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    public void markAllRead() {
        // With no rows loaded, no request is sent and the view gets no result callback.
        if (bulletins == null || bulletins.isEmpty()) return;

        mModel.clearBulletins()
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {

                    @Override
                    public void onNext(Object o) {
                        handleMarkAllRead((BaseJson) o);
                    }

                    public void handleMarkAllRead(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // Only rows already in the local list are flagged; pages not yet
                            // fetched are untouched here.
                            for (BulletinEntity n : bulletins) {
                                n.setHasRead(1);
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // showResult runs for both outcomes, carrying the success flag and the
                        // server message.
                        BulletinListPresenter.this.mRootView.showResult(baseJson.isSuccess(), baseJson.getMsg());
                    }
                });
    }

    /**
     * Receives EventBus posts tagged notice_read_status that carry a bulletin id, as long as this
     * presenter is registered with the bus. Only the first matching row is marked read and
     * redrawn; duplicates after it stay unchanged.
     */
    @Subscriber(tag = "notice_read_status")
    public void updateReadStatus(int bulletinId) {
        if (bulletins == null || bulletins.isEmpty()) return;

        for (int i = 0; i < bulletins.size(); i++) {
            if (bulletins.get(i).getBulletinId() == bulletinId) {
                bulletins.get(i).setHasRead(1);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    // 销毁时释放引用
    @Override
    public void onDestroy() {
        // Runs super.onDestroy() first, then clears the injected fields, which are null from then on.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

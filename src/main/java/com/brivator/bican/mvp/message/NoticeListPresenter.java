/*
 * Paged notice list presenter. bindAdapter wires a NoticeAdapter over the notices list and maps
 * long-press to a confirmed delete and tap to marking one notice read. loadNotices requests one
 * page at a time using currentPage and pageSize, appends the results (or replaces them on a silent
 * reload) and advances currentPage while more pages remain. Deletes, read-marking calls and
 * event-bus notices all update the same list, then refresh the adapter. bindAdapter must run
 * before any response arrives, because those response handlers call
 * adapter.notifyDataSetChanged().
 */
package com.brivator.bican.mvp.message;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivator.bican.mvp.message.bulletin.NoticeContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.NoticePage;
import com.brivator.bican.mvp.model.entity.message.NoticeEntity;
import com.brivator.bican.mvp.ui.adapter.message.NoticeAdapter;

import framework.dialog.CommonDialogs;
import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@com.jess.arms.di.scope.ActivityScope
public class NoticeListPresenter
    extends com.jess.arms.mvp.BasePresenter<NoticeContract.Model, NoticeContract.View> {
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager appManager;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private Application application;

	/**
	 * Rows requested per page, sent as pageRows.
	 */
	private int pageSize = 10;
	/**
	 * One-based index of the next page to request. A silent load resets it to 1, and it only
	 * advances after a successful page that still has more pages behind it.
	 */
	private int currentPage = 1;

	/**
	 * Created in bindAdapter and null before that call.
	 */
	private NoticeAdapter adapter;
    /**
     * Backing data for the adapter. Response handlers mutate it in place and then notify the
     * adapter.
     */
    private List<NoticeEntity> notices = new ArrayList<>();
    @Inject
    public NoticeListPresenter(NoticeContract.Model model, NoticeContract.View rootView
            , RxErrorHandler handler
            , Application application
            , com.jess.arms.http.imageloader.ImageLoader imageLoader
            , com.jess.arms.integration.AppManager appManager) {
        super(model,rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

    }

    public void bindAdapter(RecyclerView rv, int type){
		// The adapter is given the notices field itself, so later clear() and addAll() calls on
		// that list are what the adapter is notified about.
		adapter = new NoticeAdapter(notices);
		adapter.setOnItemLongClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemLongClickListener() {
			@Override
			public void onItemLongClick(View view, int viewType, Object data, int position) {
                final NoticeEntity entity = (NoticeEntity) data;
                mRootView.showDialog(new CommonDialogs.ConfirmClickListener() {
                    @Override
                    public void onConfirmClicked(View v) {
                        // The type captured from bindAdapter is reused so that the post-delete
                        // silent reload fetches the same category.
                        deleteNotice(entity.getMessageId(), type);
                    }
                });
			}
		});
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                NoticeEntity entity = (NoticeEntity) data;
                // Already-read notices produce no request on tap.
                if (!entity.hasRead()) {
                    markNoticeRead(entity);
                }
            }
        });
		rv.setAdapter(adapter);
	}

    /**
     * 项目加载以及刷新时调用
     * @param silence 为 true 时从第一页重新加载，且不显示等待对话框
     * @param type 消息类型
     */
    public void loadNotices(final boolean silence, final int type) {
		HashMap<String,String> params = new HashMap<>();
        // Computed before the reset below, so it is true only for a non-silent load while still on
        // page 1. Example: a silent refresh from page 3 gives false and then resets to page 1, and
        // a normal load on page 2 also gives false.
        boolean initialLoading = !silence && currentPage == 1;
		if (silence) {
			currentPage = 1;
		}
		// The values are sent as strings; for the first page this is pageStart=1, pageRows=10.
		params.put("pageStart",currentPage + "");
		params.put("pageRows",pageSize + "");
        params.put("type", type + "");
        mModel.loadNotices(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<NoticePage>>(application, errorHandler, mRootView, initialLoading) {
                    @Override
                    public void onNext(@NonNull BaseJson<NoticePage> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(@NonNull BaseJson<NoticePage> response) {
                        if (response.isSuccess()) {
                            if (silence) {
                                // A silent load replaces the list rather than appending, matching
                                // the reset of currentPage to 1.
                                notices.clear();
                            }
                            NoticePage bulletinPage = response.getData();

                            List<NoticeEntity> entities = bulletinPage.getList();
                            notices.addAll(entities);

                            // 这几种类型的消息加载后即标记为已读
                            if (type == 4 || type == 2 || type == 0) {
                                // Only the entities from this page are sent, and markNoticesRead
                                // skips any that are already read.
                                markNoticesRead(entities);
                            }
                            adapter.notifyDataSetChanged();
                            // An empty result counts as an empty list only on the first page. An
                            // empty later page keeps the existing rows and falls into the no-more
                            // branch below.
                            if(currentPage == 1 &&  entities.size() <= 0){
                                mRootView.showEmpty();
                            }else{
                                mRootView.hideEmpty();
                            }
                            // Example: with pageCount 3, a non-empty page 1 sets currentPage to 2
                            // and more loading stays enabled, while a page at currentPage 3 sets
                            // no-more without incrementing.
                            if(entities.size() > 0 && bulletinPage.getPageCount() > currentPage){
                                currentPage++;
                                mRootView.setNoMore2(false);
                            }else{
                                mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failed silent reload leaves the current rows visible, whereas a
                            // failed first non-silent load shows the empty state.
                            if(currentPage == 1 && ! silence){
                                mRootView.showEmpty();
                            }
                        }
                        // Runs for both success and failure responses delivered through onNext.
                        mRootView.stopRefreshing();
                    }
				});
	}

    public void deleteNotice(final int messageId, final int type) {
        mModel.deleteNotice(messageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResponse(response);
                    }

                    public void handleResponse(@NonNull BaseJson response) {
                        if (response.isSuccess()) {
                            // After a successful delete, the list is reloaded from page 1 rather
                            // than removing the row locally, so the paging state restarts.
                            loadNotices(true, type);
                            mRootView.showError(response.getMsg());
                        } else {
                            mRootView.displayMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 设置消息为已读
     */
    public void markNoticesRead(final List<NoticeEntity> entities) {
        if (entities != null && entities.size() > 0) {
            // Builds a comma-separated list of unread ids. Example: ids 5 (unread), 7 (read) and 9
            // (unread) give "5,9," and then "5,9" once the trailing comma is cut.
            StringBuffer buffer = new StringBuffer();
            for (NoticeEntity entity : entities) {
                if (!entity.hasRead()) {
                    buffer.append(entity.getMessageId())
                            .append(",");
                }
            }
            // If every entity is already read, nothing is appended and no request is sent.
            if (buffer.length() > 0) {
                String param = buffer.substring(0, buffer.length() - 1);
                mModel.markNoticeRead(param)
                        .compose(RxUtils.applySchedulers(mRootView))
                        .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler) {
                            @Override
                            public void onNext(@NonNull BaseJson response) {
                                handleResponse(response);
                            }

                            public void handleResponse(@NonNull BaseJson reponse) {
                                mRootView.showNotices(reponse.getMsg(), reponse.isSuccess());
                                if (reponse.isSuccess()) {
                                    for (NoticeEntity entity : entities) {
                                        // Every entity passed in is set to read, including ones
                                        // that were already read, which leaves them unchanged.
                                        entity.setWhetherRead(1);
                                    }

                                }
                            }
                        });
            }
        }
    }

    private void markNoticeRead(final NoticeEntity entity) {
        // Null events and notices that are already read are ignored, so repeated taps or bus
        // events do not resend the request.
        if (entity != null && !entity.hasRead()) {
            mModel.markNoticeRead(entity.getMessageId() + "").subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler) {
                @Override
                public void onNext(@NonNull BaseJson response) {
                    handleResponse(response);
                }
                public void handleResponse(@NonNull BaseJson reponse) {
                    // The view is checked for null before it is used in the response handler.
                    if (mRootView != null) {
                        mRootView.showNotices(reponse.getMsg(), reponse.isSuccess());
                        if (reponse.isSuccess()) {
                            entity.setWhetherRead(1);
                            // The whole adapter is refreshed because the changed row's position is
                            // not tracked here.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * 查找最后一条未读消息的位置，没有时返回 -1
     */
    public int findLastUnreadIndex() {
        int index = -1;
        // Scans from the end so that the first match is the last unread entry. Any whetherRead
        // value other than 1 counts as unread; for example, flags [1,0,1,0,1] return 3, and an
        // empty list returns -1.
        for (int i = notices.size() - 1; i >= 0; i--) {
            if (notices.get(i).getWhetherRead() != 1) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the stored dependencies are released.
        super.onDestroy();
    	this.errorHandler = null;
    	this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 订阅事件总线，将事件中的消息标记为已读
     */
    @Subscriber(tag = "modify_message_read_state")
    public void modifyReadStatusByEventBus(NoticeEntity event) {
        // Goes through the same null and already-read checks as a tap on the list.
        markNoticeRead(event);
    }

    public void markAllRead( int type) {
        // The type is sent as a string, and the call passes the loading flag true to
        // LoadingErrorSubscriber.
        mModel.removeNotice("" + type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseJson response) {
                        // The message and success flag are passed to the view whether or not the
                        // call succeeded.
                        mRootView.showEmptyState(response.getMsg(), response.isSuccess());
                        if (response.isSuccess()) {
                            // Only the notices already loaded into the list are updated locally.
                            // Pages not yet fetched carry whatever read state the server returns
                            // later.
                            for (NoticeEntity entity : notices) {
                                entity.setWhetherRead(1);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}

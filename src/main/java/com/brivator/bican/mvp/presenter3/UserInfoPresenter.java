/*
 * Feeds the personal-info page. A refresh fetches the user summary and the unread-message count as
 * two separate requests, and showUserInfo draws the header from whichever user UserSession
 * currently holds. The user request replaces the session user but keeps the stored token, then
 * redraws. The count request updates the view only on success. The application, errorHandler and
 * imageLoader used here come from BaseMinePresenter, which receives every injected collaborator
 * through the constructor.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.MineSummaryContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 个人信息页的Presenter
 */
@com.jess.arms.di.scope.ActivityScope
public class UserInfoPresenter extends BaseMinePresenter<MineSummaryContract.Model, MineSummaryContract.View2> {

    @Inject
    public UserInfoPresenter(MineSummaryContract.Model model, MineSummaryContract.View2 view,
                             RxErrorHandler errorHandler, Application application, ImageLoader imageLoader,
                             com.jess.arms.integration.AppManager appManager) {
        super(model, view, errorHandler, application, imageLoader,appManager);
    }

    @Override
    public void onRefresh() {
        // The base refresh runs first, then both loads start. They are not chained, so their
        // replies can arrive in either order.
        super.onRefresh();

        loadUserInfo();
        loadMessageCount();
    }

    /**
     * 加载未读消息数
     */
    public void loadMessageCount() {
        // The stream is composed with RxUtils.bindLifecycle against the view before subscribing. A
        // failed reply leaves the displayed count unchanged.
        mModel.loadMessageSummary()
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<MessageCountEntity>>(application,
                        errorHandler, mRootView, false) {
                    @Override
                    public void onNext(BaseJson<MessageCountEntity> value) {
                        if (value.isSuccess()) {
                            mRootView.showMessageCount(value.getData());
                        }
                    }
                });
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        // Uses the two-argument subscriber, passing neither the view nor a flag, unlike
        // loadMessageCount.
        mModel.loadUserSummary()
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<UserMessage>>(application, errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<UserMessage> value) {
                        if (value.isSuccess()) {
                            // A session user must exist here, because its token is copied onto the
                            // fresh user before that user replaces it. This uses setUser, not the
                            // setUserWithNotify call that LoginPresenter makes.
                            UserMessage user = UserSession.getUser();
                            UserMessage newUser = value.getData();
                            newUser.setToken(user.getToken());
                            UserSession.setUser(newUser);

                            showUserInfo();
                        }
                        // Called whether or not the reply succeeded.
                        mRootView.refreshSummary();
                    }
                });
    }

    @Override
    public void showUserInfo() {
        UserMessage user = UserSession.getUser();
        // A null user means there is no session, so the else branch shows the default head and
        // zero for all three counts.
        if (user != null) {
            mRootView.clearHeader();
            mRootView.getNameView().setText(user.getNickname("未设置笔名"));
            mRootView.getIdView().setText(user.getSCC());

            // A blank avatar URL skips loading, so this branch leaves the avatar view alone. The
            // default head is used only as the placeholder while the URL loads.
            if (!TextDateUtils.isBlank(user.getAvatar())) {
                int defaultHead = AppConstants.RoleIconHelper.getIconForLevel(2, UserSession.isTeacher());

                imageLoader.loadImage(application, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().placeholder(defaultHead).url(user.getAvatar()).imageView(mRootView.getAvatarView()).build());
            }

            mRootView.showUnreadCount(user.getArticleCount());

            mRootView.showFollowCount(user.getDraftCount());

            mRootView.showArticleTotal(user.getAttentionCount());
        } else {
            int defaultHead = AppConstants.RoleIconHelper.getIconForLevel(2, UserSession.isTeacher());
            // With no user, the default head is set directly on the avatar view, without going
            // through the image loader.
            mRootView.getAvatarView().setImageResource(defaultHead);

            mRootView.resetHeader();
            mRootView.showUnreadCount(0);
            mRootView.showFollowCount(0);
            mRootView.showArticleTotal(0);
        }
    }
}

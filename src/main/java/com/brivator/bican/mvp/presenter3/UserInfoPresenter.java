package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.a.c;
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
@com.jess.arms.a.c.a_2
public class UserInfoPresenter extends BaseMinePresenter<MineSummaryContract.Model, MineSummaryContract.View> {

    @Inject
    public UserInfoPresenter(MineSummaryContract.Model model, MineSummaryContract.View view,
                             RxErrorHandler errorHandler, Application application, c imageLoader,
                             com.jess.arms.b.c appManager) {
        super(model, view, errorHandler, application, imageLoader,appManager);
    }

    @Override
    public void onRefresh() {
        // super.onRefresh() runs first. The two requests below are independent, and either may
        // finish first.
        super.onRefresh();

        loadUserInfo();
        loadMessageCount();
    }

    /**
     * 加载未读消息数
     */
    public void loadMessageCount() {
        // Only a successful response updates the count. On failure the previous count stays shown.
        c_3.loadMessageSummary()
                .compose(RxUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson<MessageCountEntity>>(application,
                        errorHandler, d_3, false) {
                    @Override
                    public void onNext(BaseJson<MessageCountEntity> value) {
                        if (value.isSuccess()) {
                            d_3.showMessageCount(value.getData());
                        }
                    }
                });
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        c_3.loadUserSummary()
                .compose(RxUtils.bindLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson<UserMessage>>(application, errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<UserMessage> value) {
                        // The summary response replaces the stored user, so the current token is
                        // copied over first. A null current user throws here.
                        if (value.isSuccess()) {
                            UserMessage user = UserSession.getUser();
                            UserMessage newUser = value.getData();
                            newUser.setToken(user.getToken());
                            UserSession.setUser(newUser);

                            showUserInfo();
                        }
                        // Runs whether or not the request succeeded.
                        d_3.refreshSummary();
                    }
                });
    }

    @Override
    public void showUserInfo() {
        UserMessage user = UserSession.getUser();
        // With no user, the header shows the default icon and all three counts are reset to 0.
        if (user != null) {
            d_3.clearHeader();
            d_3.getNameView().setText(user.getNickname("未设置笔名"));
            d_3.getIdView().setText(user.getSCC());

            // No image request is made for a blank avatar.
            if (!TextDateUtils.isBlank(user.getAvatar())) {
                int defaultHead = AppConstants.RoleIconHelper.getIconForLevel(2, UserSession.isTeacher());

                imageLoader.a(application, com.jess.arms.http.a.a.h.k().b(defaultHead).a(user.getAvatar()).a(d_3.getAvatarView()).a());
            }

            d_3.showUnreadCount(user.getArticleCount());

            d_3.showFollowCount(user.getDraftCount());

            d_3.showArticleTotal(user.getAttentionCount());
        } else {
            int defaultHead = AppConstants.RoleIconHelper.getIconForLevel(2, UserSession.isTeacher());
            d_3.getAvatarView().setImageResource(defaultHead);

            d_3.resetHeader();
            d_3.showUnreadCount(0);
            d_3.showFollowCount(0);
            d_3.showArticleTotal(0);
        }
    }
}

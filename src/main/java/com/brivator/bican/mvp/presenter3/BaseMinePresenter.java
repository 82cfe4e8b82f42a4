/*
 * Generic base presenter for screens whose view exposes header widgets for name, id and avatar.
 * showUserInfo fills these from the user stored in UserSession, or resets the header when there is
 * none. The four collaborators are protected, so subclasses can use them. onDestroy clears them
 * after the base class has run its own teardown.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.BaseModelContract;
import com.brivator.bican.mvp.contract2.ProfileHeaderView;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.tools.TextDateUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BaseMinePresenter<M extends BaseModelContract, V extends ProfileHeaderView>
        extends BasePresenter<M, V> {

    protected RxErrorHandler errorHandler;
    protected Application application;
    protected ImageLoader imageLoader;
    protected com.jess.arms.integration.AppManager appManager;

    public BaseMinePresenter(M model, V headerView, RxErrorHandler rxErrorHandler,
                             Application app, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, headerView);
        this.errorHandler = rxErrorHandler;
        this.application = app;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 显示用户信息
     */
    public void showUserInfo() {
        // The session is read on each call, so the header reflects the user that is current at
        // that moment.
        UserMessage user = UserSession.getUser();
        if (user != null) {
            // The header is cleared before it is filled, so fields from a previous user do not
            // remain when the new user lacks them.
            mRootView.clearHeader();
            // getNickname receives a fallback text together with the request.
            mRootView.getNameView().setText(user.getNickname("未设置笔名"));

            mRootView.getIdView().setText(user.getSCC());

            // The avatar is loaded only when its URL is not blank. Otherwise the avatar view keeps
            // whatever clearHeader left in it.
            if (!TextDateUtils.isBlank(user.getAvatar())) {
                // 显示头像
                com.brivator.bican.app.BCApplication.getImageLoader().loadImage(
                        application,
                        com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(user.getAvatar())
                                .imageView(mRootView.getAvatarView())
                                .errorPic(((AppConstants.RoleIconHelper) null).getIconForLevel(2, UserSession.isTeacher()))
                                .placeholder(((AppConstants.RoleIconHelper) null).getIconForLevel(2, UserSession.isTeacher()))
                                .build()
                );
            }
        } else {
            // When no user is logged in, the header is reset instead of filled.
            mRootView.resetHeader();
        }
    }

    /**
     * True whenever UserSession currently holds a user.
     */
    public boolean isLoggedIn() {
        return UserSession.getUser() != null;
    }

    /**
     * A no-op here. It is public and non-final, so subclasses can override it.
     */
    public void onRefresh() {
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then the four references are dropped; any later use of them here
        // sees null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.c.b;
import com.jess.arms.http.a.c;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.BaseModelContract;
import com.brivator.bican.mvp.contract2.ProfileHeaderView;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.tools.TextDateUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Shared header logic for profile screens. The view must be a ProfileHeaderView so showUserInfo
 * can reach its name, id and avatar views.
 */
public class BaseMinePresenter<M extends BaseModelContract, V extends ProfileHeaderView>
        extends b<M, V> {

    protected RxErrorHandler errorHandler;
    protected Application application;
    protected c imageLoader;
    protected com.jess.arms.b.c appManager;

    public BaseMinePresenter(M model, V headerView, RxErrorHandler rxErrorHandler,
                             Application app, c imageLoader, com.jess.arms.b.c appManager) {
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
        UserMessage user = UserSession.getUser();
        if (user != null) {
            // Clears the header first so no value from a previous user stays behind when fields
            // are refilled.
            d_3.clearHeader();
            d_3.getNameView().setText(user.getNickname("未设置笔名"));

            d_3.getIdView().setText(user.getSCC());

            // A blank avatar skips the image request, and the header keeps whatever clearHeader
            // left.
            if (!TextDateUtils.isBlank(user.getAvatar())) {
                // 显示头像
                com.jess.arms.base.e.b().a(
                        application,
                        com.jess.arms.http.a.a.h.k().a(user.getAvatar())
                                .a(d_3.getAvatarView())
                                .a(((AppConstants.RoleIconHelper) null).getIconForLevel(2, UserSession.isTeacher()))
                                .b(((AppConstants.RoleIconHelper) null).getIconForLevel(2, UserSession.isTeacher()))
                                .a()
                );
            }
        } else {
            // With no session user, the header is reset instead of filled.
            d_3.resetHeader();
        }
    }

    public boolean isLoggedIn() {
        // Logged in means only that UserSession holds a non-null user.
        return UserSession.getUser() != null;
    }

    public void onRefresh() {
    }

    @Override
    public void a() {
        // super.a() runs first, then the four references are dropped; any later use of them here
        // sees null.
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

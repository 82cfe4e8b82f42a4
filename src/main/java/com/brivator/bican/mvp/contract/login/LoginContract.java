package com.brivator.bican.mvp.contract.login;

import com.brivator.bican.mvp.user.message.UserMessageContract;

/**
 * The sign-in screen as LoginPresenter sees it: the presenter reports through showUserMessage,
 * which the screen takes as its login result.
 */
public interface LoginContract {
    interface View2 extends UserMessageContract.View2 {
        void onLoginResult(String msg, boolean isSuccess);

        @Override
        default void showUserMessage(String msg, boolean isSuccess) {
            onLoginResult(msg, isSuccess);
        }
    }
}

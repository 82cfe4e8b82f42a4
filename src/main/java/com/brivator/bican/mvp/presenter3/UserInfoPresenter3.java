/*
 * Edits the signed-in user's name and certificate number: loadUserInfo pushes the session user's
 * fields to the view, isUserInfoChanged compares form input with that user, and updateUserInfo
 * validates the number, submits the change and, on success, writes the new values into the same
 * session user object. Every method that reads UserSession.getUser() dereferences the result, so a
 * user must be stored there.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.FeedbackContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 编辑信息
 */
@com.jess.arms.di.scope.ActivityScope
public class UserInfoPresenter3 extends BasePresenter<FeedbackContract.Model, FeedbackContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public UserInfoPresenter3(FeedbackContract.Model model, FeedbackContract.View2 rootView,
                              RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager,
                              com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The four fields are null after this, so later code in this class must not read them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    public void loadUserInfo() {
        UserMessage user = UserSession.getUser();
        // Role type, first name, last name and certificate number each go to a different view
        // callback, one value per call.
        mRootView.showStep(user.getRoleType());
        mRootView.showError(user.getFirstName());
        mRootView.displayWarning(user.getLastName());
        mRootView.showFieldHint(user.getCertificateNumber());
    }

    public boolean isUserInfoChanged(String firstName, String lastName, String cardNo) {
        boolean flag = false;
        UserMessage user = UserSession.getUser();
        // The names count as changed unless both match exactly; firstName and lastName are
        // dereferenced, so neither may be null.
        if (!(firstName.equals(user.getFirstName())
                && lastName.equals(user.getLastName()))) {
            flag = true;
        }
        // The card number is compared only for role type 2; "" + value turns a null certificate
        // into "null", so a null stored number differs from any real input.
        if (user.getRoleType() == 2 && !("" + user.getCertificateNumber()).equals(cardNo)) {
            flag = true;
        }
        return flag;
    }

    public void updateUserInfo(String firstName, String lastName, String cardNo, int userType) {

        // An invalid number stops here without a request; isIdentityNumberValid has already told
        // the view to reset the form.
        if (!isIdentityNumberValid(cardNo)) return;
        mModel.submitFeedback(firstName, lastName, cardNo, userType)
                .subscribe(new LoadingErrorSubscriber<BaseJson>(
                        this.application, errorHandler, mRootView, true) {

                    @Override
                    public void onNext(@NonNull BaseJson json){
                        // Session fields change only on success, and the certificate only when
                        // userType is 2; showSubmitResult gets the outcome and message in every
                        // case.
                        if (json.isSuccess()) {
                            UserMessage user = UserSession.getUser();
                            user.setFirstName(firstName);
                            user.setLastName(lastName);
                            if (userType == 2)
                                user.setCertificateNumber(cardNo);
                        }
                        mRootView.showSubmitResult(json.isSuccess(), json.getMsg());
                    }
                });
    }

    /**
     * 验证身份证
     */
    private boolean isIdentityNumberValid(String cardNo) {
        boolean result = true;
        // Passes when cardNo is null, empty or exactly 17 characters long; an 18-character value,
        // for example, fails and resetForm is called.
        if (!(TextUtils.isEmpty(cardNo) || cardNo.length() == 17)) {
            mRootView.resetForm();
            result = false;
        }
        return result;
    }
}

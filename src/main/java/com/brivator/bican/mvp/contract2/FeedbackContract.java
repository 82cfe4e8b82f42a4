/*
 * Submits feedback content, photos, type and a step number in one Observable call, and lets the
 * view show the result, warnings, errors and hints, reset the form and show a step.
 */
package com.brivator.bican.mvp.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface FeedbackContract {
    interface Model extends IModel{
        Observable<BaseJson> submitFeedback(String content,String photos,String type,int step);
    }

    interface View2 extends IView{
        void showSubmitResult(boolean isSuccess,String message);
        void displayWarning(String errorMessage);
        void showError(String errorMessage);
        void showFieldHint(String errorMessage);
        void resetForm();
        void showStep(int step);
    }
}

/*
 * Declares the report screen's pair: the view toggles loading and the submit button and shows a
 * message with a success flag, while the model submits the report fields as a string map.
 */
package com.brivator.bican.mvp.contract.feedback;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ReportContract {
    interface ReportView extends IView {

        void setReportLoading(boolean isLoading);

        void setReportEnabled(boolean isEnable);

        void onReportResult(String msg, boolean isSuccess);
    }

    interface ReportModel extends IModel {

        Observable<BaseJson> submitReport(HashMap<String, String> map);
    }
}

package com.brivator.bican.mvp.contract.feedback;

import com.jess.arms.c.c;
import com.jess.arms.c.e;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ReportContract {
    interface ReportView extends e {

        void setReportLoading(boolean isLoading);

        void setReportEnabled(boolean isEnable);

        /**
         * msg comes before isSuccess here, the reverse of onSettingSaved and onTopicUploaded.
         */
        void onReportResult(String msg, boolean isSuccess);
    }

    interface ReportModel extends c {

        Observable<BaseJson> submitReport(HashMap<String, String> map);
    }
}

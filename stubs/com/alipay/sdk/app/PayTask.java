// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). Alipay is not rebuilt here: every
// payment answers "unpaid" (resultStatus 6001, cancelled by the user), so no order is confirmed.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment not available");
        return result;
    }
}

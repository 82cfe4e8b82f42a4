package com.brivator.bican.app;

import android.content.res.Resources;

import com.brivator.bican.mvp.model.api2.ApiEndpoints;

/**
 * Values and helpers shared by many screens.
 */
public class AppConstants {

    /**
     * The earliest date the composition filter offers: year, zero-based month, day.
     */
    public static final int[] FILTER_START_DATE = {2016, 0, 1};

    /**
     * Screen width and height in pixels.
     */
    public static int pendingCount = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int retryCount = Resources.getSystem().getDisplayMetrics().heightPixels;

    /**
     * Placeholder avatars by role, reachable as AppConstants.RoleIconHelper.
     */
    public static class RoleIconHelper extends com.brivator.bican.app.RoleIconHelper {
    }

    /**
     * The text to show for a result code the server sent without a message.
     */
    public static String getErrorMessage(String status) {
        if (status == null) {
            return "网络异常，请稍后重试";
        }
        switch (status) {
            case ApiEndpoints.RSULTCODE0:
                return ApiEndpoints.SUCCESS_DATA;
            case ApiEndpoints.RE_LOGIN_RSULT_CODE_100001:
            case ApiEndpoints.RE_LOGIN_RSULT_CODE_100002:
            case ApiEndpoints.RE_LOGIN_RSULT_CODE_100003:
                return "登录已失效，请重新登录";
            case ApiEndpoints.RESULT_CODE_200005:
                return "没有更多数据了";
            default:
                return "请求失败(" + status + ")";
        }
    }
}

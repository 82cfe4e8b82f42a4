/*
 * Defines a paged invited-review list screen. The view owns the invited and selected review
 * adapters, the loading and refresh indicators, the current list, and the current page and page
 * count that drive paging. The model loads pages by content type, keyword and page number, reads
 * invitation flag statistics, and supports a filtered search.
 */
package com.brivator.bican.mvp.contract.freewrite;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.model.entity.wirte.ConditionSearchInfo;
import com.brivator.bican.mvp.model.invite.InviteFlagEntity;
import com.brivator.bican.mvp.ui.adapter.invite.InvitedReviewAdapter;
import com.brivator.bican.mvp.ui.adapter.invite.SelectedReviewAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

public interface InvitedReportListContract {
    interface View2 extends IView {
        void setInvitedAdapter(InvitedReviewAdapter adapter);

        void setInvitedItem(SelectedReviewAdapter adapter);

        void setLoading(boolean m);

        void setRefreshing(boolean refreshing);

        //获取列表
        ArrayList<InvitedReport> getInvitedList();

        void hideEmpty();

        int getCurrentPage();

        int getPageCount();
    }

    interface Model extends IModel {
        Observable<BaseJson<InviteFlagEntity>> getInvitedStats(int year, int month, int contentType);

        Observable<BaseJson<BasePage<InvitedReport>>> getInvitedPage(int contentType, String keyword, int page);

        /**
         * Emits a string map instead of report results. Because getFilteredInvited takes exactly
         * such a map, the two calls can be chained, for example with flatMap, to run a conditional
         * search.
         */
        Observable<Map<String, String>> searchInvited(int contentType, String keyword, int page, ConditionSearchInfo condition);

        Observable<BaseJson<BasePage<InvitedReport>>> getFilteredInvited(Map<String, String> map);

        default Observable<BaseJson<InviteFlagEntity>> assignReviewer(int articleId, int invitedUserId, int roleType) {
            return getInvitedStats(articleId, invitedUserId, roleType);
        }

    }
}

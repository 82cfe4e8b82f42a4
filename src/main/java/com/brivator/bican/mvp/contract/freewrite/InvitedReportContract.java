/*
 * Describes an invited-review screen that uses two adapters, one for invited reviews and one for
 * selected reviews, plus loading, refresh and empty-state toggles. The model fetches invited
 * reports either as a list by type or as a page by type and date string. It also reads invitation
 * flag statistics for a year, month and content type, and deletes invitations. Every model call
 * returns an Observable of a BaseJson reply.
 */
package com.brivator.bican.mvp.contract.freewrite;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.model.invite.InviteFlagEntity;
import com.brivator.bican.mvp.ui.adapter.invite.InvitedReviewAdapter;
import com.brivator.bican.mvp.ui.adapter.invite.SelectedReviewAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface InvitedReportContract {
    interface View2 extends IView {
        void setInvitedAdapter(InvitedReviewAdapter adapter);

        void setInvitedItem(SelectedReviewAdapter adapter);

        void setLoading(boolean m);

        void hideRefresh();

        void showEmpty();

        void hideEmpty();

        int getArticleId();

        default int getPageCount() {
            return getArticleId();
        }
    }

    interface Model extends IModel {

        Observable<BaseJson<List<InvitedReport>>> getInvitedList(int type);

        Observable<BaseJson<InviteFlagEntity>> getInvitedStats(int year, int month, int contentType);

        Observable<BaseJson<BasePage<InvitedReport>>> getInvitedPage(int type, String date);
        Observable<BaseJson> deleteInvited();

        default Observable<BaseJson<InviteFlagEntity>> assignReviewer(int articleId, int invitedUserId, int roleType) {
            return getInvitedStats(articleId, invitedUserId, roleType);
        }


    }
}

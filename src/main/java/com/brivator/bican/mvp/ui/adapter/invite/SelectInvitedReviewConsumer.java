/*
 * Reacts to a tap on a reviewer row's checkbox and tells the hosting screen, over the EventBus,
 * whether that reviewer was added or removed. The tag depends on whether the holder's context is
 * InviteReviewActivity or SearchReviewerActivity; any other host gets no event.
 */
package com.brivator.bican.mvp.ui.adapter.invite;

import com.brivator.bican.mvp.ui.activity.write.InviteReviewActivity;
import com.brivator.bican.mvp.ui.activity.write.SearchReviewerActivity;
import com.brivator.bican.mvp.ui.holder.invite.InvitedReportHolder;

import org.simple.eventbus.EventBus;

import io.reactivex.functions.Consumer;

final class SelectInvitedReviewConsumer implements Consumer {

    private final InvitedReviewAdapter adapter;
    private final InvitedReportHolder holder;
    /**
     * Row index captured at bind time and used unchanged when the click arrives.
     */
    private final int position;

    private SelectInvitedReviewConsumer(InvitedReviewAdapter adapter, InvitedReportHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static Consumer create(InvitedReviewAdapter adapter, InvitedReportHolder holder, int position) {
        return new SelectInvitedReviewConsumer(adapter, holder, position);
    }

    @Override
    public void accept(Object o) throws Exception {
        try {
            // A CheckBox toggles itself before its click listeners run, so isChecked here is the
            // state after the tap. A newly checked row posts only its position as an Integer; an
            // unchecked row posts the InvitedReport itself.
            if (holder.cbSelected.isChecked()) {
                if (holder.context instanceof InviteReviewActivity) {
                    EventBus.getDefault().post(position, "addReviewer");
                }
                if (holder.context instanceof SearchReviewerActivity) {
                    EventBus.getDefault().post(position, "addReviewerSearch");
                }
            } else {
                if (holder.context instanceof InviteReviewActivity) {
                    EventBus.getDefault().post(adapter.getItem(position), "removeReviewFromList");
                }
                if (holder.context instanceof SearchReviewerActivity) {
                    EventBus.getDefault().post(adapter.getItem(position), "removeReviewFromSearchList");
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }


    }
}

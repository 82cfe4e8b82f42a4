/*
 * Handles a tap on a chosen reviewer's remove icon by posting that reviewer's item on the
 * EventBus. The tag depends on the holder's host activity: "removeReviewSearch" for
 * SearchReviewerActivity and "removeReview" for InviteReviewActivity. Any other host gets no
 * event.
 */
package com.brivator.bican.mvp.ui.adapter.invite;

import com.brivator.bican.mvp.ui.activity.write.InviteReviewActivity;
import com.brivator.bican.mvp.ui.activity.write.SearchReviewerActivity;
import com.brivator.bican.mvp.ui.holder.invite.SelectedReviewHolder;

import org.simple.eventbus.EventBus;

import io.reactivex.functions.Consumer;

final class RemoveSelectedReviewConsumer implements Consumer {

    private final SelectedReviewAdapter adapter;
    private final SelectedReviewHolder holder;
    /**
     * Row index captured when the row was bound; it is used as is when the click arrives.
     */
    private final int position;

    private RemoveSelectedReviewConsumer(SelectedReviewAdapter adapter, SelectedReviewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static Consumer create(SelectedReviewAdapter adapter, SelectedReviewHolder holder, int position) {
        return new RemoveSelectedReviewConsumer(adapter, holder, position);
    }

    @Override
    public void accept(Object o) throws Exception {
        // Both checks run independently, so the tag depends only on which activity class the
        // context is.
        if (holder.context instanceof SearchReviewerActivity) {
            EventBus.getDefault().post(adapter.getItem(position), "removeReviewSearch");
        }
        if (holder.context instanceof InviteReviewActivity) {
            EventBus.getDefault().post(adapter.getItem(position), "removeReview");
        }



    }
}

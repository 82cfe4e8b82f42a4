/*
 * Binds one received review-invite row on top of BaseReviewInviteHolder. It fills the shared
 * content line with a flower icon plus reward text, and wires accept and reject buttons to post
 * the row position on the EventBus. It writes a remaining-hours tip within 24 hours of sending,
 * and chooses between a selection checkbox and the action bar depending on mode.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.view.View;

import com.brivator.bican.mvp.model.entity.mine.FlowerEntity;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;

import framework.tools.DateUtils;
import framework.tools.TextDateUtils;
import framework.tools.click.DebouncedClickListener;

import java.util.List;

import org.simple.eventbus.EventBus;

public class InviteReceivedHolder extends BaseReviewInviteHolder {
    /**
     * Hours after sending during which the countdown tip can be shown.
     */
    public static final int HOURS_LIMIT = 24;
    /**
     * In mode 1 the countdown tip is always hidden and selection checkboxes can replace the action
     * bar; other values keep the action bar visible.
     */
    private int mode = 1;

    public InviteReceivedHolder(View itemView, int mode) {
        super(itemView);
        this.mode = mode;
    }

    @Override
    public void setData(ReviewInviteEntity data, int position) {
        super.setData(data, position);
        setOperateState(3);
        contentTv.setText(TextDateUtils.buildFlowerIconSpan(contentTv.getContext()));
        contentTv.append(formatRewardText(data.isWenbiDonate(), data.getFlowerList(), data.getInviteMoney()));
        // The captured position is the one passed to this bind. Each rebind replaces the listener,
        // so subscribers to "reject_invite" receive the row's latest position.
        rejectBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(position, "reject_invite");
            }
        });
        acceptBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(position, "accept_invite");
            }
        });

        // Example: sent 10 hours ago gives delta 14 and a tip asking for handling within 14 hours.
        // At 24 hours or more, delta is at most 0 and the tip is hidden.
        int hours = DateUtils.getHoursSince(data.getSendDatetime());
        int delta = HOURS_LIMIT - hours;
        if (mode == 1 || delta <= 0 || !data.showDateTimer()) {
            timeTip.setVisibility(View.GONE);
        } else {
            timeTip.setText("（请在" + delta + "小时内完成处理）");
        }

        // Selection replaces the action bar and date only in mode 1. The checked state below is
        // set either way, so recycled rows do not keep stale checks.
        if (data.isShowSelect() && mode == 1) {
            bottomContainer.setVisibility(View.GONE);
            cbSelect.setVisibility(View.VISIBLE);
            dateTv.setVisibility(View.GONE);
        } else {
            bottomContainer.setVisibility(View.VISIBLE);
            cbSelect.setVisibility(View.GONE);
            dateTv.setVisibility(View.VISIBLE);
        }
        cbSelect.setChecked(data.isSelected());
    }

    @Override
    String formatRewardText(boolean wenbiDonate, List<FlowerEntity> flowers, int inviteMoney) {
        return "并向你赠送礼物" + super.formatRewardText(wenbiDonate, flowers, inviteMoney);

    }
}

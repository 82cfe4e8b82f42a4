/*
 * Binds one sent-invite row. After the base binding, bindStatus chooses the action layout, and the
 * content line is filled with a flower icon and reward text addressed to the invitee. Statuses 0
 * and 2 show a label and one button: for 0 it posts "repeal_invitation" with the row position, for
 * 2 it opens the composition detail. Every other status shows the second layout, whose doubt
 * button appears only for status 4.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.mine.FlowerEntity;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;

import framework.tools.TextDateUtils;
import framework.tools.click.DebouncedClickListener;

import java.util.List;

import org.simple.eventbus.EventBus;

public class InviteSentHolder extends BaseReviewInviteHolder {

    public InviteSentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ReviewInviteEntity data, int position) {
        super.setData(data, position);
        bindStatus(data, position);
        contentTv.setText(TextDateUtils.buildFlowerIconSpan(contentTv.getContext()));
        contentTv.append(formatRewardText(data.isWenbiDonate(), data.getFlowerList(), data.getInviteMoney()));
    }


    private void bindStatus(ReviewInviteEntity entity, int position) {
        int status = entity.getStatus();
        // Unlike reply rows, status 1 falls into the second layout here.
        if (status == 0 || status == 2) {
            setOperateState(1);
            leftTv1.setText(entity.getStatusStr());
            leftTv1.setTextColor(leftTv1.getResources().getColor(getStatusColor(status)));
            operateBtn1.setVisibility(View.VISIBLE);
            // Sent rows offer a single action, so the second button is hidden in this branch.
            operateBtn2.setVisibility(View.GONE);

            DebouncedClickListener listener;
            if (status == 0) {
                // Label meaning "withdraw invitation"; the handler only posts the position, and a
                // subscriber performs the withdrawal.
                operateBtn1.setText("撤销邀请");
                listener = new DebouncedClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        EventBus.getDefault().post(position, "repeal_invitation");
                    }
                };
            } else {
                operateBtn1.setText("查看");
                listener = new DebouncedClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        AppRouter.openCompositionDetail(entity.getArticleId(), 2);
                    }
                };
            }
            operateBtn1.setOnClickListener(listener);

        } else {
            setOperateState(2);
            leftTv2.setText(entity.getStatusStr());
            leftTv2.setTextColor(leftTv2.getResources().getColor(getStatusColor(status)));
            try {
                // Shows the doubt button only for status 4 and sets it to GONE otherwise; accept
                // declares Exception, so the call is wrapped.
                RxView.visibility(doubtBtn).accept(status == 4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Same mapping as in the reply holder, except that status 3 gives white here instead of
     * color_fc624a.
     */
    private int getStatusColor(int status) {
        int color;
        switch (status) {
            case 0:
            case 1:
                color = R.color.color_fc624a;
                break;
            case 2:
                color = R.color.color_5093ff;
                break;
            case 3:
                color = R.color.white;
                break;
            case 4:
                color = R.color.white;
                break;
            default:
                color = R.color.white;
        }
        return color;
    }

    @Override
    String formatRewardText(boolean wenbiDonate, List<FlowerEntity> flowers, int inviteMoney) {
        // Prepends "and gave them a gift", addressed to the invitee rather than the reader.
        return "并向TA赠送礼物" + super.formatRewardText(wenbiDonate, flowers, inviteMoney);
    }
}

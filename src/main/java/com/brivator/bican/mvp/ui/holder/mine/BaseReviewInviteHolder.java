/*
 * Row holder for a ReviewInviteEntity that binds eighteen views, although its own setData fills
 * only the title, date, school and nickname. The other bound views are left as they are by this
 * class. setOperateState and formatRewardText are package-private helpers for code in the same
 * package. The first makes at most one of three operate containers visible, and the second builds
 * the reward text from either a coin count or a flower list.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.mine.FlowerEntity;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;

import framework.tools.TextDateUtils;

import java.util.List;

public class BaseReviewInviteHolder extends BaseHolder<ReviewInviteEntity> {

    @BindView(R.id.operate_container1)
    View operateContainer1;
    @BindView(R.id.operate_container2)
    View operateContainer2;
    @BindView(R.id.operate_container3)
    View operateContainer3;
    @BindView(R.id.left_tv2)
    TextView leftTv2;
    @BindView(R.id.left_tv1)
    TextView leftTv1;
    @BindView(R.id.operate_btn1)
    TextView operateBtn1;
    @BindView(R.id.operate_btn2)
    TextView operateBtn2;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.school_tv)
    TextView schoolTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.doubt_btn)
    ImageView doubtBtn;
    @BindView(R.id.reject_btn)
    TextView rejectBtn;
    @BindView(R.id.accept_btn)
    TextView acceptBtn;

    @BindView(R.id.tv_time_tip)
    TextView timeTip;
    @BindView(R.id.fl_bottom_container)
    FrameLayout bottomContainer;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;

    public BaseReviewInviteHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(ReviewInviteEntity data, int position) {
        String frequency = data.getFrequency();
        // An empty or null frequency adds nothing; frequency "3" gives the wrapped title followed
        // by "(3)".
        titleTv.setText(TextDateUtils.wrapBookTitle(data.getTitle())+ (TextUtils.isEmpty(frequency) ? "" : ("(" + frequency + ")")));

        dateTv.setText(data.getSendDatetime());
        schoolTv.setText(data.getSchoolName());
        nameTv.setText(data.getNickname());

    }

    // Shows only the operate container that matches the given state
    void setOperateState(int state) {
        // accept is declared to throw Exception, so these calls need the try, and any failure is
        // only printed. RxView.visibility hides a view with GONE on false, so a state outside 1 to
        // 3 hides all three containers.
        try {
            RxView.visibility(operateContainer1).accept(state == 1);
            RxView.visibility(operateContainer2).accept(state == 2);
            RxView.visibility(operateContainer3).accept(state == 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * tips_xiaoyou takes priority over the list: when true, the result is xiaoyouNum followed by
     * "文币", so 5 gives "5文币". Otherwise, a null or empty list gives "", and each entity adds its
     * currency, "朵", its flower name and a comma.
     */
    String formatRewardText(boolean tips_xiaoyou, List<FlowerEntity> obj, int xiaoyouNum) {
        String rewardText = null;
        if (tips_xiaoyou) {
            rewardText = xiaoyouNum + "文币";
        } else {
            if (obj == null || obj.size() == 0) {
                rewardText = "";
            } else {
                StringBuffer buffer = new StringBuffer();

                for (FlowerEntity entity : obj) {
                    buffer.append(entity.getCurrency());
                    buffer.append("朵");
                    buffer.append(entity.getFlowerName());
                    buffer.append(",");
                }
                // Drops the trailing comma; the two entries (2, A) and (1, B) give "2朵A,1朵B".
                rewardText = buffer.substring(0, buffer.length() - 1);
            }

        }


        return rewardText;
    }
}

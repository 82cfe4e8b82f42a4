package com.brivator.bican.mvp.ui.holder.review;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.e;
import com.jess.arms.base.h;
import com.jess.arms.http.a.c;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.tools.DateUtils;
import framework.tools.TextDateUtils;
import framework.tools.click.DebouncedClickListener;

/**
 * Row for an essay waiting to be reviewed, showing the reward and a button that opens the review
 * screen.
 */
public class ReviewingListHolder extends h<ReviewEntity>{

    @BindView(R.id.head_ico)
    CircleImageView headIco;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.school_tv)
    TextView schoolTv;
    @BindView(R.id.type_tv) TextView typeTv;
    @BindView(R.id.title_tv) TextView titleTv;
    @BindView(R.id.content_tv) TextView contentTv;
    @BindView(R.id.flower_tv) TextView flowerTv;
    @BindView(R.id.review_btn) Button reviewBtn;

    private a_2 appComponent;
    private c imageLoader;

    /**
     * Defaults to 1, but the constructor always overwrites it; mode 1 never shows the countdown.
     */
    private int mode = 1;
    public ReviewingListHolder(View itemView, int mode) {
        super(itemView);
        // Get the app component from the application context
        appComponent = ((e)itemView.getContext().getApplicationContext()).a();
        imageLoader = appComponent.e();
        this.mode = mode;
    }

    /**
     * Review window in hours, counted from the entity's receive time.
     */
    public static final int DEADLINE_HOURS = 72;

    @Override
    public void a(ReviewEntity entity, int position) {
        if (!TextDateUtils.isBlank(entity.getAvatar())) {
            imageLoader.a(headIco.getContext()
                    , com.jess.arms.http.a.a.h.k().a(entity.getAvatar()).b(
                            ((AppConstants.RoleIconHelper) null).getIconForLevel(0, false)
                    ).a(headIco).a());
        }
        nameTv.setText(entity.getNickname());
        schoolTv.setText(entity.getSchoolName());
        typeTv.setText(entity.getBigTypeName());
        titleTv.setText(entity.getTitle());
        contentTv.setText(entity.getSummary());
        flowerTv.setText("评阅可得:\t" + entity.getFlowerStr());
        // Hours left, e.g. received 30 hours ago gives 72 - 30 = 42; once the window has passed
        // the value is zero or negative.
        int remainHours = DEADLINE_HOURS - DateUtils.getElapsedHours(entity.getReceiveDatetime());
        // The countdown appears only when mode is not 1, time remains and the entity allows the
        // timer. Otherwise the plain label is set, which also resets a recycled row.
        if (this.mode != 1 && remainHours > 0 && entity.showDateTimer()) {
            reviewBtn.setText("评阅作文（请在"+remainHours+"小时内完成评阅）");
        }
        else {
            reviewBtn.setText("评阅作文");
        }
        // Replaced on every bind so the click uses the entity currently shown.
        reviewBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 跳转
                AppRouter.openReviewComposition(entity.getId() + "", entity.getArticleId() + "");
            }
        });
    }
}

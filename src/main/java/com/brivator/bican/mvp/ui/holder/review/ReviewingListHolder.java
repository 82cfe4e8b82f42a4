/*
 * Fills a row for an essay still waiting to be reviewed: the author's details, the gift a review
 * earns, and a button that opens the review screen for that entity and article. The mode given at
 * construction decides whether the button text may include the hours left. That count comes from a
 * fixed 72-hour window, the time since getReceiveDatetime and showDateTimer.
 */
package com.brivator.bican.mvp.ui.holder.review;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.tools.DateUtils;
import framework.tools.TextDateUtils;
import framework.tools.click.DebouncedClickListener;

public class ReviewingListHolder extends BaseHolder<ReviewEntity>{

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

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    /**
     * The default is always overwritten by the constructor, and setData reads it only in its
     * comparison with 1.
     */
    private int mode = 1;
    public ReviewingListHolder(View itemView, int mode) {
        super(itemView);
        // Get the app component from the application context
        appComponent = ((App)itemView.getContext().getApplicationContext()).getAppComponent();
        imageLoader = appComponent.imageLoader();
        this.mode = mode;
    }

    /**
     * The length of the review window, in hours, counted from the entity's receive time.
     */
    public static final int DEADLINE_HOURS = 72;

    @Override
    public void setData(ReviewEntity entity, int position) {
        if (!TextDateUtils.isBlank(entity.getAvatar())) {
            imageLoader.loadImage(headIco.getContext()
                    , com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(entity.getAvatar()).placeholder(
                            ((AppConstants.RoleIconHelper) null).getIconForLevel(0, false)
                    ).imageView(headIco).build());
        } else {
            headIco.setImageResource(((AppConstants.RoleIconHelper) null).getIconForLevel(0, false));
        }
        nameTv.setText(entity.getNickname());
        schoolTv.setText(entity.getSchoolName());
        typeTv.setText(entity.getBigTypeName());
        titleTv.setText(entity.getTitle());
        contentTv.setText(entity.getSummary());
        flowerTv.setText("评阅可得:\t" + entity.getFlowerStr());
        // For example, an essay received 70 elapsed hours ago leaves 72 − 70 = 2; at 72 or more
        // elapsed hours the result is zero or negative.
        int remainHours = DEADLINE_HOURS - DateUtils.getElapsedHours(entity.getReceiveDatetime());
        // All three conditions must hold: mode 1 always gets the plain label, and so does a window
        // with no hours left.
        if (this.mode != 1 && remainHours > 0 && entity.showDateTimer()) {
            reviewBtn.setText("评阅作文（请在"+remainHours+"小时内完成评阅）");
        }
        else {
            reviewBtn.setText("评阅作文");
        }
        reviewBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 跳转
                AppRouter.openReviewComposition(entity.getId() + "", entity.getArticleId() + "");
            }
        });
    }
}

/*
 * Fills one list row with a review the user has already done: the essay author's avatar, name,
 * school, category, title, summary, the gifts received and the user's own score. The constructor
 * fetches the image loader once per holder from the application's component. The row's view fields
 * are assigned beforehand by the matching binding class. setData then runs on every bind and
 * writes each of those views from the entity.
 */
package com.brivator.bican.mvp.ui.holder.review;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.tools.TextDateUtils;

public class MyReviewedListHolder extends BaseHolder<ReviewEntity>{

    @BindView(R.id.head_ico)
    CircleImageView headIco;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.school_tv)
    TextView schoolTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.flower_tv)
    TextView flowerTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.underline) View underLine;

    /**
     * Kept from construction so that later binds don't have to go back through the application
     * context for the loader.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    /**
     * The application object must be an App, otherwise the cast here throws ClassCastException and
     * the holder cannot be created.
     */
    public MyReviewedListHolder(View itemView) {
        super(itemView);
        // Get the app component from the application context
        appComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        imageLoader = appComponent.imageLoader();
    }

    /**
     * Holders are reused for other rows, so every shown view is written on each call and nothing
     * from an earlier entity survives.
     */
    @Override
    public void setData(ReviewEntity entity, int position) {
        // A blank avatar skips the load request and shows the placeholder instead.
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
        // The label, a tab and getFlowerStr are joined by string concatenation, so a null value
        // would be shown as the text "null".
        flowerTv.setText("收到礼物:\t" + entity.getFlowerStr());
        // 我的评分
        scoreTv.setText("我的评分:\t" + entity.getArticleFraction());
    }
}

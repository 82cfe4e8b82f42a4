/*
 * Fills a row showing who scored the user's essay, and lets the user rate that review or see the
 * rating already given. setData chooses the placeholder avatar and the wording of the score line
 * from getIdentityRole. It shows either a rating bar or a mark button, depending on
 * getReviewFraction. The button is wired to open the rating screen through AppRouter with the
 * entity's id, levels, nickname, score and title. The constructor caches the image loader from the
 * application component.
 */
package com.brivator.bican.mvp.ui.holder.review;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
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

import framework.tools.TextDateUtils;
import framework.tools.click.DebouncedClickListener;

public class ReviewMineListHolder extends BaseHolder<ReviewEntity>{

    @BindView(R.id.head_ico) CircleImageView headIco;
    @BindView(R.id.score_tv) TextView scoreTv;
    @BindView(R.id.type_tv) TextView typeTv;
    @BindView(R.id.title_tv) TextView titleTv;
    @BindView(R.id.content_tv) TextView contentTv;
    @BindView(R.id.mark_btn) Button markBtn;
    @BindView(R.id.ratingBar_container) View ratingBarContainer;
    @BindView(R.id.ratingBar) RatingBar ratingBar;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public ReviewMineListHolder(View itemView) {
        super(itemView);
        // Get the app component from the application context
        appComponent = ((App)itemView.getContext().getApplicationContext()).getAppComponent();
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(ReviewEntity entity, int position) {
        // A blank avatar URL skips the load and sets the image directly; both branches pass the
        // same role flag, so the fallback image matches the load placeholder.
        if (!TextDateUtils.isBlank(entity.getAvatar())) {
            imageLoader.loadImage(headIco.getContext()
                    , com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(entity.getAvatar()).placeholder(
                            ((AppConstants.RoleIconHelper) null).getIconForLevel(0, entity.getIdentityRole() == 2)
                    ).imageView(headIco).build());
        }
        else {
            headIco.setImageResource(((AppConstants.RoleIconHelper) null).getIconForLevel(0, entity.getIdentityRole() == 2));
        }
        // Role 2 inserts the first name in parentheses before the score; for example, nickname
        // "A", first name "B" and score 90 give "A(B老师)评分：90", while any other role gives
        // "A评分：90".
        if (entity.getIdentityRole() == 2) {
            scoreTv.setText(entity.getNickname() + "(" + entity.getFirstName() + "老师)评分：" + entity.getArticleFraction());
        }
        else {
            scoreTv.setText(entity.getNickname() + "评分：" + entity.getArticleFraction());
        }
        typeTv.setText(entity.getBigTypeName());
        titleTv.setText(entity.getTitle());
        contentTv.setText(entity.getSummary());
        // A positive review fraction shows the existing rating; zero or below shows the mark
        // button instead. Both visibilities are set in each branch because a reused row may still
        // hold the opposite state.
        if (entity.getReviewFraction() > 0) {
            ratingBarContainer.setVisibility(View.VISIBLE);
            markBtn.setVisibility(View.GONE);
            ratingBar.setRating(entity.getReviewFraction());
        }
        else {
            ratingBarContainer.setVisibility(View.GONE);
            markBtn.setVisibility(View.VISIBLE);
        }
        // A new listener replaces the old one on every bind, so a reused row opens the screen for
        // its current entity. It is attached even while the button is GONE, so it is ready if a
        // later bind shows the button.
        markBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 打开评分界面
                AppRouter.openMarkForReview(entity.getArticleConclusionId(),
                        entity.getShowBaseLevel(),
                        entity.getShowDevelopmentLevel(),
                        entity.getNickname(),
                        entity.getArticleFraction(),
                        entity.getTitle());
            }
        });
    }
}

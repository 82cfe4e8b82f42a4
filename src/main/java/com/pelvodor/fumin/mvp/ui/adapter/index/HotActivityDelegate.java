/*
 * Renders the hot-activity block as a left and a right card, filled from the first two entries of
 * the entity's activity list. Each filled card gets its picture and title from bindActivity and
 * opens that activity's detail on tap. The list size then sets the layout: none hides both cards,
 * one shows the left card, a blanked right card and a "see more" link that calls the host's
 * IndexBannerListener, and two or more show both cards and hide the link. Entries after the second
 * are not shown.
 */
package com.pelvodor.fumin.mvp.ui.adapter.index;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvodor.fumin.mvp.entity.IndexHotActivitesEntity;
import com.pelvodor.fumin.mvp.entity.product.ActivityListInfoEntity;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HotActivityDelegate implements ItemViewDelegate<BaseListEntity> {

    /**
     * Supplied by the host and may be null, in which case the "see more" tap does nothing.
     */
    private ColumnTitleDelegate.IndexBannerListener listener;

    public HotActivityDelegate(ColumnTitleDelegate.IndexBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pelvodor_item_index_hot_ativites;
    }

    @Override
    public boolean isForViewType(BaseListEntity item, int position) {
        return item instanceof IndexHotActivitesEntity;
    }

    @Override
    public void convert(ViewHolder holder, BaseListEntity item, int position) {

        ImageView left_card_image = holder.getView(R.id.left_card_image);
        ImageView right_card_image = holder.getView(R.id.right_card_image);
        CardView left_activity_container = holder.getView(R.id.left_activity_container);
        TextView left_card_text = holder.getView(R.id.left_card_text);
        TextView right_card_txt = holder.getView(R.id.right_card_text);
        CardView right_activity_container = holder.getView(R.id.right_activity_container);
        TextView tv_see_more = holder.getView(R.id.tv_see_more_activities);


        // The cast holds because isForViewType admits only IndexHotActivitesEntity.
        IndexHotActivitesEntity entity = (IndexHotActivitesEntity) item;

        List<ActivityListInfoEntity> activities = entity.getActivities();

        // Each card is bound only when its index exists, so a one-entry list never reaches get(1).
        if (activities != null && activities.size() >= 1) {

            final ActivityListInfoEntity entity0 = activities.get(0);
            bindActivity(left_card_image, left_card_text, entity0);

            // The listener captures entity0, so the tap opens the activity bound in this pass; the
            // next bind replaces it.
            left_activity_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //打开活动详情
                    AppRouter.openActivityDetail("" + entity0.getProductId());
                }
            });
        }

        // With e.g. three activities both this block and the one above run, and the third entry is
        // ignored.
        if (activities != null && activities.size() >= 2) {

            final ActivityListInfoEntity entity1 = activities.get(1);
            bindActivity(right_card_image, right_card_txt, entity1);
            //右面的点击
            right_activity_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //打开活动详情
                    AppRouter.openActivityDetail("" + entity1.getProductId());
                }
            });
        }

        // This visibility pass runs after binding; for a null or empty list both bind blocks were
        // skipped, so the cards are only hidden.
        if (activities == null || activities.size() == 0) {
            left_activity_container.setVisibility(View.GONE);
            right_activity_container.setVisibility(View.GONE);
        } else if (activities.size() == 1) {
            // With one activity the right card stays visible but blank, keeping the two-card
            // layout.
            left_activity_container.setVisibility(View.VISIBLE);
            right_activity_container.setVisibility(View.VISIBLE);

            tv_see_more.setVisibility(View.VISIBLE);

            // Clearing image, text and click listener removes whatever a recycled row last bound
            // to the right card.
            right_card_image.setImageDrawable(null);
            right_card_txt.setText("");
            right_activity_container.setOnClickListener(null);

            tv_see_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //通知首页切换活动
                    if (listener != null) {
                        listener.onMoreClick();
                    }

                }
            });
        } else if (activities.size() >= 2) {
            left_activity_container.setVisibility(View.VISIBLE);
            right_activity_container.setVisibility(View.VISIBLE);

            // With two or more entries both cards have content, so the link is hidden and its old
            // listener no longer matters.
            tv_see_more.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the picture into the given view through the application image loader, with no
     * placeholder or error drawable, then sets the title; "" + turns a null title into the text
     * "null".
     */
    private void bindActivity(ImageView ivImage, TextView tvTitle,
                              ActivityListInfoEntity activityModel) {
        BCApplication.getImageLoader().loadImage(ivImage.getContext(), ImageConfigImpl.builder().url(activityModel
                .getPicturePath()).imageView(ivImage).build());

        tvTitle.setText("" + activityModel.getProductTitle());
    }
}

/*
 * Fills one review row with the author nickname, type text and the title wrapped in 《》, then shows
 * either a recommend button or a label depending on the review's recommend flag. Tapping the
 * button opens a confirm dialog, and confirming posts the article id on the default EventBus under
 * the "recommend_article" tag, so the subscriber receives only an int id and not the review. The
 * view and string fields stay null until the companion _ViewBinding class fills them from the row
 * view.
 */
package com.brivator.bican.mvp.ui.holder.recommend;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;

import framework.dialog.CommonDialogs;
import framework.tools.click.DebouncedClickListener;

import org.simple.eventbus.EventBus;

public class TMineReviewArticleHolder extends BaseHolder<ReviewEntity> {
    @BindView(R.id.name_tv) TextView nameTv;
    @BindView(R.id.type_tv) TextView typeTv;
    @BindView(R.id.label_tv) TextView labelTv;
    @BindView(R.id.title_tv) TextView titleTv;
    @BindView(R.id.recommend_btn) TextView recommendBtn;
    /**
     * Filled once at bind time from resources and used as the dialog message for every click in
     * this row.
     */
    @BindString(R.string.recommand_tip) String  RECOMMAND_TIP;

    public TMineReviewArticleHolder(View view) {super(view);}

    @Override
    public void setData(ReviewEntity review, int position) {
        nameTv.setText(review.getNickname());
        typeTv.setText(review.getTypeStr());

        String title = "《" + review.getTitle() + "》";
        titleTv.setText(title);

        // Only 0 means not yet recommended; any other value hides the button and shows the label,
        // so the two views are set to opposite states on every bind.
        if (review.getIsRecommend() == 0) {
            recommendBtn.setVisibility(View.VISIBLE);
            labelTv.setVisibility(View.GONE);
        } else {
            recommendBtn.setVisibility(View.GONE);
            labelTv.setVisibility(View.VISIBLE);
        }

        // A fresh listener replaces the previous one on each setData, so on a recycled view a
        // click acts on the review bound last rather than an older row.
        recommendBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                showRecommendConfirm(v.getContext(), review.getArticleId());
            }
        });
    }

    private void showRecommendConfirm(Context context, final int articleId) {
        CommonDialogs.showTipDialogDefault(context, RECOMMAND_TIP, "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View v) {
                // The event is the boxed Integer id plus the tag string, and a subscriber must
                // match that tag to receive it.
                EventBus.getDefault().post(articleId, "recommend_article");
            }
        });

    }
}

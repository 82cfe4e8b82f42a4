/*
 * Fills one selectable article row: hides the name, shows the type text and the title in 《》, then
 * shows either a recommend button or a label depending on the article's recommend flag. Tapping
 * the button opens a confirm dialog, and confirming posts the article's id on the default EventBus
 * with the "recommend_article" tag, the same tag the review holder posts, so one subscriber can
 * handle recommendations from both lists.
 */
package com.brivator.bican.mvp.ui.holder.recommend;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.recommend.RecommendArticleEntity;

import framework.dialog.CommonDialogs;
import framework.tools.click.DebouncedClickListener;

import org.simple.eventbus.EventBus;

public class TSelectRecommendArticleHolder extends BaseHolder<RecommendArticleEntity> {
    @BindView(R.id.name_tv) TextView nameTv;
    @BindView(R.id.type_tv) TextView typeTv;
    @BindView(R.id.label_tv) TextView labelTv;
    @BindView(R.id.title_tv) TextView titleTv;
    @BindView(R.id.recommend_btn) TextView recommendBtn;
    @BindString(R.string.recommand_tip) String  RECOMMAND_TIP;

    public TSelectRecommendArticleHolder(View view) {super(view);}

    @Override
    public void setData(final RecommendArticleEntity article, int position) {
        // nameTv is bound but never given text here; it is hidden on every bind so a recycled view
        // never shows leftover text.
        nameTv.setVisibility(View.GONE);
        typeTv.setText(article.getTypeStr());

        String title = "《" + article.getTitle() + "》";
        titleTv.setText(title);

        // Only 0 shows the button; any other value shows the label instead, and the two views
        // always end up in opposite states.
        if (article.getIsRecommend() == 0) {
            recommendBtn.setVisibility(View.VISIBLE);
            labelTv.setVisibility(View.GONE);
        } else {
            recommendBtn.setVisibility(View.GONE);
            labelTv.setVisibility(View.VISIBLE);
        }

        recommendBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The id comes from getId() on this entity, where the review holder uses
                // getArticleId(); both reach the subscriber as a plain int.
                showRecommendConfirm(v.getContext(), article.getId());
            }
        });
    }

    /**
     * final lets the anonymous dialog listener capture the id, so the value posted is the one
     * passed when the button was tapped.
     */
    private void showRecommendConfirm(Context context, final int articleId) {
        CommonDialogs.showTipDialogDefault(context, RECOMMAND_TIP, "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View v) {
                EventBus.getDefault().post(articleId, "recommend_article");
            }
        });

    }
}

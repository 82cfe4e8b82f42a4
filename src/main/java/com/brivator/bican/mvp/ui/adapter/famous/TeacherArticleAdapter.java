/*
 * Binds a teacher's published articles into rows showing the title, the introduction, a stats line
 * of read, collection and comment counts, the send date, and a reward label. getData exposes the
 * base adapter's list to callers.
 */
package com.brivator.bican.mvp.ui.adapter.famous;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TeacherArticleAdapter extends CommonAdapter<FamousArticleListEntity> {
    public List<FamousArticleListEntity> getData() {
        return getDatas();
    }

    public TeacherArticleAdapter(Context context, List<FamousArticleListEntity> datas) {
        super(context, R.layout.item_teacher_article_list, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FamousArticleListEntity articleEntity, int position) {
        TextView titleTv, summaryTv, countTv, timeTv, rewardLabelTv;

        titleTv = holder.getView(R.id.tv_beautifyl_essay_title);
        summaryTv = holder.getView(R.id.tv_beautifyl_essay_summary);
        countTv = holder.getView(R.id.tv_beautifyl_essay_count);
        timeTv = holder.getView(R.id.tv_time);
        rewardLabelTv = holder.getView(R.id.tv_reward_lable);

        titleTv.setText(articleEntity.getTitle() + "");
        summaryTv.setText(articleEntity.getIntroduction() + "");
        // The beautiful_essay_data format receives reads, collections and comments in that order.
        countTv.setText(mContext.getString(R.string.beautiful_essay_data,
                articleEntity.getReadNumber(), articleEntity.getCollectionNumber(), articleEntity.getCommentNumber()));
        timeTv.setText(articleEntity.getSendDate() + "");
        // The label appears only for a positive reward, so 20 shows "20文币" while 0 hides it. The
        // else branch also resets a recycled row that showed a label before.
        if(articleEntity.getRewardMoney() > 0){
            rewardLabelTv.setVisibility(View.VISIBLE);
            rewardLabelTv.setText(articleEntity.getRewardMoney() + "文币");
        } else {
            rewardLabelTv.setVisibility(View.GONE);
        }
    }
}

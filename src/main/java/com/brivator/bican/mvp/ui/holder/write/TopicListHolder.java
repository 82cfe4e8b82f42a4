/*
 * Renders one topic entry with a 1-based index, title, summary and a horizontal strip of its
 * pictures. The picture field is a comma-separated string. setData splits it and hands the parts
 * to a TopicImgAdapter on the nested RecyclerView, and hides the strip when there are no pictures.
 * onRelease releases the nested list's holders before the base release.
 */
package com.brivator.bican.mvp.ui.holder.write;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;
import com.brivator.bican.mvp.ui.adapter.r.TopicImgAdapter;

import framework.tools.TextDateUtils;

import java.util.Arrays;
import java.util.List;

public class TopicListHolder extends BaseHolder<TopicWrite> {
    @BindView(R.id.tvTopicIndex)
    TextView tvTopicIndex;
    @BindView(R.id.tvTopicTitle)
    TextView tvTopicTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public TopicListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TopicWrite data, int position) {
        // position is 0-based, so the first row shows "1.".
        tvTopicIndex.setText((position + 1) + ".");
        if (!TextDateUtils.isBlank(data.getTitle())) {
            tvTopicTitle.setText(data.getTitle());
        } else {
            // A blank title is set to an empty string explicitly, so a reused row does not keep
            // the previous topic's text.
            tvTopicTitle.setText("");
        }
        if (!TextDateUtils.isBlank(data.getSummary())) {
            tvSubTitle.setText(data.getSummary());
        } else {
            // The blank summary is cleared explicitly for the same reuse reason.
            tvSubTitle.setText("");
        }

        String[] images = null;
        if(!TextDateUtils.isBlank(data.getPicture())){
            // "a.jpg,b.jpg" gives two entries, and split drops trailing empty strings, so "a.jpg,"
            // gives one. A value of only commas gives an empty array, which the length check below
            // treats as no pictures.
            images = data.getPicture().split(",");
        }

        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView,new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setVisibility(images == null || images.length == 0 ? View.GONE : View.VISIBLE);
        if(images != null && images.length > 0){
            List<String> imgPaths = Arrays.asList(images);
            // Each bind builds a new adapter. With no images the previous adapter stays attached,
            // but the strip is hidden.
            recyclerView.setAdapter(new TopicImgAdapter(imgPaths));
        }
    }

    @Override
    protected void onRelease() {
        // The nested list's holders are released before this holder's own release runs.
        DefaultAdapter.releaseAllHolder(recyclerView);
        super.onRelease();
    }
}

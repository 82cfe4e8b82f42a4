/*
 * Shows search results as topic titles and colors the first place the current keyword occurs in
 * each title. updateData swaps in a new result list and keyword together and redraws every row, so
 * the highlight matches the list it came with. getTopics returns whichever list is current.
 */
package com.brivator.bican.mvp.ui.adapter.r;

import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.wirte.SearchTopic;
import com.brivator.bican.mvp.ui.holder.write.SearchTopicHolder;

import framework.tools.TextDateUtils;

import java.util.List;

public class SearchTopicAdapter extends DefaultAdapter<SearchTopic> {

    /**
     * Set only by updateData; while it is blank, titles are shown without color.
     */
    private String keyword;

    public SearchTopicAdapter(List<SearchTopic> infos) {
        super(infos);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_search_topic;
    }

    @Override
    public BaseHolder<SearchTopic> getHolder(View view, int viewType) {
        return new SearchTopicHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        SearchTopicHolder viewHolder = (SearchTopicHolder) holder;
        String topicName = mInfos.get(position).getTitle();

        if (TextDateUtils.isBlank(keyword)) {
            viewHolder.tvTopicName.setText(topicName);
        } else {
            if (topicName.contains(keyword)) {
                // Only the first match is colored, e.g. title "abcdcd" with keyword "cd" gives
                // index 2, so characters 2 and 3 are colored.
                int index = topicName.indexOf(keyword);
                if (index > -1) {
                    SpannableString spannableString = new SpannableString(topicName);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(viewHolder.app, R.color.color_ffd200));
                    // The end index is exclusive; SPAN_EXCLUSIVE_INCLUSIVE also stretches the
                    // color over text later inserted right after the match.
                    spannableString.setSpan(colorSpan, index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    viewHolder.tvTopicName.setText(spannableString);
                } else {
                    viewHolder.tvTopicName.setText(topicName);
                }
            } else {
                viewHolder.tvTopicName.setText(topicName);
            }
        }
    }

    public void updateData(List<SearchTopic> searchTopics, String keyword) {
        this.keyword = keyword;
        // The list reference is stored as given, not copied, so the caller's later edits to
        // searchTopics show up here.
        mInfos = searchTopics;
        notifyDataSetChanged();
    }

    public List<SearchTopic> getTopics() {
        return mInfos;
    }
}

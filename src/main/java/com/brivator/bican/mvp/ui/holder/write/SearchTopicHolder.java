/*
 * Shows one topic search result by writing its title into a single text view. The holder also
 * keeps the application object, cast from the item view's context, in a public field.
 */
package com.brivator.bican.mvp.ui.holder.write;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.mvp.model.entity.wirte.SearchTopic;

/**
 * 话题搜索holder
 */
public class SearchTopicHolder extends BaseHolder<SearchTopic> {
    public BCApplication app;
    @BindView(R.id.tvTopicName)
    public TextView tvTopicName;

    public SearchTopicHolder(View itemView) {
        super(itemView);
        // Throws ClassCastException if the application is not a BCApplication.
        app = (BCApplication) itemView.getContext().getApplicationContext();
    }

    @Override
    public void setData(SearchTopic data, int position) {
        tvTopicName.setText(data.getTitle());
    }
}

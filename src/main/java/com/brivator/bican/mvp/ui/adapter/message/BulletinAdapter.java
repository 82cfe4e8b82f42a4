/*
 * Lists bulletins grouped under sticky date headers. Each row's header id is found by formatting
 * its publish time with TextDateUtils.formatTimeOrDate and mapping that label to its index in
 * headerDates. Rows with the same label share an id and so share one header. Headers use their own
 * layout and BulletinHeaderHolder, and are bound with the same entity as the row at that position.
 */
package com.brivator.bican.mvp.ui.adapter.message;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.message.BulletinEntity;
import com.brivator.bican.mvp.ui.holder.message.BulletinHeaderHolder;
import com.brivator.bican.mvp.ui.holder.message.BulletinHolder;

import framework.tools.TextDateUtils;

import java.util.ArrayList;
import java.util.List;

public class BulletinAdapter extends DefaultAdapter<BulletinEntity> implements StickyRecyclerHeadersAdapter {
    /**
     * Header labels in the order they were first requested; the shown code only appends to it.
     */
    private List<String> headerDates = new ArrayList<>();

    public BulletinAdapter(List<BulletinEntity> mInfos){
        super(mInfos);
    }

    @Override
    public BaseHolder<BulletinEntity> getHolder(View itemView, int viewType) {
        return new BulletinHolder(itemView);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.bulletin_item_layout;
    }

    /**
     * A label seen before returns its first index; a new label is appended and gets size minus
     * one. Ids therefore depend on query order: labels A, A, B seen in that order give 0, 0 and 1.
     */
    @Override
    public long getHeaderId(int position) {
        String headerDate = TextDateUtils.formatTimeOrDate(getItem(position).getPubTime());
        if (headerDates.contains(headerDate)) {
          return headerDates.indexOf(headerDate);
        } else {
            headerDates.add(headerDate);
        }
        return headerDates.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return createHeaderViewHolder(parent);
    }

    /**
     * The holder comes from createHeaderViewHolder, so the cast holds, and bindItem gives it the
     * entity at this position.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseHolder<BulletinEntity>) holder, position);
    }

    public BaseHolder createHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bulletin_header_item_layout, parent, false);
        return new BulletinHeaderHolder(view);
    }

    /**
     * Also used for headers, so a header shows data from the item whose position it is bound for.
     */
    public void bindItem(BaseHolder<BulletinEntity> holder, int position) {
        BulletinEntity mEntity = mInfos.get(position);
        holder.setData(mEntity, position);

    }
}

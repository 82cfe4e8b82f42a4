/*
 * Shows collected text snippets in expandable text views and routes taps and long presses on them.
 * A tap opens the detail screen of the snippet's source article, chosen by its article type. A
 * long press reports the row position to the callback given to the constructor. Each bind sets new
 * handlers that hold that bind's item and position.
 */
package com.brivator.bican.mvp.ui.adapter.q;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.annotation.WordCollectionListEntity;

import java.util.List;

public class WordCollectionAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<WordCollectionListEntity> {

    public interface ItemLongClickCallback{
        void onItemLongClick(int position);
    }

    /**
     * May be null; long presses are then still consumed, but nothing is reported.
     */
    private ItemLongClickCallback listener;

    public WordCollectionAdapter(Context context, List<WordCollectionListEntity> infos, ItemLongClickCallback callback) {
        super(context, R.layout.item_word_collection,infos);
        listener = callback;
    }


    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, WordCollectionListEntity item, int position) {
        ExpandableTextView tvContent = (ExpandableTextView) holder.getView(R.id.tv_collect_content);
        TextView expandableText = (TextView) holder.getView(R.id.expandable_text);
        ImageButton expandButton = (ImageButton) holder.getView(R.id.expand_collapse);
        tvContent.setText(item.getContent());
        holder.getConvertView().setOnClickListener(new ItemClickHandler(item));
        // The inner text view gets the same listeners as the row, so taps and long presses on the
        // text itself also open the article or reach the callback.
        expandableText.setOnClickListener(new ItemClickHandler(item));
        holder.getConvertView().setOnLongClickListener(new ItemLongClickHandler(position));
        expandableText.setOnLongClickListener(new ItemLongClickHandler(position));
    }

    private class ItemClickHandler implements View.OnClickListener {

        private WordCollectionListEntity entity;

        public ItemClickHandler(WordCollectionListEntity item) {
            entity = item;
        }

        @Override
        public void onClick(View v) {
            // Only types 0, 1, 2 and 4 are routed, and any other type makes the tap do nothing.
            // The topic and essay screens take the id as a string, hence the concatenation.
            switch (entity.getArticleType()){
                case 0: //作文
                    AppRouter.openCompositionDetail(entity.getArticleId(),2);
                    break;
                case 1: //话题
                    AppRouter.openHotTopicDetail(entity.getArticleId() + "");
                    break;
                case 2: //美文
                    AppRouter.openBeautifulEssayDetail(entity.getArticleId() + "",false,"");
                    break;
                case 4: //点评
                    AppRouter.openTeacherEssayDetail(entity.getArticleId());
            }
        }
    }

    private class ItemLongClickHandler implements View.OnLongClickListener {
        private int position;

        public ItemLongClickHandler(int i) {
            position = i;
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null)
                listener.onItemLongClick(position);
            // Returning true marks the long press as consumed, so no click follows it.
            return true;
        }
    }
}

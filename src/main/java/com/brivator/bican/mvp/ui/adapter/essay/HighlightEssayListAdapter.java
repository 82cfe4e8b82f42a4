/*
 * Search-result variant of the essay list. It reuses the parent's row binding, then redraws the
 * title with the first occurrence of the presenter's current keyword coloured.
 */
package com.brivator.bican.mvp.ui.adapter.essay;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;
import com.brivator.bican.mvp.essay.presenter.EssaySearchPresenter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 高亮显示的美文列表Adapter
 *
 */
public class HighlightEssayListAdapter extends BeautifulEssayListAdapter {

    private EssaySearchPresenter highlightProvider;

    public HighlightEssayListAdapter(Context context, int layoutId, List<BeautifulEssayListEntity> datas, String sortOrder
            , boolean collectMode, EssaySearchPresenter highlightProvider) {
        super(context, layoutId, datas, sortOrder, collectMode);
        this.highlightProvider = highlightProvider;
    }

    @Override
    protected void convert(ViewHolder holder, final BeautifulEssayListEntity entity, int position) {
        // The parent runs first, so every other field and the click handler are bound; only the
        // title is overwritten afterwards.
        super.convert(holder, entity, position);
        // 标题
        TextView tvEssayTitle = holder.getView(R.id.tv_beautifyl_essay_title);
        // The keyword is read on every bind, so rows bound again after it changes get the new
        // highlight.
        String keyWords = highlightProvider.getKeyWords();
        String content = entity.getTitle();
        // Only the first match is coloured. Example: title "ABCBC" with keyword "BC" gives start 1
        // and end 3. An empty keyword matches at 0 with end 0, which gives a zero-length span and
        // no visible colour.
        int startPos = content.indexOf(keyWords);
        if (startPos >= 0) {
            int endPos = startPos + keyWords.length();

            SpannableString ss = new SpannableString(content);
            ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_yello)),
                    startPos, endPos,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            tvEssayTitle.setText(ss);
        } else {
            tvEssayTitle.setText(content);
        }

    }

}

/*
 * Lists collected essays with their title and introduction, and hides the count view. A tap opens
 * the essay detail through AppRouter, passing the essay id plus the editable flag and source tag
 * given to the constructor. A long press asks for confirmation, then has the presenter toggle the
 * collection for that id and row position.
 */
package com.brivator.bican.mvp.ui.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayCollectListEntity;
import com.brivator.bican.mvp.presenter.collect.BeautifulEssayCollectPresenter;

import framework.dialog.CommonDialogs;

import java.util.List;

public class BeautifulEssayAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<BeautifulEssayCollectListEntity> {

    /**
     * Defaults to "0", but the only constructor overwrites it, as it does editable.
     */
    private String sourceTag = "0";
    private boolean editable = false;
    /**
     * Receives each confirmed delete; the same presenter instance serves every row.
     */
    private BeautifulEssayCollectPresenter deleteListener;

    public BeautifulEssayAdapter(Context context, List<BeautifulEssayCollectListEntity> datas, String sourceTag, boolean editable, BeautifulEssayCollectPresenter deleteListener) {
        super(context, R.layout.item_beautiful_essay, datas);
        this.sourceTag = sourceTag;
        this.editable = editable;
        this.deleteListener = deleteListener;
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final BeautifulEssayCollectListEntity item, final int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_beautifyl_essay_title);
        TextView tvSummary = (TextView) holder.getView(R.id.tv_beautifyl_essay_summary);
        TextView tvCollect = (TextView) holder.getView(R.id.tv_beautifyl_essay_count);
        tvTitle.setText(item.getTitle());
        tvSummary.setText(item.getIntroduction());
        tvCollect.setVisibility(View.GONE);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "" + id turns the numeric id into text, so 42 becomes "42".
                AppRouter.openBeautifulEssayDetail("" + item.getBeautifulId(),editable,sourceTag);
            }
        });

        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonDialogs.showTipDialogDefault(mContext, mContext.getString(R.string.confirm_delete_tip), "", new CommonDialogs.ConfirmClickListener() {
                    @Override
                    public void onConfirmClicked(View confirmView) {
                        // position is the index this row had when convert ran.
                        deleteListener.toggleCollect("" + item.getBeautifulId(), position);
                    }
                });
                // Returning true consumes the long press.
                return true;
            }
        });
    }
}

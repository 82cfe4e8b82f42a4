/*
 * Binds Gift items to convert-coin rows and turns row clicks into event-bus messages. A checkbox
 * click reaches onSelectClicked, which saves the checked state on the Gift, redraws the row and
 * posts the position under "isAllSelect". Add and subtract clicks post "position:delta" strings
 * under "ChangeSelectCount". The adapter never changes a count itself, so the shown count changes
 * only once the Gift is updated elsewhere and the row is bound again.
 */
package com.brivator.bican.mvp.ui.adapter.p;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.gift.Gift;
import com.brivator.bican.mvp.ui.holder.wallet.ConvertCoinHolder;

import framework.tools.TextDateUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class ConvertCoinAdapter extends DefaultAdapter<Gift> {

    public ConvertCoinAdapter(List<Gift> infos) {
        super(infos);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_convert_coin;
    }

    @Override
    public BaseHolder<Gift> getHolder(View view, int viewType) {
        return new ConvertCoinHolder(view);
    }


    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        ConvertCoinHolder viewHolder = (ConvertCoinHolder) holder;

        viewHolder.tvGiftName.setText(mInfos.get(position).getName());
        viewHolder.tvGiftWorth.setText(mInfos.get(position).getCurrency() + "文币/" +mInfos.get(position).getUnit());
        viewHolder.tvGiftCount.setText("x" + mInfos.get(position).getOwn() + mInfos.get(position).getUnit());
        // Concatenating turns the count into text, whereas an int passed directly to setText would
        // be read as a string resource id.
        viewHolder.tvSelectedCount.setText("" +mInfos.get(position).getCount());
        viewHolder.cbSelect.setChecked(mInfos.get(position).isChecked());
        // A blank picture URL falls back to the default drawable; otherwise the same drawable
        // serves as the placeholder while the image loads.
        if (TextDateUtils.isBlank(mInfos.get(position).getPicture()))
            viewHolder.imgGiftIcon.setImageResource(R.drawable.default_flower);
        else
            viewHolder.imageLoader.loadImage(viewHolder.app
                    , com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(mInfos.get(position).getPicture())
                            .placeholder(R.drawable.default_flower)
                            .imageView(viewHolder.imgGiftIcon)
                            .build()
            );
        // Only the first click in each 300 ms window passes, so a quick double tap counts once;
        // the position is fixed when the row is bound.
        RxView.clicks(viewHolder.cbSelect)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(SelectClickConsumer.create(this,position, viewHolder));

        RxView.clicks(viewHolder.imgAddCount)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(AddCountConsumer.create(position));

        RxView.clicks(viewHolder.imgSubCount)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(SubCountConsumer.create(this,position));

    }

    static void onSelectClicked(ConvertCoinAdapter adapter, int position, ConvertCoinHolder holder) {
        // The checkbox has already toggled itself when the click arrives, so its current state is
        // the new selection.
        adapter.mInfos.get(position).setChecked(holder.cbSelect.isChecked());
        adapter.notifyItemChanged(position);
        EventBus.getDefault().post(position, "isAllSelect");
    }

    // Only lowers the selected count while it is above zero
    static void onSubCountClicked(ConvertCoinAdapter adapter, int position) {
        // Uses the same message format as AddCountConsumer with -1, e.g. "3:-1" for row 3.
        if (adapter.mInfos.get(position).getCount() != 0)
            EventBus.getDefault().post(position + ":" + (-1), "ChangeSelectCount");
    }
}

/*
 * Holds the views of one gift row with a selection checkbox, gift icon and texts, and minus and
 * plus images around a selected-count text. The companion binding class fills the annotated public
 * fields by id. The constructor caches the application's shared image loader once, so later binds
 * can reuse it.
 */
package com.brivator.bican.mvp.ui.holder.wallet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.mvp.model.entity.gift.Gift;

public class ConvertCoinHolder extends BaseHolder<Gift> {
    @BindView(R.id.cbSelect)
    public CheckBox cbSelect;
    @BindView(R.id.imgGiftIcon)
    public ImageView imgGiftIcon;
    @BindView(R.id.tvGiftName)
    public TextView tvGiftName;
    @BindView(R.id.tvGiftWorth)
    public TextView tvGiftWorth;
    @BindView(R.id.tvGiftCount)
    public TextView tvGiftCount;
    @BindView(R.id.imgSubCount)
    public ImageView imgSubCount;
    @BindView(R.id.tvSelectedCount)
    public TextView tvSelectedCount;
    @BindView(R.id.imgAddCount)
    public ImageView imgAddCount;
    public BCApplication app;
    public ImageLoader imageLoader;

    public ConvertCoinHolder(View itemView) {
        super(itemView);
        // The cast assumes the application context is a BCApplication, and any other application
        // class throws ClassCastException when the row is created.
        app = (BCApplication) itemView.getContext().getApplicationContext();
        imageLoader = app.getAppComponent().imageLoader();
    }

    @Override
    public void setData(Gift data, int position) {
    }
}

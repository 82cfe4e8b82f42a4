/*
 * Shows one owned gift as a row with its name, its owned amount followed by its unit, and its
 * picture. The constructor caches the application's image loader. setData fills the texts, then
 * either sets a bundled default image or asks the loader to fetch the picture URL with that
 * default as placeholder.
 */
package com.brivator.bican.mvp.ui.holder.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.mvp.model.entity.gift.Gift;

import framework.tools.TextDateUtils;

public class OwnFlowerHolder extends BaseHolder<Gift> {
    @BindView(R.id.tvGiftName)
    TextView tvGiftName;
    @BindView(R.id.tvGiftCount)
    TextView tvGiftCount;
    @BindView(R.id.imgFlower)
    ImageView imgFlower;
    private BCApplication app;
    private ImageLoader imageLoader;

    public OwnFlowerHolder(View view) {
        super(view);
        app = (BCApplication) view.getContext().getApplicationContext();
        imageLoader = app.getAppComponent().imageLoader();
    }

    @Override
    public void setData(Gift gift, int position) {
        tvGiftName.setText(gift.getName());
        tvGiftCount.setText(gift.getOwn() + gift.getUnit());
        // A blank picture skips the loader and sets the default image directly, which also
        // replaces a picture left from an earlier gift when the holder is reused.
        if (TextDateUtils.isBlank(gift.getPicture())) {
            imgFlower.setImageResource(R.drawable.default_flower);
        } else {
            imageLoader.loadImage(app, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().imageView(imgFlower)
                    .placeholder(R.drawable.default_flower).url(gift.getPicture()).build());
        }
    }
}

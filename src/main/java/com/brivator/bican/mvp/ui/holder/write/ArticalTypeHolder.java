package com.brivator.bican.mvp.ui.holder.write;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;

import framework.tools.TextDateUtils;
import framework.widget.RoundAngleImageView;

public class ArticalTypeHolder extends BaseHolder<FreeWriteCategory> {
    /**
     * These initializers run right after the superclass constructor returns, so mContext must already
     * be set by then. A context that is not a BCApplication throws ClassCastException here.
     */
    private BCApplication app = (BCApplication) mContext.getApplicationContext();
    private ImageLoader imageLoader = app.getAppComponent().imageLoader();
    @BindView(R.id.imgArticalType)
    RoundAngleImageView imgArticalType;
    @BindView(R.id.tcArticalType)
    TextView tcArticalType;

    public ArticalTypeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(FreeWriteCategory data, int position) {
        tcArticalType.setText(data.getName());
        // A blank background skips the loader and shows the shape drawable directly.
        if (!TextDateUtils.isBlank(data.getBgImage())) {
            imageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(data.getBgImage()).placeholder(R.drawable.shape_free_colum_bg)
                    .errorPic(R.drawable.shape_free_colum_bg).imageView(imgArticalType).build());
        } else {
            imgArticalType.setImageResource(R.drawable.shape_free_colum_bg);
        }
    }

    @Override
    protected void onRelease() {
        // The loader is handed imgArticalType before super.onRelease() runs; keep this order.
        imageLoader.clear(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().imageView(imgArticalType).build());
        super.onRelease();
    }
}

/*
 * Shows one picture of a topic and reacts to taps on it. Each holder receives the strip's full URL
 * list at construction. A tap passes that list and the tapped position to
 * AppRouter.openPhotoPicker. setData loads the URL through the cached image loader, and onRelease
 * clears that load for the image view before the base release runs.
 */
package com.brivator.bican.mvp.ui.holder.write;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;

import framework.tools.TextDateUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicImgHolder extends BaseHolder<String> {
    @BindView(R.id.imgTopic)
    ImageView imgTopic;
    private ArrayList<String> imageUrls = new ArrayList<>();
    private BCApplication app;
    private ImageLoader imageLoader;

    public TopicImgHolder(View itemView, List<String> imageUrls) {
        super(itemView);
        // The URLs are copied into the holder's own list, so later changes to the caller's list do
        // not reach the tap handler.
        this.imageUrls.addAll(imageUrls);
        app = (BCApplication) itemView.getContext().getApplicationContext();
        imageLoader = app.getAppComponent().imageLoader();
    }

    @Override
    public void setData(String data, int position) {
        if (TextDateUtils.isBlank(data)) {
            imgTopic.setImageResource(R.drawable.zhanweitu);
            // Removing the listener matters on reuse, because a holder that earlier showed a real
            // image would otherwise still react to taps on a blank slot.
            imgTopic.setOnClickListener(null);
        } else {
            imageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().imageView(imgTopic).url(data).errorPic(R.drawable.zhanweitu).placeholder(R.drawable.zhanweitu).build());
            imgTopic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the position passed to this setData call, so tapping
                    // the third image passes 2. The cast requires the view's context to be an
                    // Activity.
                    AppRouter.openPhotoPicker((Activity) imgTopic.getContext(),imageUrls,position);
                }
            });
        }
    }

    @Override
    protected void onRelease() {
        // The loader clears its work for imgTopic before the base release, while the view field is
        // still set.
        imageLoader.clear(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().imageView(imgTopic).build());
        super.onRelease();
    }
}

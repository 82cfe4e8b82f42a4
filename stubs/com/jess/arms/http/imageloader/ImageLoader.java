// Stand-in for MVPArms' ImageLoader (com.jess.arms.http.imageloader): loads pictures into views
// through Glide and clears them again.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import android.graphics.drawable.Drawable;

public class ImageLoader {

    /**
     * Glide is called directly here, while MVPArms' ImageLoader hands the config to the loading
     * strategy set in GlobalConfigModule.
     */
    public void loadImage(Context context, ImageConfigImpl config) {
        if (config.getImageView() == null) {
            throw new IllegalArgumentException("ImageConfigImpl needs an imageView");
        }
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl()).apply(options);
        request.into(config.getImageView());
    }

    public void clear(Context context, ImageConfigImpl config) {
        if (config.getImageView() != null) {
            Glide.with(context).clear(config.getImageView());
        }
        if (config.isClearMemory()) {
            Glide.get(context).clearMemory();
        }
    }
}

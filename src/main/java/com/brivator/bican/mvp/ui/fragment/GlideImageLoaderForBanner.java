/*
 * Loads banner images. It turns whatever item the banner holds into a URL and hands that URL to
 * the app-wide image loader. displayImage casts the banner's view to ImageView and delegates to
 * loadImage. loadImage picks the URL by the item's runtime type and builds an ImageConfigImpl for
 * the request.
 */
package com.brivator.bican.mvp.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pelvodor.fumin.mvp.entity.ActivityDetailBannerSimpleInfo;
import com.pelvodor.fumin.mvp.entity.PelvoDorIndexBannerSimpleInfo;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoaderForBanner extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, View imageView) {
        //Glide 加载图片简单用法
        loadImage(context, path, (ImageView) imageView);
    }

    public void loadImage(Context context, Object path, ImageView imageView) {
        // Four item types are recognized: BannerSimpleInfo, String and the two other banner info
        // classes. Any other object, including null, matches no branch, keeps this initial value
        // and is still sent to the loader.
        String url = "";
        if (path instanceof BannerSimpleInfo) {
            url = ((BannerSimpleInfo) path).getPicture();
        } else if (path instanceof String) {
            url = (String) path;
        } else if (path instanceof PelvoDorIndexBannerSimpleInfo) {
            url = ((PelvoDorIndexBannerSimpleInfo) path).getPicture();
        } else if (path instanceof ActivityDetailBannerSimpleInfo) {
            url = ((ActivityDetailBannerSimpleInfo) path).getPicturePath();
        }
        ImageConfigImpl imageConfig = ImageConfigImpl
                .builder()
                .url(url)
                .imageView(imageView)
                .build();
        com.brivator.bican.app.BCApplication.getImageLoader().loadImage(context, imageConfig);
    }
}

/*
 * Pages a list of image URLs in a ViewPager, inflating one banner view per page and loading its
 * image with Glide. instantiateItem adds the view to the container and returns that same view as
 * the page key. destroyItem removes it, and isViewFromObject matches by identity, so all three
 * must keep treating the view itself as the key.
 */
package com.brivator.bican.mvp.ui.adapter.discover;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.R;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private List<String> images;
    private LayoutInflater inflater;
    private Context context;
    private ImageLoader imageLoader;

    public BannerPagerAdapter(Context context, List<String> images){
        this.context = context;
        if(images == null){
            this.images = new ArrayList();
        }
        this.images = images;
        inflater = LayoutInflater.from(context);
        imageLoader = ((App) context.getApplicationContext()).getAppComponent().imageLoader();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pager only asks for positions below getCount, so this lookup stays within the list.
        final String image = images.get(position);
        View view = inflater.inflate(R.layout.item_found_banner, null);
        ImageView banner = view.findViewById(R.id.iv_banner);

        Glide.with(context).asDrawable().load(image).into(banner);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem is never called and never reaches
        // images.get.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

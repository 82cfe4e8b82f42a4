/*
 * Pages through a list of drawable resource ids for a guide screen, one image per page. On the
 * last page it shows a button that records that the app has started, opens the main screen and
 * closes the hosting activity.
 */
package com.brivator.bican.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.brivator.bican.R;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {
    private List<Integer> imageResIds;
    private Context context;

    public GuidePagerAdapter(List<Integer> imageResIds, Context context) {
        this.imageResIds = imageResIds;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageResIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated page view itself as the page key, so an identity
        // check is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guide_img,null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_img);
        TextView textView = (TextView) view.findViewById(R.id.tv_go);

        imageView.setImageResource(imageResIds.get(position));

        // Only the final page shows the button: with three images it is visible at position 2 and
        // gone at 0 and 1.
        textView.setVisibility(position == imageResIds.size()-1 ? View.VISIBLE:View.GONE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written first, then ARouter opens the main screen and the guide is
                // finished; the context must be an Activity or the finish cast throws
                // ClassCastException.
                markAppStarted();
                //主页
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/main/MainActivity")
                        .navigation();
                ((Activity)context).finish();
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 标记  APP  启动过
     */
    private void markAppStarted() {
        // Saves true under the key "has_started_APP" through DataHelper; nothing in this class
        // sets it back.
        DataHelper.setBooleanSF(context, "has_started_APP", true);
    }

}

/*
 * Binds a topic entry into a row: provider credit, source, title, HTML summary and a line with
 * clicks and article count. The row also shows square thumbnails, at most one for each child view
 * of the image container. The picture field is a comma-separated list of URLs, and each URL fills
 * one child ImageView in order while leftover children are hidden. Tapping a thumbnail opens the
 * photo viewer on the full URL list at that index. Tapping the row adds one to the click count in
 * memory, redraws the info line and opens the topic's composition list.
 */
package com.brivator.bican.mvp.ui.adapter.found2;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.App;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopicWriteAdapter extends CommonAdapter<TopicWrite> {

    /**
     * Side length in pixels of each square thumbnail, worked out once in the constructor and
     * shared by every row.
     */
    private int itemWidth = 0;

    /**
     * Example: on a 1080px-wide screen at 3x density, 15dp is 45px, so each image is (1080 - 180)
     * / 3 = 300px wide.
     */
    public TopicWriteAdapter(Context context, int layoutId, List<TopicWrite> datas) {
        super(context, layoutId, datas);
        // three images per row with four 15dp gaps
        itemWidth = (int) ((DeviceUtils.getScreenWidth(context) - DeviceUtils.dpToPixel(context, 15.0F) * 4.0F) / 3.0F);
    }

    @Override
    protected void convert(ViewHolder holder, TopicWrite write, int position) {
        TextView tvFromPerson = holder.getView(R.id.tv_from_person);
        TextView tvFromSupport = holder.getView(R.id.tv_from_support);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvDescription = holder.getView(R.id.tv_description);
        TextView tvInfo = holder.getView(R.id.tv_info);
        LinearLayout llContainer = holder.getView(R.id.ll_name_img_container);
        tvFromPerson.setText("@" + write.getProvider() + " 提供");
        tvFromSupport.setText(write.getSource());
        tvTitle.setText(write.getTitle());
        tvDescription.setText(Html.fromHtml(write.getSummary()));
        tvInfo.setText(mContext.getResources().getString(R.string.named_data, write.getClicks(), write.getArticleCount()));

        String picture = write.getPicture();
        // A null or empty picture string hides the whole thumbnail row, so a recycled view shows
        // none of its earlier images.
        if (TextUtils.isEmpty(picture)) {
            llContainer.setVisibility(View.GONE);
        } else {
            llContainer.setVisibility(View.VISIBLE);

            // Splitting "a.jpg,b.jpg" gives two URLs. With three child views, the first two are
            // shown and the third is hidden. URLs beyond the child count get no thumbnail but
            // still reach the viewer through images.
            String pictureArray[] = picture.split(",");
            final ArrayList<String> images = new ArrayList<>();
            images.addAll(Arrays.asList(pictureArray));
            // The loop runs over the container's children, not over the URLs, so each child is
            // either filled or hidden on every bind; this matters because rows are reused.
            for (int i = 0; i < llContainer.getChildCount(); i++) {
                ImageView ivImgView = (ImageView) llContainer.getChildAt(i);
                if (i < pictureArray.length) {
                    // Each child must be an ImageView whose layout params are LinearLayout params.
                    // Setting the width and height both to itemWidth keeps each thumbnail square.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImgView.getLayoutParams();
                    layoutParams.width = itemWidth;
                    layoutParams.height = itemWidth;

                    ivImgView.setVisibility(View.VISIBLE);
                    com.brivator.bican.app.BCApplication.getImageLoader().loadImage(mContext,
                            ImageConfigImpl.builder().url(pictureArray[i])//图片地址
                                    .imageView(ivImgView)//图片控件
                                    .build());

                    // The index is stored as a tag on the view, so the click handler reads the
                    // position from the tapped view itself.
                    ivImgView.setTag(R.id.glide_index_id, i);
                    ivImgView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Casting mContext to Activity requires the adapter to be built with
                            // an Activity context; any other Context type throws
                            // ClassCastException here.
                            AppRouter.openPhotoPicker(((Activity) mContext), images, (int) view.getTag(R.id.glide_index_id));
                        }
                    });
                } else {
                    ivImgView.setVisibility(View.GONE);
                }
            }
        }

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click count changes only in memory. The info line is redrawn with the same
                // named_data format, so it matches the text set at bind time.
                write.setClicks(write.getClicks() + 1);
                String text = mContext.getResources().getString(R.string.named_data, write.getClicks(), write.getArticleCount());
                tvInfo.setText(text);
                AppRouter.openNamedCompositionList(write);
            }
        });
    }
}

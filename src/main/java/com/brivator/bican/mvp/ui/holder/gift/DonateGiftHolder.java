/*
 * Holds the views of one InvitedReport row: a selection check box, a round avatar, name and origin
 * texts, a rating bar with its message row, and flower count and selection texts.
 * DonateGiftHolder_ViewBinding fills the view fields, while the constructor separately fetches the
 * application's ImageLoader once per holder.
 */
package com.brivator.bican.mvp.ui.holder.gift;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;

import de.hdodenhof.circleimageview.CircleImageView;

/***
 * 邀请评阅人信息
 */
public class DonateGiftHolder extends BaseHolder<InvitedReport> {
    public BCApplication application;
    public ImageLoader repositoryManager;
    @BindView(R.id.cbSelected)
    public CheckBox cbSelected;
    @BindView(R.id.imgDrugIcon)
    public CircleImageView imgDrugIcon;
    @BindView(R.id.tvRevierName)
    public TextView tvRevierName;
    @BindView(R.id.tvRevierFrom)
    public TextView tvRevierFrom;
    @BindView(R.id.ratingBar)
    public RatingBar ratingBar;
    @BindView(R.id.tvRatingMsg)
    public TextView tvRatingMsg;
    @BindView(R.id.llRatingMsg)
    public LinearLayout llRatingMsg;
    @BindView(R.id.tvFlowerCount)
    public TextView tvFlowerCount;
    @BindView(R.id.tvSelectFlower)
    public TextView tvSelectFlower;

    public DonateGiftHolder(View itemView) {
        super(itemView);
        // The cast requires the app's Application object to be a BCApplication; any other class
        // throws ClassCastException when the holder is created.
        application = (BCApplication) itemView.getContext().getApplicationContext();
        repositoryManager = application.getAppComponent().imageLoader();

    }


    @Override
    public void setData(InvitedReport data, final int position) {
    }
}

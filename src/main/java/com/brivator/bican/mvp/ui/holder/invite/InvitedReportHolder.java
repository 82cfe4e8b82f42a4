/*
 * Holds the views of one InvitedReport row: a selection check box, a round avatar, name and origin
 * texts, and a rating bar with its message row. InvitedReportHolder_ViewBinding supplies the view
 * fields, while the constructor keeps the item's Context and fetches the application's ImageLoader
 * once per holder.
 */
package com.brivator.bican.mvp.ui.holder.invite;

import android.content.Context;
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
public class InvitedReportHolder extends BaseHolder<InvitedReport> {
    public Context context;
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

    public InvitedReportHolder(View itemView) {
        super(itemView);
        // This is the context the item view was inflated with. It is kept apart from the
        // application context, which the next lines cast to reach the app component.
        this.context = itemView.getContext();
        application = (BCApplication) itemView.getContext().getApplicationContext();
        repositoryManager = application.getAppComponent().imageLoader();

    }


    @Override
    public void setData(InvitedReport data, final int position) {
    }
}

/*
 * Holds the views of one selected reviewer: a round avatar, a remove icon and a name text, bound
 * by SelectedReviewHolder_ViewBinding. The constructor keeps the item's Context and uses it to
 * fetch the application's ImageLoader.
 */
package com.brivator.bican.mvp.ui.holder.invite;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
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
public class SelectedReviewHolder extends BaseHolder<InvitedReport> {
    public Context context;

    public ImageLoader repositoryManager;
    @BindView(R.id.imgReviewerIcon)
    public CircleImageView imgReviewerIcon;
    @BindView(R.id.imgRemoveReviewer)
    public ImageView imgRemoveReviewer;
    @BindView(R.id.tvReviewerName)
    public TextView tvReviewerName;

    public SelectedReviewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();

        // This assumes the application object is a BCApplication; otherwise the cast throws
        // ClassCastException. The loader is looked up once per holder, not once per bind.
        repositoryManager = ((BCApplication) context.getApplicationContext()).getAppComponent().imageLoader();

    }


    @Override
    public void setData(InvitedReport data, final int position) {
    }
}

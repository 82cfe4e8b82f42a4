/*
 * Binds student articles for one of two flows, chosen by mode: reviewing (0) or recommending (1).
 * convert fills the type, title and trimmed send time. It then styles the side button for the
 * current mode and wires two click paths: the whole row, and the throttled side button. Both paths
 * call back into the owning fragment or AppRouter. The fragment reference and mode are fixed at
 * construction, so every row follows the same flow.
 */
package com.brivator.bican.mvp.ui.adapter.task;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.task.StudentReviewListEntity;
import com.brivator.bican.mvp.ui.fragment.task.StudentReviewAndUnReviewListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 点评&推荐列表
 */

public class StudentReviewListAdapter extends CommonAdapter<StudentReviewListEntity> {
    /**
     * Only 0 and 1 are handled. Any other value leaves the button unstyled and makes both click
     * paths do nothing.
     */
    private int mode;//0 点评，1 推荐
    /**
     * The owning fragment receives showPopupWindow and showRecommendDialog calls, so it must
     * outlive this adapter's clicks.
     */
    private StudentReviewAndUnReviewListFragment fragment;
    public StudentReviewListAdapter(Context context, List<StudentReviewListEntity> datas, int mode, StudentReviewAndUnReviewListFragment fragment) {
        super(context, R.layout.item_student_review_list, datas);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    protected void convert(ViewHolder helper, final StudentReviewListEntity item, int position) {
        TextView tvComposetionType = helper.getView(R.id.tv_composition_type);
        TextView tvComposetionTitle = helper.getView(R.id.tv_composition_title);
        TextView tvComposetionTime = helper.getView(R.id.tv_composition_time);
        final TextView tvComposeionRecommond = helper.getView(R.id.tv_composition_recommond);

        // 是否包含小作文类型，如果包含，则大作文和小作文类型都显示
        if (item.isFreeComposition()) {
            tvComposetionType.setText(item.getBigTypeName() + "|" + item.getTypeName());//大作文名称 | 小作文名称
        } else {
            tvComposetionType.setText(item.getBigTypeName());//大作文名称
        }
        tvComposetionTitle.setText(item.getTitle());//作文标题
        // 日期去掉秒
        String date = item.getSendDate();
        // The text from the last colon onward is cut off, so "12:30:45" becomes "12:30". sendDate
        // must be non-null and contain a colon, or substring throws.
        date = date.substring(0, date.lastIndexOf(":"));
        tvComposetionTime.setText(date);//发表时间

        switch (mode) {
            case 0:  //文章列表逻辑
                // In review mode the button stays enabled. It is hidden only while the item's
                // selector is shown, and otherwise it shows the unread background with no text.
                tvComposeionRecommond.setEnabled(true);
                if (item.isShowSelector()) {
                    tvComposeionRecommond.setVisibility(View.GONE);
                } else {
                    tvComposeionRecommond.setVisibility(View.VISIBLE);
                    tvComposeionRecommond.setText("");
                    tvComposeionRecommond.setBackgroundDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.unread, null));
                }
                break;
            case 1:  //文章推荐逻辑
                tvComposeionRecommond.setBackgroundDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.task_student_article_list_bg_selector, null));
                // An isRecommend value of 1 marks the article as already recommended, and the
                // button is disabled so it cannot be recommended twice. Any other value leaves it
                // open.
                if (item.getIsRecommend() == 1) {
                    tvComposeionRecommond.setText("已推荐");
                    tvComposeionRecommond.setEnabled(false);
                } else {
                    tvComposeionRecommond.setText("推荐");
                    tvComposeionRecommond.setEnabled(true);
                }
                break;
        }
        // A row tap in review mode opens the fragment's popup. In recommend mode it routes to
        // article selection with the id as a String and the argument 2.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (mode) {
                    case 0: //点评流程
                        fragment.showPopupWindow(item);
                        break;
                    case 1: //推荐流程
                        AppRouter.openSelectRecommendArticle(item.getId() + "", 2);
                        break;
                }
            }
        });
        // throttleFirst passes the first tap in each one-second window and drops the rest, so a
        // double tap cannot open two dialogs.
        RxView.clicks(tvComposeionRecommond)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        switch (mode) {
                            case 0:
                                fragment.showPopupWindow(item);
                                break;
                            case 1: //推荐弹窗交互
                                fragment.showRecommendDialog(item);
                                break;
                        }
                    }
                });
    }
}

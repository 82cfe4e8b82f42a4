/*
 * Fills one student row from a StudentEntity with four things: the name, a this-week submission
 * count whose number is colored apart from the text around it, an all-time submission total and an
 * all-time unreviewed total. The operate button does not change the row itself; it only posts the
 * student's user id on the EventBus for a subscriber to handle.
 */
package com.brivator.bican.mvp.ui.holder.class_manage;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.class_manage.StudentEntity;

import framework.tools.ColorTextBuilder;
import framework.tools.click.DebouncedClickListener;

import org.simple.eventbus.EventBus;

public class StudentHolder extends BaseHolder<StudentEntity> {
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.operate_btn)
    View operateBtn;
    @BindView(R.id.tv_current_week_no)
    TextView tv_current_week_no;
    @BindView(R.id.tv_current_week_post)
    TextView tv_current_week_post;
    @BindView(R.id.tv_all_post)
    TextView tv_all_post;
    public StudentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(StudentEntity data, int position) {
        // First and last name are joined with no separator, so "Li" and "Ming" show as "LiMing".
        nameTv.setText(data.getFirstName()+data.getLastName());
        // With a week count of 3 this builds 本周提交文章<3>篇; the angle brackets are the markers handed
        // to ColorTextBuilder below.
        String weekContent = "本周提交文章<"+data.getWeekCount()+">篇";
        // the count between the markers is drawn in the highlight color
        CharSequence ct = ColorTextBuilder.from(weekContent)
                .markers("<>")
                .highlightColor(ContextCompat.getColor(tv_current_week_no.getContext(),R.color.color_ff003f))
                .normalColor(ContextCompat.getColor(tv_current_week_no.getContext(),R.color.main_black))
                .build();
        tv_current_week_no.setText(ct);
        // Despite its name, tv_current_week_post shows the all-time total, while tv_all_post shows
        // the all-time unreviewed count.
        String weekPostText = "历史总共提交"+data.getAllCount()+"篇";
        tv_current_week_post.setText(weekPostText);

        String unCommentText = "历史未评阅"+data.getAllUnCommentCount()+"篇";
        tv_all_post.setText(unCommentText);

        // Each bind installs a new listener in place of the old one, so a reused holder posts the
        // id of the entity bound last.
        operateBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                // This posts the row's student id. Subscribers must listen on the "removeStudent" tag.
                EventBus.getDefault().post(data.getUserId(),"removeStudent");
            }
        });

    }
}

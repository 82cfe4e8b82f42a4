/*
 * Shows one row per student for a class task, with the student's name, word count and invite
 * count. The rows use a layout chosen by the caller through CommonAdapter. Tapping a row opens
 * that student's invite list. Each tap passes the taskId and classId that were fixed when the
 * adapter was constructed.
 */
package com.brivator.bican.mvp.ui.adapter.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.task.ClassTaskListEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ClassTaskListAdapter extends CommonAdapter<ClassTaskListEntity> {
    private String taskId;
    private String classId;
    /**
     * The caller supplies layoutId, and that layout must contain the three TextView ids that
     * convert looks up.
     */
    public ClassTaskListAdapter(Context context, int layoutId, List<ClassTaskListEntity> datas, String taskId, String classId) {
        super(context, layoutId, datas);
        this.taskId = taskId;
        this.classId = classId;
    }

    @Override
    protected void convert(ViewHolder helper, final ClassTaskListEntity item, int position) {
        TextView studentNameTv = helper.getView(R.id.tv_student_name);
        TextView taskWordCountTv = helper.getView(R.id.tv_task_word_count);
        TextView taskCompositionCountTv = helper.getView(R.id.tv_task_composition_count);
        // The name source is chosen in order: first name plus last name, then nickname, then the
        // no_name string. For example, first name "A" and last name "B" give "AB", with no
        // separator.
        if (!TextUtils.isEmpty(item.getFirstName())) {
            studentNameTv.setText(item.getFirstName() + item.getLastName());
        } else if (!TextUtils.isEmpty(item.getNickname())) {
            studentNameTv.setText(item.getNickname());
        } else {
            studentNameTv.setText(mContext.getString(R.string.no_name));
        }
        // Both counts go through format string resources, so the wording and number placement live
        // in the string files.
        taskWordCountTv.setText(mContext.getString(R.string.class_task_count, item.getWordCount()));
        taskCompositionCountTv.setText(mContext.getString(R.string.class_invite_count, item.getInviteCount()));
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nickname is passed even when the row showed first and last name instead, and
                // it may be empty.
                AppRouter.openStudentInviteList(item.getStudentId() + "", item.getNickname(), taskId, classId);
            }
        });
    }
}

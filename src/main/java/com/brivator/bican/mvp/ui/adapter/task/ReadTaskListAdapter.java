/*
 * Lists each student's essay-reading progress for a class task through CommonAdapter. Each row
 * shows the student's real name and a styled count sentence. A tap opens that student's reading
 * list, using the taskId and classId stored on the adapter.
 */
package com.brivator.bican.mvp.ui.adapter.task;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.task.ClassTaskReadListEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import framework.tools.ColorTextBuilder;

import java.util.List;

/**
 * 班级美文阅读任务列表
 */
public class ReadTaskListAdapter extends CommonAdapter<ClassTaskReadListEntity>{
    private String taskId;
    private String classId;
    public ReadTaskListAdapter(Context context, List<ClassTaskReadListEntity> datas, String taskId, String classId) {
        super(context, R.layout.item_read_task_list, datas);
        this.taskId = taskId;
        this.classId = classId;
    }

    /**
     * This constructor leaves taskId and classId null, and the click handler still passes them on.
     */
    public ReadTaskListAdapter(Context context, int layoutId, List<ClassTaskReadListEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder helper, final ClassTaskReadListEntity item, final int position) {
        TextView studentName = helper.getView(R.id.tv_student_name);
        TextView essayCount = helper.getView(R.id.tv_task_beautiful_essay_count);
        studentName.setText(item.getRealName());
        // The read count is wrapped in '<' and '>' and handed to ColorTextBuilder with
        // marks("<>"). The mark color is color_f75093ff once readCount reaches totalReadCount, and
        // color_ff003f otherwise. For example, 3 of 5 gives color_ff003f and 5 of 5 gives
        // color_f75093ff.
        essayCount.setText(ColorTextBuilder.create("本周提交<" + item.getReadCount() + ">篇美文")
                .marks("<>").markColor(ContextCompat.getColor(mContext, item.getReadCount() >= item.getTotalReadCount() ? R.color.color_f75093ff : R.color.color_ff003f))
                .textColor(ContextCompat.getColor(mContext, R.color.color_f7ababab)).build());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//跳转至每个学生的美文阅读列表
                // The member id becomes a String by concatenation, and the real name is passed for
                // display on the next screen.
                AppRouter.openStudentReadTaskList(taskId, classId, item.getRealName(), item.getMemberId() + "");
            }
        });
    }
}

/*
 * Lists a teacher's task periods through CommonAdapter. Each period row shows its date range and
 * school. Below that, it holds one inflated child view per class in the period's class list.
 * Tapping a class child opens that class's task screen with the parent period's dates and the
 * adapter's taskType.
 */
package com.brivator.bican.mvp.ui.adapter.task;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import framework.tools.ColorTextBuilder;

import java.util.List;

/**
 * 老师任务列表
 */

public class TeacherTaskListAdapter extends CommonAdapter<TeacherTaskListEntity> {
    /**
     * Kept for LayoutInflater and color lookups in createClassItemView, which runs outside the
     * library's view holder.
     */
    private Context context;
    /**
     * Fixed per adapter and forwarded unchanged on every class click.
     */
    private int taskType;

    public TeacherTaskListAdapter(Context context, List<TeacherTaskListEntity> datas, int taskType) {
        super(context, R.layout.item_teacher_history_task, datas);
        this.context = context;
        this.taskType = taskType;
    }

    @Override
    protected void convert(ViewHolder helper, TeacherTaskListEntity item, int position) {
        TextView taskPeriodTv = helper.getView(R.id.tv_task_period);
        TextView taskSchoolTv = helper.getView(R.id.tv_task_school);
        LinearLayout taskListLl = helper.getView(R.id.ll_current_week_task);
        taskPeriodTv.setText(item.getStartDate() + "至" + item.getEndDate());
        taskSchoolTv.setText(item.getSchoolName());
        // Recycled rows still hold the class views of a previous item, so they are cleared before
        // new ones are appended. Without this, the class rows would pile up.
        taskListLl.removeAllViews();
        // A null class list leaves the container empty, so only the period header shows.
        if (item.getClassList() != null) {
            for (TeacherTaskListEntity.ClassListBean bean : item.getClassList()) {
                taskListLl.addView(createClassItemView(bean, item));
            }
        }
    }

    /**
     * Builds one class child view per call, and the caller adds it to the period's container. Both
     * beans are captured as final so the click listener can read them later.
     */
    private View createClassItemView(final TeacherTaskListEntity.ClassListBean classBean, final TeacherTaskListEntity parentClassBean) {
        // Inflating with a null parent drops the root's layout_ attributes, so the container's
        // defaults size each child.
        View classItemView = LayoutInflater.from(context).inflate(R.layout.item_teacher_task_list, null);
        TextView gradleLable = classItemView.findViewById(R.id.tv_gradle_lable);//年级
        TextView className = classItemView.findViewById(R.id.tv_class_name);//班级名称
        TextView taskNumber = classItemView.findViewById(R.id.tv_task_number);//任务完成构成
        gradleLable.setText(classBean.getUserTypeName());
        className.setText(classBean.getClassName());
        // The complete count goes between the markers and the total follows the slash. For
        // example, 3 of 10 gives "<3>/10" before ColorTextBuilder builds the text.
        taskNumber.setText(ColorTextBuilder.create("<" + classBean.getCompleteCount() + ">/" + classBean.getTotalCount()).marks("<>")
                .markColor(ContextCompat.getColor(context, R.color.color_f75093ff)).textColor(ContextCompat.getColor(context, R.color.color_f7333333)).build());
        classItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.openTeacherClassTask(classBean, parentClassBean.getStartDate(), parentClassBean.getEndDate(), taskType);
            }
        });
        return classItemView;
    }

}

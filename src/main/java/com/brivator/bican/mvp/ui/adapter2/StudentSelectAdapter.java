/*
 * Shows StudentEntity rows for student selection through DefaultAdapter. The base inflates the
 * layout from getLayoutId, and a TSelectStudentHolder binds each row.
 */
package com.brivator.bican.mvp.ui.adapter2;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.class_manage.StudentEntity;
import com.brivator.bican.mvp.ui.holder.recommend.TSelectStudentHolder;

import java.util.List;

/**
 * 选择学生
 */

public class StudentSelectAdapter extends DefaultAdapter<StudentEntity> {
    public StudentSelectAdapter(List<StudentEntity> data) {
        super(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        // ClassSelectAdapter shares this layout, so its view ids must suit both holders.
        return R.layout.layout_range_select_item;
    }

    @Override
    public BaseHolder<StudentEntity> getHolder(View view, int viewType) {
        return new TSelectStudentHolder(view);
    }
}

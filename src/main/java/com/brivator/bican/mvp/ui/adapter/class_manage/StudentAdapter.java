/*
 * Shows a list of StudentEntity rows: the DefaultAdapter base is given a layout id by getLayoutId
 * and a StudentHolder by getHolder, and binding each entity into the row view is left to that
 * holder.
 */
package com.brivator.bican.mvp.ui.adapter.class_manage;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.class_manage.StudentEntity;
import com.brivator.bican.mvp.ui.holder.class_manage.StudentHolder;

import java.util.List;

public class StudentAdapter extends DefaultAdapter<StudentEntity>  {

    public StudentAdapter(List<StudentEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<StudentEntity> getHolder(View v, int viewType) {
        return new StudentHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_student_item;
    }
}

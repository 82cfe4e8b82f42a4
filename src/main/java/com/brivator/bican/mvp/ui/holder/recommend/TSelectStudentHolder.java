package com.brivator.bican.mvp.ui.holder.recommend;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.h;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.class_manage.StudentEntity;

/**
 * Row for choosing a student. It shows the student's full name.
 */
public class TSelectStudentHolder extends h<StudentEntity> {
    @BindView(R.id.label_tv) TextView labelTv;

    public TSelectStudentHolder(View view) {super(view);}

    @Override
    public void a(StudentEntity student, int position) {
        // First and last name are joined with no separator, first name first.
        labelTv.setText(student.getFirstName() + student.getLastName());
    }
}

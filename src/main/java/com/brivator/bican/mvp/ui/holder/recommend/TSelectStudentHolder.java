/*
 * Shows one student in a selection list as a single label built from first and last name.
 */
package com.brivator.bican.mvp.ui.holder.recommend;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.class_manage.StudentEntity;

public class TSelectStudentHolder extends BaseHolder<StudentEntity> {
    @BindView(R.id.label_tv) TextView labelTv;

    public TSelectStudentHolder(View view) {super(view);}

    @Override
    public void setData(StudentEntity student, int position) {
        // The parts are joined with no separator, so first "A" and last "B" show as "AB", and a
        // null part shows as the text "null".
        labelTv.setText(student.getFirstName() + student.getLastName());
    }
}

/*
 * Binds each FocusEntity to a FocusStudentHolder on focus_student_item_layout, with one holder
 * class and one layout for every row regardless of view type.
 */
package com.brivator.bican.mvp.ui.adapter.mine;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.mine.FocusEntity;
import com.brivator.bican.mvp.ui.holder.mine.FocusStudentHolder;

import java.util.List;

public class FocusStudentAdapter extends DefaultAdapter<FocusEntity> {

    public FocusStudentAdapter(List<FocusEntity> mInfos) {
        super(mInfos);
    }

    @Override
    public BaseHolder<FocusEntity> getHolder(View itemView, int viewType) {
        return new FocusStudentHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The layout id does not vary with viewType.
        return R.layout.focus_student_item_layout;
    }
}

package com.brivator.bican.mvp.contract.invite;

import com.brivator.bican.mvp.contract.misc.ChannelContract;
import com.brivator.bican.mvp.model.entity.wirte.ConditionSearchInfo;
import com.brivator.bican.mvp.ui.fragment.invite.FindStudentFragment;
import com.brivator.bican.mvp.ui.fragment.invite.FindTeacherFragment;

/**
 * Finding a reviewer by area, school and class: the screen keeps the condition its two tabs report.
 */
public interface ConditionSearchReviewerContract {
    interface View extends ChannelContract.View, FindStudentFragment.StudentSelectListener,
            FindTeacherFragment.TeacherSelectListener {
        /** The student tab's condition. */
        void updateSearchCondition(ConditionSearchInfo condition);

        /** The teacher tab's condition. */
        void setSearchCondition(ConditionSearchInfo condition);

        @Override
        default void onConditionChanged(ConditionSearchInfo searchInfo) {
            updateSearchCondition(searchInfo);
        }

        @Override
        default void onTeacherConditionChanged(ConditionSearchInfo searchInfo) {
            setSearchCondition(searchInfo);
        }
    }
}

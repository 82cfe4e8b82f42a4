package com.brivator.bican.mvp.contract.misc;

/**
 * The teacher search-condition tab (FindTeacherFragment).
 */
public interface FindTeacherContract {
    interface View extends ChannelDetailContract.View {
    }
}

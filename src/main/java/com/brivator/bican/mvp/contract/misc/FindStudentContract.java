package com.brivator.bican.mvp.contract.misc;

/**
 * The student search-condition tab (FindStudentFragment).
 */
public interface FindStudentContract {
    interface View extends ChannelListContract.View {
    }
}

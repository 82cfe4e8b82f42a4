/*
 * Keeps completeCount and totalCount as ints beside the essay list. Nothing here ties totalCount
 * to the list's size, so each is read as given.
 */
package com.brivator.bican.mvp.model.entity.task;

import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;

import java.util.List;

/**
 * Description : 本周阅读任务的描述：要读的美文与完成篇数
 */
public class ReadTaskDescriptionEntity {

    private int completeCount;
    private int totalCount;
    private List<BeautifulEssayListEntity> beautifulList;

    public int getCompleteCount() {
        return completeCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<BeautifulEssayListEntity> getBeautifulList() {
        return beautifulList;
    }
}

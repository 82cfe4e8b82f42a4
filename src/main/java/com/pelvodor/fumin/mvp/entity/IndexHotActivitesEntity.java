/*
 * Wraps a list of activity summaries in one BaseListEntity, so the hot activities are stored as a
 * single entry; the list stays null until set.
 */
package com.pelvodor.fumin.mvp.entity;

import com.pelvodor.fumin.mvp.entity.product.ActivityListInfoEntity;
import com.brivator.bican.mvp.model.entity.BaseListEntity;

import java.util.List;

public class IndexHotActivitesEntity extends BaseListEntity {
    private List<ActivityListInfoEntity> activities;

    public List<ActivityListInfoEntity> getActivities() {
        return activities;
    }

    public void setActivities(List<ActivityListInfoEntity> activities) {
        this.activities = activities;
    }
}

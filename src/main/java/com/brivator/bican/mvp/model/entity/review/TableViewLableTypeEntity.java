/*
 * Groups a list of label children with a score range from minScore to maxScore, all read only.
 */
package com.brivator.bican.mvp.model.entity.review;

import java.util.List;

public class TableViewLableTypeEntity {
    private List<TableViewLableChildEntity> lables;
    private int maxScore;
    private int minScore;

    public List<TableViewLableChildEntity> getLables() {
        return lables;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public int getMinScore() {
        return minScore;
    }
}

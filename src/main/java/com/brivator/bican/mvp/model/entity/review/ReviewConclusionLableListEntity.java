/*
 * Pairs a list of conclusion label details with a keyword string through plain getters and
 * setters. It is not Parcelable, unlike the child entity in the same package, and it does no
 * filtering of the list by the keyword.
 */
package com.brivator.bican.mvp.model.entity.review;

import java.util.List;

public class ReviewConclusionLableListEntity {
    private List<ReviewConclusionLableDetalEntity> labelList;
    private String keyWord;

    public List<ReviewConclusionLableDetalEntity> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<ReviewConclusionLableDetalEntity> labelList) {
        this.labelList = labelList;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}

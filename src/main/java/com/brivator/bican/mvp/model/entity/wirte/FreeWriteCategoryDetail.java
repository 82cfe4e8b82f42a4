/*
 * Holds a type id, name and introduction text with no setters, so fields keep 0 or null unless
 * filled reflectively, for example by a JSON parser.
 */
package com.brivator.bican.mvp.model.entity.wirte;

import android.support.annotation.Keep;

/**
 * A free-writing column with its introduction.
 */
@Keep
public class FreeWriteCategoryDetail {
    private int typeId;
    private String name;
    private String introduction;

    public int getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }
}

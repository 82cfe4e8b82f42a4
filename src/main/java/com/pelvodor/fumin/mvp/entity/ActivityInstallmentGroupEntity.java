/*
 * Groups ActivityInstallmentListEntity items under a type code and a name; with no setters or
 * constructor, all three fields keep Java defaults (0, null) until filled from outside.
 */
package com.pelvodor.fumin.mvp.entity;

import java.util.List;

public class ActivityInstallmentGroupEntity {
    private int type;
    private String name;
    private List<ActivityInstallmentListEntity> list;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<ActivityInstallmentListEntity> getList() {
        return list;
    }
}

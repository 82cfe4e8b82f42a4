/*
 * Holds one attachment of an activity, a display title and a path, both kept as plain strings with
 * no checks; either stays null until its setter is called.
 */
package com.pelvodor.fumin.mvp.entity;

public class ActivityAccessoryEntity {
    //附件标题 "accessoryTitle": " 考试注意事项",
    private String accessoryTitle;
    //附件路径 accessoryPath
    private String accessoryPath;

    public String getAccessoryTitle() {
        return accessoryTitle;
    }

    public void setAccessoryTitle(String accessoryTitle) {
        this.accessoryTitle = accessoryTitle;
    }

    public String getAccessoryPath() {
        return accessoryPath;
    }

    public void setAccessoryPath(String accessoryPath) {
        this.accessoryPath = accessoryPath;
    }
}

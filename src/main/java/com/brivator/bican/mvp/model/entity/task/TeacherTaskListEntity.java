/*
 * Holds one teacher's week with a list of ClassListBean items, each of which can be written to a
 * Parcel and rebuilt from one. The outer class does not implement Parcelable, so single
 * ClassListBean items travel that way but the whole week does not. Apart from the parcel round
 * trip, the classes only read their fields.
 */
package com.brivator.bican.mvp.model.entity.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description : 老师某一周的任务：学校、起止日期，以及每个班级的完成情况
 */
public class TeacherTaskListEntity {

    private String schoolName;
    private String startDate;
    private String endDate;
    private List<ClassListBean> classList;

    public String getSchoolName() {
        return schoolName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<ClassListBean> getClassList() {
        return classList;
    }

    /**
     * 一个班级的任务完成情况（完成人数/总人数），可经路由传递
     */
    public static class ClassListBean implements Parcelable {
        private int classId;
        private String className;
        private String userTypeName;
        /**
         * completeCount and totalCount travel as two plain ints with no ratio stored. For 12 done
         * out of 30, writeToParcel writes 12 then 30 and createFromParcel reads them back the same
         * way.
         */
        private int completeCount;
        private int totalCount;

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getUserTypeName() {
            return userTypeName;
        }

        public int getCompleteCount() {
            return completeCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Writes int, string, string, int, int, and createFromParcel must read in exactly this
         * order, or each later field gets the wrong value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(classId);
            dest.writeString(className);
            dest.writeString(userTypeName);
            dest.writeInt(completeCount);
            dest.writeInt(totalCount);
        }

        public static final Creator<ClassListBean> CREATOR = new Creator<ClassListBean>() {
            @Override
            public ClassListBean createFromParcel(Parcel in) {
                // Builds through the implicit no-argument constructor and assigns the private
                // fields directly, which code inside ClassListBean may do.
                ClassListBean bean = new ClassListBean();
                bean.classId = in.readInt();
                bean.className = in.readString();
                bean.userTypeName = in.readString();
                bean.completeCount = in.readInt();
                bean.totalCount = in.readInt();
                return bean;
            }

            @Override
            public ClassListBean[] newArray(int size) {
                // Returns an array of the given size filled with nulls, as Parcelable.Creator
                // expects.
                return new ClassListBean[size];
            }
        };
    }
}

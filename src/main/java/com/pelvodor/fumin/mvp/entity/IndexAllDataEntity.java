/*
 * Groups the data for the index screen into five lists: research teachers, articles, reviews,
 * honors and hot-camp products. It only stores and returns list references. Each list stays null
 * until its setter is called, and setters keep the given list object rather than a copy.
 */
package com.pelvodor.fumin.mvp.entity;

import com.pelvodor.fumin.mvp.entity.product.ActivityListInfoEntity;

import java.util.List;

public class IndexAllDataEntity {
    //研学导师
    private List<ResearchTeacherListEntity> teacherList;
    //研学作文
    private List<ResearchArticleListEntity> articleList;
    //研学回顾
    private List<ResearchReviewListEntity> reviewList;
    //荣誉墙
    private List<ResearchHonorListEntity> honorList;
    //热招营期
    private List<ActivityListInfoEntity> productList;

    public List<ActivityListInfoEntity> getProductList() {
        return productList;
    }


    public void setProductList(List<ActivityListInfoEntity> productList) {
        this.productList = productList;
    }

    /**
     * The four research lists have accessors named getTeachers, getReviews, getArticles and
     * getHonors, not after their fields; only the product list follows its field name.
     */
    public List<ResearchTeacherListEntity> getTeachers() {
        return teacherList;
    }

    public void setTeachers(List<ResearchTeacherListEntity> teacherList) {
        this.teacherList = teacherList;
    }

    public List<ResearchReviewListEntity> getReviews() {
        return reviewList;
    }

    public void setReviews(List<ResearchReviewListEntity> reviewList) {
        this.reviewList = reviewList;
    }

    public List<ResearchArticleListEntity> getArticles() {
        return articleList;
    }

    public void setArticles(List<ResearchArticleListEntity> articleList) {
        this.articleList = articleList;
    }

    public List<ResearchHonorListEntity> getHonors() {
        return honorList;
    }

    public void setHonors(List<ResearchHonorListEntity> honorList) {
        this.honorList = honorList;
    }
}

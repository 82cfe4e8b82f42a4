package com.brivator.bican.mvp.model.entity.review;

public class TableViewLableChildEntity {
}

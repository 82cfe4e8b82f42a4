package com.pelvodor.fumin.mvp.entity;

public class ResearchArticleListEntity {
}

package com.brivator.bican.mvp.contract.review;

/**
 * The review screens' names for the contract in com.brivator.bican.mvp.composition2 (ContentContract).
 */
public interface TopicContract {
    interface ContentModel extends com.brivator.bican.mvp.composition2.ContentContract.ContentModel {
    }
}

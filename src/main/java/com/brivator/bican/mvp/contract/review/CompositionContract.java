package com.brivator.bican.mvp.contract.review;

/**
 * The review screens' names for the contract in com.brivator.bican.mvp.composition2 (CompositionDetailContract).
 */
public interface CompositionContract {
    interface CompositionDetailModel extends com.brivator.bican.mvp.composition2.CompositionDetailContract.CompositionDetailModel {
    }
}

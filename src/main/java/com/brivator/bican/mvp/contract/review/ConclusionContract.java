package com.brivator.bican.mvp.contract.review;

/**
 * The review screens' names for the contract in com.brivator.bican.mvp.composition2 (SubmitContract).
 */
public interface ConclusionContract {
    interface SubmitModel extends com.brivator.bican.mvp.composition2.SubmitContract.SubmitModel {
    }
}

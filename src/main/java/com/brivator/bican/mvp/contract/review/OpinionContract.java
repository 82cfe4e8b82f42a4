package com.brivator.bican.mvp.contract.review;

/**
 * The review screens' names for the contract in com.brivator.bican.mvp.composition2 (ComposeContract).
 */
public interface OpinionContract {
    interface ComposeModel extends com.brivator.bican.mvp.composition2.ComposeContract.ComposeModel {
    }
}

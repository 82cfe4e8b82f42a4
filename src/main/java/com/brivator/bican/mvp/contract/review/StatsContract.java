package com.brivator.bican.mvp.contract.review;

/**
 * The review screens' names for the contract in com.brivator.bican.mvp.composition2 (StubContract).
 */
public interface StatsContract {
    interface Model extends com.brivator.bican.mvp.composition2.StubContract.StubModel {
    }
}
